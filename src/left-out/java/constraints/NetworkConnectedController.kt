/*
 * Matches work needing a CONNECTED network and judges the tracked NetworkState, more strictly on
 * newer Android releases.
 */
package constraints

import android.os.Build
import androidx.work.NetworkType
import network.NetworkState
import trackers.ConstraintTracker
import model.WorkSpec

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    override fun appliesTo(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
    }

    override fun isUnmet(value: NetworkState): Boolean {
        // From API 26 a connected but unvalidated network counts as unmet; earlier releases check
        // connection only.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            !value.isConnected || !value.isValidated
        } else {
            !value.isConnected
        }
    }
}
