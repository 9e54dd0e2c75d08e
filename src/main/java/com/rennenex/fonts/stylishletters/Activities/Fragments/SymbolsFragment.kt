/*
 * Builds the symbols screen by inflating its layout, finding a tab strip and a view pager by id,
 * and linking them so the tabs follow the pager pages. The pager is filled by a
 * SymbolsPagerAdapter that holds the host activity and this fragment. FontViewModel comes from the
 * activity's scope, so other fragments of that activity get the same instance.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments

import adapters.SymbolsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import holders.FragmentSymbolsBinding
import common.AppUtils
import viewmodel.FontViewModel

class SymbolsFragment : Fragment() {

    @JvmField
    var binding: FragmentSymbolsBinding? = null
    @JvmField
    var viewModel: FontViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558483, container, false)
        // id always holds the id being looked up, so if the tab is found but the pager is not, the
        // exception below names the pager's id.
        var id = 2131362047
        val tab = AppUtils.findChildViewById(2131362047, view) as TabLayout?
        if (tab != null) {
            id = 2131362048
            val pager = AppUtils.findChildViewById(2131362048, view) as ViewPager?
            if (pager != null) {
                val root = view as ConstraintLayout
                val symbolsBinding = FragmentSymbolsBinding()
                symbolsBinding.pager = pager
                binding = symbolsBinding
                tab.setupWithViewPager(pager)

                val adapter = SymbolsPagerAdapter()
                adapter.activity = requireActivity()
                binding!!.pager.adapter = adapter
                adapter.fragment = this

                // Initialize ViewModel
                viewModel = ViewModelProvider(requireActivity()).get(FontViewModel::class.java)

                return root
            }
        }
        // Reached only when one of the lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view's pager after the view
        // is gone.
        binding = null
    }
}
