/*
 * Lists every font in the fonts panel. Each row shows the StyledText's sample, a selected mark
 * when its index equals the stored current font, and a premium mark from AppUtils.isPremium.
 * Clicks go to a FontSelectClickListener, built from the holder, the premium flag and a FontItem
 * that carries only the style index. Each holder creates its own FontPreferences, and the first
 * bind reads the selected id from them.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fonts.FontSelectClickListener
import com.rennenex.fonts.stylishletters.R
import common.AppUtils
import model.FontItem
import models.StyledText
import preferences.FontPreferences

/** The fonts panel's rows: each font's sample, a mark on the selected one; a tap selects it. */
class FontsAdapter : RecyclerView.Adapter<FontsAdapter.ViewHolder>() {
    @JvmField var selectedPosition = 0
    lateinit var activity: FragmentActivity
    @JvmField var items: List<StyledText> = ArrayList()
    var selectedFontId = -1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter = this@FontsAdapter
        val fontSettings = FontPreferences(view.context)
        val text: TextView = view.findViewById(R.id.rowText)
        val selectedMark: View = view.findViewById(R.id.selectedMark)
        val premiumMark: View = view.findViewById(R.id.premiumMark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_font, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The id is read only while it is still -1, so every later bind compares against the
        // cached value.
        if (selectedFontId == -1) selectedFontId = holder.fontSettings.getInt("current_selected_font")
        val item = items[position]
        val font = FontItem()
        font.id = item.index
        holder.text.text = item.font
        // INVISIBLE keeps the mark's space in the row layout, while GONE on the premium mark frees
        // it.
        holder.selectedMark.visibility = if (item.index == selectedFontId) View.VISIBLE else View.INVISIBLE
        val premium = AppUtils.isPremium(item.index)
        holder.premiumMark.visibility = if (premium) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(FontSelectClickListener(holder, premium, font))
    }

    override fun getItemCount() = items.size
}
