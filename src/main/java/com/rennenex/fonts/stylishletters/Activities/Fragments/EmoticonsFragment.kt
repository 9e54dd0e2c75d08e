/*
 * Shows emoticon pages in a ViewPager with a TabLayout, using an EmoticonsPagerAdapter that is
 * given the activity and this fragment. It also fetches the activity-scoped FontViewModel. binding
 * exists only between onCreateView and onDestroyView.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments

import adapters.EmoticonsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import common.AppUtils
import databinding.EmoticonsBinding
import viewmodel.FontViewModel

class EmoticonsFragment : Fragment() {

    var binding: EmoticonsBinding? = null

    lateinit var viewModel: FontViewModel

    // Looks up a view of the inflated layout and fails like a view binding when it is missing
    private inline fun <reified T : View> findRequiredView(root: View, id: Int): T =
        AppUtils.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558480, container, false)
        val tabs = findRequiredView<TabLayout>(view, 2131362047)
        val viewPager = findRequiredView<ViewPager>(view, 2131362048)
        val layout = view as ConstraintLayout
        binding = EmoticonsBinding(layout, tabs, viewPager)

        // The tabs are linked before the pager has an adapter; TabLayout watches for the adapter
        // change and builds its tabs once the adapter is set.
        binding!!.tabs.setupWithViewPager(binding!!.viewPager)
        val adapter = EmoticonsPagerAdapter()
        adapter.activity = requireActivity()
        binding!!.viewPager.adapter = adapter
        adapter.fragment = this

        // The same FontViewModel instance is returned on each view creation, because the provider
        // is scoped to the activity.
        viewModel = ViewModelProvider(requireActivity()).get(FontViewModel::class.java)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views while the fragment instance is kept.
        binding = null

    }
}
