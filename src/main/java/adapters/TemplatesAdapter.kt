/*
 * Lists templates under their titles, taken from two index-aligned lists. A tap writes the
 * template into the fragment's view model state and dismisses the fragment. The row count comes
 * from templates alone, so titles needs at least as many entries, or binding throws
 * IndexOutOfBoundsException.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennenex.fonts.stylishletters.Activities.Fragments.TemplatesFragment
import com.rennenex.fonts.stylishletters.R

/** The templates, each under its title; a tap puts the template into the editor and closes the dialog. */
class TemplatesAdapter : RecyclerView.Adapter<TemplatesAdapter.ViewHolder>() {
    lateinit var inflater: LayoutInflater
    var templates: List<String> = ArrayList()
    var titles: List<String> = ArrayList()
    var fragment: TemplatesFragment? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.rowTitle)
        val text: TextView = view.findViewById(R.id.rowText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.row_template, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = titles[position]
        holder.text.text = templates[position]
        // The listener keeps the position from bind time. If the lists change without a rebind, a
        // tap uses the old index.
        holder.itemView.setOnClickListener {
            fragment!!.viewModel!!.state.value = templates[position]
            fragment!!.dismiss()
        }
    }

    override fun getItemCount() = templates.size
}
