/*
 * Shows FontItem rows read through savedQuoteDao().fonts() each time the view is created, in a
 * DecorationsAdapter that holds a reference back to this fragment. It also observes the
 * decorations data of the activity-scoped FontViewModel through a DecorationsObserver given this
 * fragment. The hosting context becomes the callback listener when it implements
 * DecorationsCallbacks.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments

import adapters.DecorationsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.CustomViews.EmptyRecyclerView
import common.AppUtils
import model.FontItem
import interfaces.DecorationsCallbacks
import layouts.DecorationsBinding
import observers.DecorationsObserver
import viewmodel.FontViewModel

/**
 * Lists the saved texts from the database, with an image registered as the list's empty view.
 */
class DecorationsFragment : Fragment() {

    var binding: DecorationsBinding? = null
    lateinit var attachedContext: Context
    var adapter: DecorationsAdapter? = null
    lateinit var viewModel: FontViewModel
    /**
     * Stays null when the host does not implement DecorationsCallbacks.
     */
    var listener: DecorationsCallbacks? = null
    /**
     * Holds the list as read in onCreateView; the fragment itself does not refresh it.
     */
    var fonts: List<FontItem>? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        try {
            // A non-null context of another type makes this cast throw, and the catch leaves
            // listener null.
            listener = context as DecorationsCallbacks?
        } catch (ex: Exception) { /* NO-OP */
        }
    }

    // Looks up a view of the inflated layout and fails like a view binding when it is missing
    private inline fun <reified T : View> findRequiredView(root: View, id: Int): T =
        AppUtils.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558479, container, false)
        val list = findRequiredView<EmptyRecyclerView>(view, 2131362050)
        val emptyImage = findRequiredView<ImageView>(view, 2131362212)
        val layout = view as FrameLayout
        binding = DecorationsBinding(layout, list, emptyImage)

        // Read through the database held on MainActivity's companion, once per view creation.
        val fontList = MainActivity.database.savedQuoteDao().fonts()
        fonts = fontList
        val decorationsAdapter = DecorationsAdapter()
        decorationsAdapter.inflater = LayoutInflater.from(attachedContext)
        decorationsAdapter.items = fontList
        adapter = decorationsAdapter

        viewModel = ViewModelProvider(requireActivity()).get(FontViewModel::class.java)

        // Bound to viewLifecycleOwner, so observation ends with the view.
        viewModel.decorations.observe(viewLifecycleOwner, DecorationsObserver(this))

        binding!!.list.layoutManager = LinearLayoutManager(attachedContext)
        binding!!.list.setEmptyView(binding!!.emptyImage)
        // The adapter gets the fragment before the list receives it, so rows bound later can reach
        // the fragment.
        adapter!!.fragment = this
        binding!!.list.adapter = adapter
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the views are released; adapter and fonts stay with the fragment.
        binding = null

    }
}
