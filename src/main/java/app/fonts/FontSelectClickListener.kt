/*
 * Marks a tapped font as selected. The check mark is shown, and if the font differs from the
 * adapter's current choice, the list is refreshed and the new id is stored under
 * current_selected_font. A premium font is selected only when d_2.b() returns true. Otherwise the
 * premium launcher opens instead.
 */
package app.fonts

import android.view.View
import adapters.FontsAdapter
import model.FontItem
import premium.PremiumLauncher

class FontSelectClickListener(
    val holder: FontsAdapter.ViewHolder,
    val isPremium: Boolean,
    val font: FontItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = holder.adapter
        if (isPremium) {
            if (!com.telriro.premiumhelper.d_2.b()) {
                val activity = adapter.activity
                com.telriro.premiumhelper.e_2.a_2.a()
                PremiumLauncher.launch(activity, "premium-font", -1)
            } else {
                holder.selectedMark.visibility = View.VISIBLE
                // Tapping the already selected font skips both the refresh and the preference
                // write.
                if (adapter.selectedFontId != font.id) {
                    adapter.notifyDataSetChanged()
                    adapter.selectedFontId = font.id
                    holder.fontSettings.preferences.edit().putInt("current_selected_font", adapter.selectedFontId).apply()
                }
            }
        } else {
            holder.selectedMark.visibility = View.VISIBLE
            if (adapter.selectedFontId != font.id) {
                adapter.notifyDataSetChanged()
                adapter.selectedFontId = font.id
                holder.fontSettings.preferences.edit().putInt("current_selected_font", adapter.selectedFontId).apply()
            }
        }
    }
}
