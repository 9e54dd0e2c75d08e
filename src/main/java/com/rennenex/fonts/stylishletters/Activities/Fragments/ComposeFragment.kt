/*
 * Runs the text editor screen, where typed characters are swapped for styled ones as they arrive.
 * onCreateView inflates the layout, builds ComposeBinding and connects the toolbar, bottom
 * navigation, buttons and toggle to listener objects that each receive this fragment.
 * ComposeTextWatcher records each edit in onTextChanged, then rewrites the added span in
 * afterTextChanged using FontCharMapper and the font index stored under "current_selected_font".
 * setEditorHeight rebuilds the input's layout params and its top constraint, and onViewCreated
 * uses it to restore a saved height. binding is set in onCreateView and cleared in onDestroyView,
 * and every binding!! call here assumes it is set.
 */
package com.rennenex.fonts.stylishletters.Activities.Fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import com.rennenex.fonts.stylishletters.CustomViews.ToggleImageButton
import com.rennenex.fonts.stylishletters.R
import com.telriro.ads.banner.PhShimmerBannerAdView
import common.AppUtils
import databinding.ComposeBinding
import fonts.FontCharMapper
import handlers.NoOpReselectListener
import app.listeners.ActionClickListener
import app.listeners.ClickHandler
import app.listeners.MultiClickListener
import menu.ComposeMenuListener
import navigation.NavigationSelectListener
import observers.ButtonCheckedListener
import observers.ComposeStateObserver
import preferences.FontPreferences
import viewmodel.FontViewModel

class ComposeFragment : Fragment() {

    @JvmField
    var binding: ComposeBinding? = null
    /**
     * One watcher lives as long as the fragment, and its fields carry each edit from onTextChanged
     * to afterTextChanged.
     */
    val textWatcher = ComposeTextWatcher()
    lateinit var viewModel: FontViewModel
    var dialog: AlertDialog? = null
    /**
     * Replaced with a new set on each setEditorHeight call.
     */
    var constraintSet: ConstraintSet? = null
    /**
     * onAttach sets this before onCreate runs, so onCreate can read resources and preferences
     * through it.
     */
    lateinit var attachedContext: Context
    var menuItem: MenuItem? = null
    lateinit var fontPrefs: FontPreferences

