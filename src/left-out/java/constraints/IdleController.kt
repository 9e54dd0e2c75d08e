package constraints

import trackers.ConstraintTracker
import model.WorkSpec

/**
 * ConstraintController for the idle mode state (exposed via [ConstraintTracker]) of a [WorkSpec].
 *
 * @param tracker A [ConstraintTracker] to observe the idle mode state of the devices.
 */
class IdleController(tracker: ConstraintTracker<Boolean>) :
    ConstraintController<Boolean>(tracker) {

    /**
     * Applies only to work specs that require the device to be idle.
     */
    override fun appliesTo(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiresDeviceIdle
    }

    /**
     * A false reading from the tracker means the device is not idle.
     */
    override fun isUnmet(value: Boolean): Boolean {
        return !value
    }

}
