package app.callbacks

import android.widget.Toast
import com.telriro.premiumhelper.ui.settings.secret.PhSecretSettingsActivity

/**
 * Callback whose work is picked by [kind]: 0 stores a list in the captured state,
 * 1 places the captured placeable at the origin, anything else shows a result as a toast
 * in the captured settings activity.
 */
class SecretSettingsCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(args: Any?): Any? {
        return when (kind) {
            0 -> { // stores the list in the state, if there is one
                // An argument that is not a List throws ClassCastException here; it is not
                // ignored.
                val it = args as List<*>
                // The nullable cast lets a null target skip the store, but a target of any other
                // type still throws.
                val state = target as O.s0_2?
                state?.value = it
                Unit
            }
            1 -> { // places the placeable at (0, 0)
                val scope = args as androidx.compose.ui.layout.Placeable.PlacementScope
                val placeable = target as androidx.compose.ui.layout.Placeable
                androidx.compose.ui.layout.Placeable.PlacementScope.w(scope, placeable, 0, 0)
                Unit
            }
            else -> { // shows the result as a toast
                val result = args as com.telriro.premiumhelper.util.b_2
                val host = target as PhSecretSettingsActivity
                // Only the c_2 subtype counts as success; every other result gets the error toast.
                if (result is com.telriro.premiumhelper.util.b_2.c_2) {
                    val cVal = com.telriro.premiumhelper.util.c_2.a(result)
                    Toast.makeText(host, "Result=$cVal", Toast.LENGTH_SHORT).show()
                } else {
                    // Safe cast: a result that is not b_3, or has no exception, shows "Error".
                    val ex = (result as? com.telriro.premiumhelper.util.b_2.b_3)?.b
                    Toast.makeText(host, "Result=${ex?.localizedMessage ?: "Error"}", Toast.LENGTH_SHORT).show()
                }
                Unit
            }
        }
    }
}
