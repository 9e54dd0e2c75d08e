package com.rennenex.fonts.stylishletters.Activities

import adapters.FontAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import common.AppUtils
import databinding.ProcessTextBinding
import fonts.FontCharMapper
import app.listeners.ClickHandler
import app.listeners.MediationDebuggerClickListener
import app.listeners.MultiClickListener
import models.StyledText
import preferences.FontPreferences
import premium.PremiumLauncher
import settings.ThemeApplier

/**
 * Handles text passed in with the PROCESS_TEXT intent and lists it in each of 74 styles, or shows
 * a warning when the text has characters outside the accepted set.
 */
class ProcessTextActivity : AppCompatActivity() {

    lateinit var binding: ProcessTextBinding
    val prefs = FontPreferences(this)

    val items = arrayListOf<StyledText>()

    companion object {
        /** The font list's mode when the pop-up lists the selected text. */
        const val DEFAULT_MODE = 0
    }

    /** Ads are stand-ins here (stubs/), so there is no interstitial to show. */
    fun showInterstitialAd() {
    }

    /** A premium font was tapped while premium is off: the premium offer opens. */
    fun onPremiumFontClick() {
        PremiumLauncher.launch(this, "premium-font", -1)
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        try {
            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    // Looks up a view of the inflated layout and fails like a view binding when it is missing
    private inline fun <reified T : View> findRequiredView(root: View, id: Int): T =
        AppUtils.findChildViewById(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before inflation, so whatever it applies is in place when
        // the views are created.
        ThemeApplier.applyTheme(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131558432, null, false)
        val closeButton = findRequiredView<MaterialButton>(view, 2131361969)
        val button = findRequiredView<ImageView>(view, 2131361984)
        val frame = findRequiredView<FrameLayout>(view, 2131362027)
        val textView = findRequiredView<TextView>(view, 2131362108)
        val menuButton = findRequiredView<ImageView>(view, 2131362177)
        // Lookups whose result is unused still make inflation fail fast when that view is absent
        // from the layout.
        findRequiredView<ImageView>(view, 2131362212)
        val invalidMessage = findRequiredView<ConstraintLayout>(view, 2131362272)
        val recycler = findRequiredView<RecyclerView>(view, 2131362491)
        findRequiredView<RelativeLayout>(view, 2131362659)
        findRequiredView<TextView>(view, 2131362680)
        val root = view as ConstraintLayout
        binding = ProcessTextBinding(root, closeButton, button, frame, textView, menuButton, invalidMessage, recycler)
        setContentView(binding.root)

        val layoutManager = LinearLayoutManager(this)
        binding.recycler.layoutManager = layoutManager
        val adapter = FontAdapter()
        adapter.mode = DEFAULT_MODE
        adapter.activity = this
        // The adapter is given this activity's list, which renderText fills further down.
        adapter.items = items
        adapter.listener = this
        binding.recycler.adapter = adapter

        // A missing extra makes the !! below throw inside the try, so nothing is rendered and the
        // list stays empty.
        val text = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)
        try {
            binding.text.text = text

            renderText(text!!.toString())

        } catch (e: Exception) {

        }


        binding.button.setOnClickListener(ClickHandler(this, 0))

        binding.closeButton.setOnClickListener(MultiClickListener(this, 0))


        binding.menuButton.setOnClickListener(MediationDebuggerClickListener(this, 0))

    }

    fun renderText(text: String) {
        var renderTxt: String? = text

        // When the incoming text equals the stored encoded string, the stored font's letters and
        // symbols are swapped back to those of font 0 before the check. A font_id of -1 or an
        // empty result returns here without touching the layout.
        if ((prefs.sharedPreferences()
                .getString("encoded_string", "") ?: "") == renderTxt
        ) {
            renderTxt = prefs.sharedPreferences()
                .getString("encoded_string", "")
            val fontId =
                prefs.sharedPreferences().getInt(
                    "font_id",
                    -1
                )
            renderTxt =
                if (renderTxt != null && renderTxt != "" && fontId != -1) {
                    val letters = AppUtils.lettersFor(fontId)
                    val symbols = AppUtils.symbolsFor(fontId)
                    val plainLetters = AppUtils.lettersFor(0)
                    val plainSymbols = AppUtils.symbolsFor(0)

                    // Replacement is by position: the entry at index i of the font's table becomes
                    // the entry at index i of font 0's, so font 0's tables must be at least as
                    // long.
                    var index = 0
                    for (e in letters) {
                        renderTxt = renderTxt!!.replace(e, plainLetters[index])
                        index++
                    }

                    index = 0
                    for (e in symbols) {
                        renderTxt = renderTxt!!.replace(e, plainSymbols[index])
                        index++
                    }

                    renderTxt
                } else {
                    null
                }

            if (renderTxt.isNullOrEmpty()) {
                return
            }
        }

        // Remove leading & trailing whitespace for the check
        val trimmedTxt = renderTxt!!.trim()

        // Check if the text contains any unsupported characters
        for (c in trimmedTxt) {
            // Accepted: ASCII letters, digits, spaces and the listed punctuation. Any other
            // character fails the whole text.
            if (!(c == ' ' || // Spaces between words
                        c in 'a'..'z' || // Lowercase letters
                        c in 'A'..'Z' || // Uppercase letters
                        c in '0'..'9' || // Digits
                        "!@#$%^&*()_+-=[]{}|;:'\",.<>?/\\".contains(c)) // Allowed special characters
            ) {
                // Apply 0.55 wrap behavior for invalid text
                window?.let {
                    val params = it.attributes
                    // On a screen 2000 px tall this gives a 1100 px window.
                    params.height =
                        (resources.displayMetrics.heightPixels * 0.55f).toInt()
                    it.attributes = params
                }

                // Show warning message and hide RecyclerView
                binding.recycler.visibility = View.GONE
                binding.invalidMessage.visibility = View.VISIBLE
                return
            }
        }

        // Apply 0.7 wrap behavior if text is valid
        window?.let {
            val params = it.attributes
            // On a screen 2000 px tall this gives a 1400 px window.
            params.height = (resources.displayMetrics.heightPixels * 0.7f).toInt()
            it.attributes = params
        }

        // Valid text: Show RecyclerView and generate content
        binding.recycler.visibility = View.VISIBLE
        binding.invalidMessage.visibility = View.GONE

        // Generate content for all styles, regardless of spaces
        for (i in 0 until 74) {
            val item = StyledText()

            // Map styled text for all characters including spaces
            val output = StringBuilder()
            for (ch in renderTxt) {
                output.append(FontCharMapper.mapChar(i, ch.toString()))
            }

            item.text = output.toString()  // Apply full mapping
            item.styleIndex = i
            items.add(item)
        }

    }
}
