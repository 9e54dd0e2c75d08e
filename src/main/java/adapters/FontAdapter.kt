/*
 * Lists each styled version of the process-text pop-up's text, one row per StyledText. Each row's
 * click goes to a FontApplyClickListener, which gets the holder, the premium flag and a FontItem
 * built from the style number and the styled text. activity must be set before the first row is
 * created, since every holder reads activity.prefs in its constructor.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fonts.FontApplyClickListener
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import com.rennenex.fonts.stylishletters.R
import common.AppUtils
import model.FontItem
import models.StyledText
import preferences.FontPreferences

/** The process-text pop-up's rows: the text in each style; a tap applies it. */
class FontAdapter : RecyclerView.Adapter<FontAdapter.ViewHolder>() {
    var mode = ProcessTextActivity.DEFAULT_MODE
    lateinit var activity: ProcessTextActivity
    var items: List<StyledText> = ArrayList()
    var listener: Any? = null
    var selectedFontId = -1

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter = this@FontAdapter
        val fontSettings = activity.prefs
        val text: TextView = view.findViewById(R.id.rowText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_text, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // -1 means the id has not been read yet. Once it is set, later binds keep the cached value
        // until something assigns this field again.
        if (selectedFontId == -1) selectedFontId = activity.prefs.getInt("current_selected_font")
        val item = items[position]
        val font = FontItem()
        font.id = item.styleIndex
        font.encodedString = item.text
        holder.text.text = item.text
        // a premium style counts as premium only while premium is off
        val premium = AppUtils.isPremium(item.styleIndex) && !com.telriro.premiumhelper.d_2.b()
        // The holder carries the adapter and preferences in its fields, so the listener can reach
        // both from it.
        holder.itemView.setOnClickListener(FontApplyClickListener(holder, premium, font))
    }

    override fun getItemCount() = items.size
}
