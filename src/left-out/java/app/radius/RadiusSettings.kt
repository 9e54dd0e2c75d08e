/*
 * Holds bindable radius settings: an optional cache variable, a radius, an optional policy, and a
 * cached integer that starts null.
 */
package app.radius

import app.binding.Bindable
import app.variables.VariableName

class RadiusSettings(
    @JvmField val cache: VariableName<Int>?,
    @JvmField val radius: Radius,
    @JvmField val policy: Policy?,
) : Bindable {
    @JvmField
    var cachedValue: Int? = null

    companion object {
        @JvmField
        val DEFAULT = Radius(VariableName.of(10L))
    }
}
