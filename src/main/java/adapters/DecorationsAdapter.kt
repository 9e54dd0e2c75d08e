/*
 * Shows the saved texts as a RecyclerView list, one row per FontItem showing its name. A tap
 * writes that name into the state of the fragment's view model. The owner must set inflater before
 * the first row is created, set fragment before any tap, and notify the adapter after replacing
 * items.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennenex.fonts.stylishletters.Activities.Fragments.DecorationsFragment
import com.rennenex.fonts.stylishletters.R
import model.FontItem

/** The saved texts; a tap puts the text into the editor. */
class DecorationsAdapter : RecyclerView.Adapter<DecorationsAdapter.ViewHolder>() {
    lateinit var inflater: LayoutInflater
    var items: List<FontItem> = ArrayList()
    var fragment: DecorationsFragment? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.rowText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.row_text, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.name
        // The listener keeps the item it was bound with. A null fragment throws only when the row
        // is tapped, not while binding.
        holder.itemView.setOnClickListener { fragment!!.viewModel.state.value = item.name }
    }

    override fun getItemCount() = items.size
}
