/*
 * Robolectric tests that use the main screen as a user would. Each test starts MainActivity from
 * its launch intent, finds the editor fragment and works its buttons, bottom navigation and
 * panels. It then checks the editor text, the shared preferences, the saved-text database and any
 * started activities. Font choice and editor height are written to the app's preferences file
 * before start, so the screen reads them on creation. The extension helpers type, tap and switch
 * panels, and each drains the main looper so posted work has run before the asserts.
 */
package com.rennenex.fonts.stylishletters

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.premium.ui.PremiumOfferActivity
import com.google.android.material.tabs.TabLayout
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.DecorationsFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.FontsFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.TemplatesFragment
import com.rennenex.fonts.stylishletters.Activities.Fragments.TutorialFragment
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.SettingsActivity
import common.AppUtils
import fonts.FontCharMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainEditorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Uses the same file name as the app's preferences, so values put here are the ones the screen
     * reads.
     */
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    private lateinit var activity: MainActivity

    /**
     * Runs everything posted to the main looper, such as fragment commits, so asserts see a
     * settled screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens the app as the launcher does. */
    private fun start(): ComposeFragment {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        activity = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().visible().get()
        idle()
        return compose()
    }

    /**
     * Looked up on each call rather than kept, so callers get the editor fragment the manager
     * holds at that moment.
     */
    private fun compose() = activity.supportFragmentManager.fragments.first { it is ComposeFragment } as ComposeFragment
    private fun ComposeFragment.input() = binding!!.textInput
    private fun ComposeFragment.text() = input().text.toString()
    private fun ComposeFragment.panel(): Fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    /**
     * Inserts one character at a time at the cursor end and drains the looper after each, like
     * separate key presses.
     */
    private fun ComposeFragment.type(chars: String) = chars.forEach { input().text!!.insert(input().selectionEnd, it.toString()); idle() }
    /**
     * Selecting the item goes through the navigation listener, and after idling the new panel is
     * in the container.
     */
    private fun ComposeFragment.show(item: Int): Fragment { binding!!.bottomNavigation.selectedItemId = item; idle(); return panel() }
    /**
     * The expected result maps each character on its own and joins them, matching what typing one
     * key at a time produces.
     */
    private fun styled(style: Int, text: String) = text.map { FontCharMapper.mapChar(style, it.toString()) }.joinToString("")
    /**
     * Scrolling first ensures a holder is bound at that position before its item view is clicked.
     */
    private fun RecyclerView.tap(position: Int) { scrollToPosition(position); idle(); findViewHolderForAdapterPosition(position)!!.itemView.performClick(); idle() }
    /**
     * Collects the text of every TextView, depth first, including hidden and blank ones.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun databaseKeepsSavedTextsInOrder() {
        start()
        val dao = MainActivity.database.savedQuoteDao()
        for (name in listOf("first", "second")) dao.insert(model.FontItem().also { it.name = name; it.encodedString = name.uppercase() })
        dao.insert(model.FontItem())
        val saved = dao.fonts()
        // fonts returns rows in insertion order, and fields left unset come back null.
        assertEquals(listOf("first", "second", null), saved.map { it.name })
        assertEquals(listOf("FIRST", "SECOND", null), saved.map { it.encodedString })
        // Generated ids rise with each insert.
        assertTrue(saved[0].id < saved[1].id)
    }

    @Test
    fun typingUsesTheSelectedFont() {
        // Font 1 is stored before start so the editor uses it from the first key.
        prefs.edit().putInt("current_selected_font", 1).commit()
        val compose = start()
        compose.type("ab")
        assertEquals(styled(1, "ab"), compose.text())
        // deleting is left as it is
        val length = compose.input().length()
        // The length to cut comes from the mapped form, because one styled character may span more
        // than one char.
        compose.input().text!!.delete(length - styled(1, "b").length, length)
        assertEquals(styled(1, "a"), compose.text())
        compose.input().setText("")
        compose.type("c")
        assertEquals(styled(1, "c"), compose.text())
        // a paste, or a keyboard putting a longer word in place of the last one, is mapped whole
        compose.input().text!!.insert(compose.input().selectionEnd, "de"); idle()
        assertEquals(styled(1, "cde"), compose.text())
        val end = compose.input().length()
        // The last word's mapped form is replaced with longer plain text, and all five letters
        // come out styled.
        compose.input().text!!.replace(end - styled(1, "de").length, end, "defgh"); idle()
        assertEquals(styled(1, "cdefgh"), compose.text())
    }

    @Test
    fun fontsPanelListsAndSelectsFonts() {
        val compose = start()
        val fonts = compose.panel() as FontsFragment
        assertEquals(74, fonts.adapter.itemCount)
        fonts.binding.tabLayout.getTabAt(2)!!.select(); idle()
        // The tab at position 2 lists the indices in tabFontIndices[1], while position 0 lists
        // every font again.
        assertEquals(fonts.tabFontIndices[1].toList(), fonts.fonts.map { it.index })
        fonts.binding.tabLayout.getTabAt(0)!!.select(); idle()
        assertEquals((0 until 74).toList(), fonts.fonts.map { it.index })
        val list = fonts.binding.recyclerView
        // The first free font after style 0, so the tap changes the stored choice.
        val free = (1 until 74).first { !AppUtils.isPremium(it) }
        list.tap(free)
        // The tap stores the index under current_selected_font and marks the row.
        assertEquals(free, prefs.getInt("current_selected_font", -1))
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(free)!!.itemView.findViewById<View>(R.id.selectedMark).visibility)
        compose.type("x")
        assertEquals(styled(free, "x"), compose.text())
        // a premium font while premium is off opens the offer and keeps the selection
        val premium = (0 until 74).first { AppUtils.isPremium(it) }
        list.tap(premium)
        // A premium font starts the offer screen instead of becoming the selection.
        assertEquals(PremiumOfferActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(free, prefs.getInt("current_selected_font", -1))
    }

    @Test
    fun savingShowsTheTextInTheSavedPanel() {
        val compose = start()
        val saved = compose.show(R.id.nav_saved) as DecorationsFragment
        assertEquals(View.VISIBLE, saved.binding!!.emptyImage.visibility)
        assertEquals(View.GONE, saved.binding!!.list.visibility)
        compose.input().setText("   ")
        // Text that is only whitespace is not saved.
        compose.binding!!.shareButton.performClick(); idle()
        assertTrue(MainActivity.database.savedQuoteDao().fonts().isEmpty())
        compose.input().setText("hello there")
        // With real text, share saves it, the open panel shows the new row and a snackbar
        // confirms.
        compose.binding!!.shareButton.performClick(); idle()
        assertEquals(listOf("hello there"), MainActivity.database.savedQuoteDao().fonts().map { it.name })
        assertTrue(texts(activity.window.decorView).contains(context.getString(R.string.snackbar_saved_message)))
        assertEquals(1, saved.adapter!!.itemCount)
        assertEquals(View.GONE, saved.binding!!.emptyImage.visibility)
        // tapping a saved text puts it at the cursor as it is
        prefs.edit().putInt("current_selected_font", 1).commit()
        compose.input().setText("")
        saved.binding!!.list.tap(0)
        assertEquals("hello there", compose.text())
    }

    @Test
    fun emoticonsAndSymbolsInsertAtTheCursor() {
        prefs.edit().putInt("current_selected_font", 1).commit()
        val compose = start()
        for (item in listOf(R.id.nav_emoticons, R.id.nav_symbols)) {
            compose.input().setText("")
            // Both panels hold a pager of grids with one tab per page.
            val pager = compose.show(item).requireView().findViewById<ViewPager>(R.id.viewPager)
            val tabs = compose.panel().requireView().findViewById<TabLayout>(R.id.tabs)
            assertTrue(pager.adapter!!.count > 1)
            assertEquals(pager.adapter!!.count, tabs.tabCount)
            val grid = pager.getChildAt(0) as GridView
            val first = grid.adapter.getItem(0) as String
            // Clicking the first cell inserts its text unmapped, even with font 1 selected.
            grid.performItemClick(grid, 0, 0); idle()
            assertEquals(first, compose.text())
        }
    }

    @Test
    fun clearCopyAndToggleButtons() {
        val compose = start()
        compose.input().setText("  ")
        // fontButton leaves text that is only whitespace alone; it clears the editor only once
        // there is real text, further down.
        compose.binding!!.fontButton.performClick()
        assertEquals("  ", compose.text())
        compose.binding!!.copyButton.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Blank text is not copied, so the clipboard stays empty.
        assertNull(clipboard.primaryClip)
        compose.input().setText("copy me")
        compose.binding!!.copyButton.performClick()
        assertEquals("copy me", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(context.getString(R.string.clipboardmsg), ShadowToast.getTextOfLatestToast())
        compose.binding!!.fontButton.performClick()
        assertEquals("", compose.text())
        // Each toggle click flips the button group, first hiding and then showing copyButton.
        compose.binding!!.toggleButton.performClick(); idle()
        assertEquals(View.GONE, compose.binding!!.copyButton.visibility)
        compose.binding!!.toggleButton.performClick(); idle()
        assertEquals(View.VISIBLE, compose.binding!!.copyButton.visibility)
    }

    @Test
    fun templatesDialogPutsATemplateIntoTheEditor() {
        val compose = start()
        // styleButton opens the templates as a child dialog tagged DialogFragment, holding nine
        // entries.
        compose.binding!!.styleButton.performClick(); idle()
        val dialog = compose.childFragmentManager.findFragmentByTag("DialogFragment") as TemplatesFragment
        val list = dialog.binding!!.recyclerView
        assertEquals(9, list.adapter!!.itemCount)
        list.tap(0)
        assertEquals(context.getString(R.string.template_quote), "Quote")
        // Picking the first template puts its text in the editor and closes the dialog.
        assertTrue(compose.text().startsWith("\u275d"))
        assertNull(compose.childFragmentManager.findFragmentByTag("DialogFragment"))
        // the toolbar's navigation closes it too
        compose.binding!!.styleButton.performClick(); idle()
        val again = compose.childFragmentManager.findFragmentByTag("DialogFragment") as TemplatesFragment
        val toolbar = again.binding!!.toolbar as ViewGroup
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick(); idle()
        assertNull(compose.childFragmentManager.findFragmentByTag("DialogFragment"))
    }

    @Test
    fun toolbarMenuOpensSettingsAndTheTutorial() {
        val compose = start()
        // performIdentifierAction runs the item through the menu listener as a tap would.
        compose.binding!!.toolbar.menu.performIdentifierAction(R.id.menu_settings, 0)
        assertEquals(SettingsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The tutorial is opened and closed twice: once with its own back button and once with
        // system back.
        for (close in listOf<(TutorialFragment) -> Unit>({ it.binding.backButton.performClick() }, { activity.onBackPressedDispatcher.onBackPressed() })) {
            compose().binding!!.toolbar.menu.performIdentifierAction(R.id.menu_tutorial, 0); idle()
            val tutorial = activity.supportFragmentManager.findFragmentById(android.R.id.content) as TutorialFragment
            val deadline = System.currentTimeMillis() + 5000
            // The tutorial image arrives asynchronously, so the test polls in real time for up to
            // five seconds and drains the looper on each turn.
            while (tutorial.binding.imageView.drawable == null && System.currentTimeMillis() < deadline) { Thread.sleep(20); idle() }
            assertNotNull(tutorial.binding.imageView.drawable)
            close(tutorial); idle()
            // Closing pops the back stack and puts the editor back in the content container.
            assertTrue(activity.supportFragmentManager.findFragmentById(android.R.id.content) is ComposeFragment)
        }
    }

    @Test
    fun storedEditorHeightKeepsTheEditorBelowTheBanner() {
        val density = context.resources.displayMetrics.density
        // The height is stored in pixels: 300 dp times the screen density.
        prefs.edit().putInt("progress_slider_value", (300 * density).toInt()).commit()
        var compose = start()
        val params = compose.input().layoutParams as ConstraintLayout.LayoutParams
        assertEquals((300 * density).toInt(), params.height)
        // The editor hangs below the banner, and its top sits exactly one margin under the
        // banner's bottom.
        assertEquals(R.id.banner, params.topToBottom)
        assertEquals(compose.binding!!.banner.bottom + params.topMargin, compose.input().top)
        // The editor must also end inside the root, so the stored height does not push it off
        // screen.
        assertTrue(compose.input().bottom < compose.binding!!.root.height)
        // below the least height the editor keeps default_input_height
        prefs.edit().putInt("progress_slider_value", 10).commit()
        compose = start()
        // So the pixel size of the default dimension is used.
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.default_input_height), compose.input().layoutParams.height)
        assertFalse(compose.input().top > compose.binding!!.root.height)
    }
}
