/*
 * Shows a full-style dialog listing nine preformatted text templates, each with a localized title,
 * in a vertical RecyclerView. onAttach stores the context, and onCreateView later uses it for the
 * layout manager and the adapter's inflater, so onAttach must run first. onCreateView checks for
 * five child views in a fixed order and builds a TemplatesBinding only when all are present. It
 * then wires window insets and the toolbar's navigation click, and hands the template and title
 * lists to a TemplatesAdapter. The FontViewModel is taken from the activity, so it is the same
 * instance other fragments of that activity use.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments

import adapters.TemplatesAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.TemplatesBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.telriro.ads.banner.PhShimmerBannerAdView
import common.AppUtils
import interfaces.DecorationsCallbacks
import insets.InsetsListener
import app.listeners.TemplatesClickListener
import viewmodel.FontViewModel

class TemplatesFragment : DialogFragment() {

    @JvmField
    var listener: DecorationsCallbacks? = null
    @JvmField
    var viewModel: FontViewModel? = null
    @JvmField
    var binding: TemplatesBinding? = null
    /**
     * Assigned in onAttach. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var attachedContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        try {
            // A host that does not implement the interface makes this cast throw. The catch
            // swallows that and leaves listener unchanged, so code using it must allow for null.
            listener = context as DecorationsCallbacks
        } catch (ignored: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created; calling setStyle after the
        // dialog exists has no effect on it.
        setStyle(DialogFragment.STYLE_NORMAL, 2132083008)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558477, container, false)
        // id is updated before each lookup, so the exception at the end names the first view that
        // was missing, following the order app bar, banner, recycler, insets view, toolbar.
        var id = 2131361902
        // The app bar is only checked for presence and is not kept in the binding.
        if ((AppUtils.findChildViewById(2131361902, view) as AppBarLayout?) != null) {
            id = 2131361929
            // The banner view is likewise only required to exist and is not stored.
            if ((AppUtils.findChildViewById(2131361929, view) as PhShimmerBannerAdView?) != null) {
                id = 2131361943
                val recyclerView = AppUtils.findChildViewById(2131361943, view) as RecyclerView?
                if (recyclerView != null) {
                    val layout = view as ConstraintLayout
                    id = 2131362600
                    val insetsView = AppUtils.findChildViewById(2131362600, view)
                    if (insetsView != null) {
                        id = 2131362652
                        val toolbar = AppUtils.findChildViewById(2131362652, view) as MaterialToolbar?
                        if (toolbar != null) {
                            // The root ConstraintLayout is passed in two argument slots of the
                            // binding.
                            binding = TemplatesBinding(layout, recyclerView, layout, insetsView, toolbar)
                            // The listener applies incoming window insets through insetsView
                            // rather than the root layout itself.
                            ViewCompat.setOnApplyWindowInsetsListener(layout, InsetsListener(insetsView, 4))
                            // binding was just assigned above, so the non-null assertion cannot
                            // fail here.
                            binding!!.toolbar.setNavigationOnClickListener(TemplatesClickListener(this, 1))
                            // Nine templates are added. Each sits at the same index as the title
                            // added in the same order below, so both lists must stay the same
                            // length and in matching order.
                            val templates = ArrayList<String>()
                            templates.add("\u275d \ud835\udc00 \ud835\udc2d\ud835\udc21\ud835\udc22\ud835\udc27\ud835\udc20 \ud835\udc28\ud835\udc1f \ud835\udc1b\ud835\udc1e\ud835\udc1a\ud835\udc2e\ud835\udc2d\ud835\udc32 \ud835\udc22\ud835\udc2c \ud835\udc23\ud835\udc28\ud835\udc32 \ud835\udc1f\ud835\udc28\ud835\udc2b\ud835\udc1e\ud835\udc2f\ud835\udc1e\ud835\udc2b. \u275e")
                            templates.add("\ud835\udd4e\ud835\udd59\ud835\udd52\ud835\udd65 \ud835\udd55\ud835\udd60 \ud835\udd6a\ud835\udd60\ud835\udd66 \ud835\udd65\ud835\udd59\ud835\udd5a\ud835\udd5f\ud835\udd5c \ud835\udd60\ud835\udd57 \ud835\udd65\ud835\udd59\ud835\udd5a\ud835\udd64 \ud83c\udd3b\ud83c\udd3e\ud83c\udd3e\ud83c\udd3a")
                            templates.add("\ud835\udde6\ud835\uddf5\ud835\uddfc\ud835\uddfd\ud835\uddfd\ud835\uddf6\ud835\uddfb\ud835\uddf4 \ud835\udddc\ud835\ude01\ud835\uddf2\ud835\uddfa\ud835\ude00\n\u2713 \ud835\ude71\ud835\ude92\ud835\ude9c\ud835\ude8c\ud835\ude9e\ud835\ude92\ud835\ude9d\ud835\ude9c\n\u2713 \ud835\ude7d\ud835\ude8e\ud835\udea0 \ud835\ude9c\ud835\ude91\ud835\ude98\ud835\ude8e\ud835\ude9c\n\u2713 \ud835\ude73\ud835\ude9b\ud835\ude8e\ud835\ude9c\ud835\ude9c\ud835\ude8e\ud835\ude9c\n\u2713 \ud835\ude75\ud835\ude95\ud835\ude98\ud835\udea0\ud835\ude8e\ud835\ude9b\ud835\ude9c\n\u2713 \ud835\ude72\ud835\ude91\ud835\ude98\ud835\ude8c\ud835\ude98\ud835\ude95\ud835\ude8a\ud835\ude9d\ud835\ude8e\ud835\ude9c")
                            templates.add("\u0f3a \ud835\udc00\ud835\udc1c\ud835\udc2d\ud835\udc28\ud835\udc2b / \ud835\udc03\ud835\udc1a\ud835\udc1d \u0f3b\n\ud835\udcdf\ud835\udcea\ud835\udcfc\ud835\udcfc\ud835\udcf2\ud835\udcf8\ud835\udcf7\ud835\udcea\ud835\udcfd\ud835\udcee \ud835\udcea\ud835\udceb\ud835\udcf8\ud835\udcfe\ud835\udcfd \ud835\udcf6\ud835\udd02 \ud835\udd00\ud835\udcf8\ud835\udcfb\ud835\udcf4 \u2661")
                            templates.add("\ud835\udc0f\ud835\udc2b\ud835\udc28\ud835\udc1b\ud835\udc25\ud835\udc1e\ud835\udc26 \ud835\udc12\ud835\udc28\ud835\udc25\ud835\udc2f\ud835\udc1e\ud835\udc2b\n\ud835\udde6\ud835\uddfc\ud835\uddf0\ud835\uddee\ud835\uddf9 \ud835\uddfa\ud835\uddf2\ud835\uddf1\ud835\uddf6\ud835\uddee \ud835\uddf3\ud835\uddee\ud835\uddfb\ud835\uddee\ud835\ude01\ud835\uddf6\ud835\uddf0\n\ud83c\udd43\ud83c\udd41\ud83c\udd30\ud83c\udd45\ud83c\udd34\ud83c\udd3b \ud83c\udd36\ud83c\udd44\ud83c\udd41\ud83c\udd44")
                            templates.add("\ud835\udc07\ud835\udc1e\ud835\udc1a\ud835\udc1d\ud835\udc22\ud835\udc27\ud835\udc20\n\u2606Initial Tweet body\u2606")
                            templates.add("\u2611 YO\u161c\u15e9\n\u2611 T\u15e9K\u15f4 \u15e9 \u15f7\u15e9T\u157c\n\u2612 \u161c\u15f4T TO O\u15b4\u15b4I\u1455\u15f4\n\u2612 \u15f0\u15f4\u15f4TI\u144e\u161c")
                            templates.add("\u2554\u2550\u2550\u2550\u2550\u2550\u0b9c\u06e9\u06de\u06e9\u0b9c\u2550\u2550\u2550\u2550\u2550\u2557\n\ud835\udc0d  \ud835\udc00  \ud835\udc0c  \ud835\udc04\n\u255a\u2550\u2550\u2550\u2550\u2550\u0b9c\u06e9\u06de\u06e9\u0b9c\u2550\u2550\u2550\u2550\u2550\u255d")
                            templates.add("\ud835\udddf\ud835\uddfc\ud835\ude03\ud835\uddf2 \ud835\udde6\ud835\ude01\ud835\uddfc\ud835\uddff\ud835\ude06\n\u0299\u028f T\u1d00\u028f\u029f\u1d0f\u0280 S\u1d21\u026a\u0493\u1d1b\n\n\u275dWe were both young when I first saw you\nI close my eyes and the flashback starts....\u275e\n")
                            // Titles come from string resources, so they follow the device locale,
                            // while the template texts are fixed.
                            val titles = ArrayList<String>()
                            titles.add(getString(2132017661))
                            titles.add(getString(2132017654))
                            titles.add(getString(2132017659))
                            titles.add(getString(2132017655))
                            titles.add(getString(2132017662))
                            titles.add(getString(2132017663))
                            titles.add(getString(2132017656))
                            titles.add(getString(2132017658))
                            titles.add(getString(2132017657))

                            //ViewModel
                            viewModel = ViewModelProvider(requireActivity()).get(
                                FontViewModel::class.java
                            )
                            // The RecyclerView needs a layout manager before it can lay out any
                            // adapter items, so it is set here, before the adapter.
                            binding!!.recyclerView.layoutManager = LinearLayoutManager(attachedContext)
                            // The adapter gets its inflater, both lists and this fragment before
                            // being attached to the RecyclerView.
                            val adapter = TemplatesAdapter()
                            adapter.inflater = LayoutInflater.from(attachedContext)
                            adapter.templates = templates
                            adapter.titles = titles
                            adapter.fragment = this
                            binding!!.recyclerView.adapter = adapter
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. getResourceName turns the stored id into its
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no reference to the destroyed view hierarchy outlives it. A later
        // onCreateView builds a fresh binding.
        binding = null
    }


}
