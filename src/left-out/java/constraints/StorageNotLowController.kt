/*
 * Marks work that requires storage-not-low as unmet whenever the tracked Boolean is false; other
 * work is not matched.
 */
package constraints

import trackers.ConstraintTracker
import model.WorkSpec

class StorageNotLowController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    override fun appliesTo(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresStorageNotLow
    }

    override fun isUnmet(value: Boolean): Boolean {
        return !value
    }
}