    /**
     * Smallest input height in pixels, read in onCreate; setEditorHeight never goes below it.
     */
    var minHeight: Int = 0



    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("FRAGMENT_TESTING", "Oncreate Called")
        // The provider is scoped to the activity, so fragments of the same activity share this
        // FontViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(FontViewModel::class.java)
        fontPrefs = FontPreferences(attachedContext)
        minHeight =  attachedContext.resources.getDimensionPixelSize(R.dimen.default_input_height)

    }

    // Looks up a view of the inflated layout and fails like a view binding when it is missing
    private inline fun <reified T : View> findRequiredView(root: View, id: Int): T =
        AppUtils.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With attachToRoot false, the container only supplies layout params, and the fragment
        // manager adds the returned view.
        val view = inflater.inflate(2131558478, container, false)
        // The result is not kept; the call only makes inflation fail early if the view is missing.
        findRequiredView<AppBarLayout>(view, 2131361902)
        val bannerView = findRequiredView<PhShimmerBannerAdView>(view, 2131361929)
        val bottomNavigation = findRequiredView<BottomNavigationView>(view, 2131362016)
        val copyButton = findRequiredView<Button>(view, 2131362033)
        val fontButton = findRequiredView<Button>(view, 2131362052)
        val textInput = findRequiredView<TextInputEditText>(view, 2131362108)
        findRequiredView<FragmentContainerView>(view, 2131362226)
        val group = findRequiredView<Group>(view, 2131362228)
        val styleButton = findRequiredView<Button>(view, 2131362229)
        val toggleButton = findRequiredView<ToggleImageButton>(view, 2131362352)
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        val editorLayout = view as ConstraintLayout
        val shareButton = findRequiredView<Button>(view, 2131362521)
        val toolbar = findRequiredView<MaterialToolbar>(view, 2131362652)
        // editorLayout fills both the root slot and the rootLayout slot.
        binding = ComposeBinding(
            editorLayout, bannerView, bottomNavigation, copyButton, fontButton, textInput, group,
            styleButton, toggleButton, editorLayout, shareButton, toolbar
        )


        binding!!.toolbar.setOnMenuItemClickListener(ComposeMenuListener(this))


        binding!!.bottomNavigation.setOnNavigationItemSelectedListener(
            NavigationSelectListener(
                this, 3
            )
        )

        binding!!.bottomNavigation.setOnNavigationItemReselectedListener(
            NoOpReselectListener(1)
        )


        // afterTextChanged removes and re-adds this same watcher around its own edit.
        binding!!.textInput.addTextChangedListener(textWatcher)
        binding!!.fontButton.setOnClickListener(ClickHandler(this, 1))
        binding!!.copyButton.setOnClickListener(MultiClickListener(this, 1))

        // The checked state is set before the listener is added, so a listener added afterwards
        // cannot see this first change.
        binding!!.toggleButton.isChecked = true
        binding!!.toggleButton.addOnCheckedChangeListener(ButtonCheckedListener(this))

        binding!!.styleButton.setOnClickListener(ActionClickListener(this, 1))
        binding!!.shareButton.setOnClickListener(app.premium.ui.ClickHandler(this, 2))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the old view hierarchy be freed while the fragment lives on;
        // binding!! calls before the next onCreateView would throw.
        binding = null

        if (menuItem != null) {
            menuItem = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // viewLifecycleOwner stops the observer when the view is destroyed, so a recreated view
        // does not get a second observer.
        ViewModelProvider(requireActivity()).get(FontViewModel::class.java).state.observe(
            viewLifecycleOwner,
            ComposeStateObserver(this)
        )

        // A stored 0 keeps the input height that the layout defines.
        if(fontPrefs.getInt("progress_slider_value") != 0){
            setEditorHeight(fontPrefs.getInt("progress_slider_value"))
        }


    }


    /**
     * Gives the input a height of at least minHeight and medium_margin on both sides, then
     * reconnects its top edge to the bottom of the banner. With minHeight 120, progress 80 gives 120 and progress 300 gives
     * 300.
     */
    fun setEditorHeight(progress: Int) {

        // Fresh params carry no constraints, so the clone below sees the input constrained only by
        // what is connected afterwards.
        val inputParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, maxOf(minHeight, progress)
        )
        val margin = resources.getDimensionPixelSize(R.dimen.medium_margin)

        inputParams.marginEnd = margin
        inputParams.marginStart = margin

        binding!!.textInput.layoutParams = inputParams

        // clone copies every child's current constraints, including the input's new params.
        constraintSet = ConstraintSet()
        constraintSet!!.clone(binding!!.editorLayout)

        val inputId: Int = binding!!.textInput.id
        val bannerId: Int = binding!!.banner.id

        // Place the input below the banner
        constraintSet!!.connect(inputId, ConstraintSet.TOP, bannerId, ConstraintSet.BOTTOM, margin)

        constraintSet!!.applyTo(binding!!.editorLayout)
        binding!!.editorLayout.setConstraintSet(null)
        // Forces a new measure pass so the new height takes effect.
        binding!!.editorLayout.requestLayout()


    }




    /**
     * Turns added text into the selected font without reacting to its own replacement.
     */
    inner class ComposeTextWatcher : TextWatcher {
        /**
         * True when the last change inserted more characters than it removed; reset to true once
         * the field is empty.
         */
        var isAdding = true
        var lastChangedText = ""
        var changeStart = 0

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            binding!!.textInput.selectionStart
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Typing one character gives count 1 and before 0, so isAdding is true; replacing two
            // characters with one gives count 1 and before 2, so it is false and nothing is
            // mapped.
            isAdding = count > before
            changeStart = start
            // The inserted characters are s[start, start + count); a pure deletion (count 0)
            // leaves this empty.
            lastChangedText = s.subSequence(start, start + count).toString()
        }

        override fun afterTextChanged(s: Editable) {
            // Removing the watcher first keeps s.replace from re-entering it and mapping its own
            // output again.
            binding!!.textInput.removeTextChangedListener(this)
            // An empty field only resets isAdding; otherwise mapping runs only after an insertion
            // with the cursor past position 0.
            if (s.isEmpty()) {
                isAdding = true
            } else if (isAdding && binding!!.textInput.selectionEnd > 0) {
                // Replaces the changed characters: typing "a" at 3 maps range 3 to 4, pasting "abc"
                // there maps range 3 to 6.
                val startIndex =
                    changeStart
                val endIndex =
                    changeStart + lastChangedText.length
                // The font index is read on each edit, so a font change applies only to text typed
                // afterwards.
                val text =
                    FontCharMapper.mapChar(
                        fontPrefs.getInt(
                            "current_selected_font"
                        ), lastChangedText
                    )
                // The mapped text may differ in length from the span it replaces.
                s.replace(startIndex, endIndex, text)
            }
            // Re-added so the next edit made by the user is seen.
            binding!!.textInput.addTextChangedListener(this)
        }
    }

}
