package com.rennenex.fonts.stylishletters

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.premium.ui.PremiumOfferActivity
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import common.AppUtils
import fonts.FontCharMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessTextActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Starts the activity that the manifest names for PROCESS_TEXT on text/plain. */
    private fun process(text: CharSequence?): ProcessTextActivity {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
        val target = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        intent.setClassName(target.packageName, target.name)
        if (text != null) intent.putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        val activity = Robolectric.buildActivity(ProcessTextActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun rows(activity: ProcessTextActivity) = activity.items.map { it.text }

    private fun styled(style: Int, text: String) = text.map { FontCharMapper.mapChar(style, it.toString()) }.joinToString("")

    private fun tapRow(activity: ProcessTextActivity, position: Int) {
        val list = activity.binding.recycler
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun windowHeight(activity: Activity, share: Float) =
        assertEquals((activity.resources.displayMetrics.heightPixels * share).toInt(), activity.window.attributes.height)

    @Test
    fun listsWordsAndSpacesInEveryStyle() {
        val activity = process("Hello world 42!")
        val rows = rows(activity)
        assertEquals(74, rows.size)
        assertEquals(74, activity.binding.recycler.adapter!!.itemCount)
        assertEquals("Hello world 42!", rows[0])
        for (i in rows.indices) assertEquals(styled(i, "Hello world 42!"), rows[i])
        assertEquals("Hello world 42!", activity.binding.text.text.toString())
        assertEquals(View.VISIBLE, activity.binding.recycler.visibility)
        assertEquals(View.GONE, activity.binding.invalidMessage.visibility)
        windowHeight(activity, 0.7f)
    }

    @Test
    fun refusesCharactersOutsideTheSet() {
        for (text in listOf("café", "hi \uD83D\uDE00")) {
            val activity = process(text)
            assertEquals(View.VISIBLE, activity.binding.invalidMessage.visibility)
            assertEquals(View.GONE, activity.binding.recycler.visibility)
            assertTrue(activity.items.isEmpty())
            windowHeight(activity, 0.55f)
        }
    }

    @Test
    fun noTextLeavesTheListEmpty() {
        val activity = process(null)
        assertTrue(activity.items.isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun tappingAFreeRowCopiesReturnsAndStoresIt() {
        val activity = process("Hi there")
        val style = (1 until 74).first { !AppUtils.isPremium(it) }
        tapRow(activity, style)
        val text = styled(style, "Hi there")
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(text, clip.getItemAt(0).text.toString())
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals(text, shadow.resultIntent.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
        assertEquals(text, prefs.getString("encoded_string", null))
        assertEquals(style, prefs.getInt("font_id", -1))
        assertEquals(style, prefs.getInt("current_selected_font", -1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingAPremiumRowOpensTheOffer() {
        val activity = process("Hi")
        val style = (0 until 74).first { AppUtils.isPremium(it) }
        tapRow(activity, style)
        assertEquals(PremiumOfferActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull((context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip)
        assertFalse(activity.isFinishing)
        assertFalse(prefs.contains("encoded_string"))
    }

    @Test
    fun storedStyledTextMapsBackToPlainFirst() {
        val style = (1 until 74).first { !AppUtils.isPremium(it) && styled(it, "Hi 5!") != "Hi 5!" }
        prefs.edit().putString("encoded_string", styled(style, "Hi 5!")).putInt("font_id", style).commit()
        val rows = rows(process(styled(style, "Hi 5!")))
        assertEquals("Hi 5!", rows[0])
        assertEquals(styled(style, "Hi 5!"), rows[style])
        // without a stored font the text is not mapped back and nothing is listed
        prefs.edit().putInt("font_id", -1).commit()
        assertTrue(rows(process(styled(style, "Hi 5!"))).isEmpty())
    }

    @Test
    fun buttonsCloseOrOpenTheApp() {
        val closing = process("Hi")
        closing.binding.button.performClick()
        assertTrue(closing.isFinishing)
        for (open in listOf<(ProcessTextActivity) -> View>({ it.binding.closeButton }, { it.binding.menuButton })) {
            val activity = process("Hi")
            open(activity).performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
