/*
 * Wraps a payload with an optional binding; each constructor fills the payload, and only the first
 * two set a binding.
 */
package app.radius

import app.contract.Bindable
import app.expression.VariableName
import app.factory.IndexedCreator
import org.json.JSONArray

class VariableValue : Bindable {
    constructor(value: Value, variableName: VariableName) {
        payload = value
        binding = variableName
    }

    /**
     * Here the name string becomes the payload and the JSON array the binding.
     */
    constructor(name: String, value: JSONArray) {
        payload = name
        binding = value
    }

    // Leaves binding unset.
    constructor(items: List<Any?>) {
        payload = items
    }

    val payload: Any

    var binding: Any? = null
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    var sortIndex: Int? = null

    companion object {
        val CREATOR = IndexedCreator(11)
    }
}
