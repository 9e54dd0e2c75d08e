/*
 * Handles a tap on a font row. A premium font goes to the activity's onPremiumFontClick. Any other
 * font has its encoded text copied to the clipboard, returned as the activity result, saved to
 * preferences, and the activity is then finished. Afterwards it becomes the adapter's selected id,
 * stored under current_selected_font.
 */
package app.fonts

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.rennenex.fonts.stylishletters.R
import adapters.FontAdapter
import model.FontItem

class FontApplyClickListener(
    val holder: FontAdapter.ViewHolder,
    val isPremium: Boolean,
    val font: FontItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = holder.adapter
        if (isPremium) {
            adapter.activity.onPremiumFontClick()
        } else {
            val activity = adapter.activity
            val encodedString = font.encodedString
            // Any exception in the copy, result or save steps is swallowed and skips the steps
            // after it, including finish. The selection update below still runs.
            try {
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.label), encodedString))
                // The result intent carrying EXTRA_PROCESS_TEXT is only set on API 26 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val result = Intent()
                    result.putExtra(Intent.EXTRA_PROCESS_TEXT, encodedString)
                    activity.setResult(Activity.RESULT_OK, result)
                }
                val edit = activity.prefs.sharedPreferences().edit()
                edit.putString("encoded_string", encodedString)
                edit.putInt("font_id", font.id)
                // commit writes synchronously, so the values are stored before finish runs.
                edit.commit()
                activity.finish()
            } catch (ignored: Exception) {
            }
            if (adapter.selectedFontId != font.id) {
                adapter.notifyDataSetChanged()
                adapter.selectedFontId = font.id
                holder.fontSettings.preferences.edit().putInt("current_selected_font", adapter.selectedFontId).apply()
            }
        }
    }
}
