/*
 * Matches work needing an unmetered network and treats any disconnected or metered NetworkState as
 * unmet.
 */
package constraints

import android.os.Build
import androidx.work.NetworkType
import network.NetworkState
import trackers.ConstraintTracker
import model.WorkSpec

class NetworkUnmeteredController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    override fun appliesTo(workSpec: WorkSpec): Boolean {
        // Temporary unmetered requires API 30
        val temporarilyUnmetered = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                workSpec.constraints.requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED
        val unmetered = workSpec.constraints.requiredNetworkType == NetworkType.UNMETERED
        // Below API 30 a TEMPORARILY_UNMETERED spec is not matched here; UNMETERED is matched on
        // every release.
        return unmetered || temporarilyUnmetered
    }

    override fun isUnmet(value: NetworkState): Boolean {
        // Example: a connected and metered network gives true, so the constraint stays unmet.
        return !value.isConnected || value.isMetered
    }
}
