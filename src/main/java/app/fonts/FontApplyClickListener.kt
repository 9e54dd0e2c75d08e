package app.fonts

import android.content.ClipData
import android.content.ClipboardManager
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
            val str = font.encodedString
            val mId = font.id
            // Failures here are swallowed, and the selection update below still runs.
            try {
                val manager = activity.getSystemService("clipboard") as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText(activity.getString(R.string.label), str))
                // The result text is attached only on API 26 and above.
                if (Build.VERSION.SDK_INT >= 26) {
                    val result = Intent()
                    result.putExtra(Intent.EXTRA_PROCESS_TEXT, str)
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1, result)
                }
                val edit = activity.prefs.sharedPreferences().edit()
                edit.putString("encoded_string", str)
                edit.putInt("font_id", mId)
                // commit() writes synchronously, so the choice is stored before finish() closes
                // the activity.
                edit.commit()
                activity.finish()
            } catch (ignored: Exception) {
            }
            // Runs even after finish(); the selection is saved only when a different font is
            // tapped.
            if (adapter.selectedFontId != font.id) {
                adapter.notifyDataSetChanged()
                adapter.selectedFontId = font.id
                val i = adapter.selectedFontId
                holder.fontSettings.preferences.edit().putInt("current_selected_font", i).apply()
            }
        }
    }
}
