/*
 * Wraps the app's shared preferences file and opens it lazily from the given context.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file, which every screen reads and writes. */
class FontPreferences(private val context: Context) {

    // Opened on first use, so an activity can create this before it is attached.
    val preferences: SharedPreferences by lazy {
        // The tests open this same file name directly, so values they write are the ones read
        // here.
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun sharedPreferences(): SharedPreferences = preferences

    /**
     * A missing key reads as 0.
     */
    fun getInt(key: String): Int = preferences.getInt(key, 0)
}
