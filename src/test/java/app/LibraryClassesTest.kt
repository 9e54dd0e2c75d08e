/*
 * Each test builds one small helper directly, mostly views and drawables against a themed context.
 * It then compares the output with values worked out by hand, such as hashes computed separately,
 * interpolated edges and scaled sizes. Private helpers supply key digests, a back-press activity
 * and a reified assertThrows.
 */
package app

import android.animation.ObjectAnimator
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Property
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.cachekey.CompositeKey
import app.cachekey.EmptySignature
import app.cachekey.ObjectKey
import app.checkbox.MaterialCheckBox
import app.drawable.ScaledDrawable
import app.files.AppFileFilter
import app.listeners.BackPressActivity
import app.premium.ui.PremiumUiSuccessState
import com.google.android.material.color.MaterialColors
import com.rennenex.fonts.stylishletters.CustomViews.EmptyRecyclerView
import com.rennenex.fonts.stylishletters.CustomViews.ToggleImageButton
import com.rennenex.fonts.stylishletters.R
import com.telriro.premiumhelper.toto.TotoExperiments
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import text.span.PlaceholderSpan
import transition.PathAnimatorFactory
import transition.RectEvaluator
import viewgroup.ViewGroupIterable
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class LibraryClassesTest {
    /**
     * Wrapping the application in AppTheme lets views resolve theme attributes such as
     * colorPrimary outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Feeds the key into a fresh SHA-256, so a test compares exactly the bytes the key writes for
     * Glide's disk cache.
     */
    private fun digest(key: com.bumptech.glide.load.Key): ByteArray =
        MessageDigest.getInstance("SHA-256").also { key.updateDiskCacheKey(it) }.digest()

    @Test
    fun cacheKeysDigestAndCompare() {
        val sha = MessageDigest.getInstance("SHA-256")
        // An ObjectKey writes only the UTF-8 bytes of its string, so its digest equals a plain
        // hash of the text.
        assertArrayEquals(sha.digest("abc".toByteArray()), digest(ObjectKey("abc")))
        assertEquals(ObjectKey("abc"), ObjectKey("abc"))
        assertNotEquals(ObjectKey("abc"), ObjectKey("abd"))
        // the wrapped key's bytes, then the int as four big-endian bytes
        sha.update("abc".toByteArray()); sha.update(byteArrayOf(0, 0, 0, 1))
        // So CompositeKey(1, key) digests as the key's bytes followed by 00 00 00 01.
        assertArrayEquals(sha.digest(), digest(CompositeKey(1, ObjectKey("abc"))))
        assertEquals(CompositeKey(1, ObjectKey("a")), CompositeKey(1, ObjectKey("a")))
        assertEquals(CompositeKey(1, ObjectKey("a")).hashCode(), CompositeKey(1, ObjectKey("a")).hashCode())
        // The int takes part in equality, so 1 and 2 around the same key differ.
        assertNotEquals(CompositeKey(1, ObjectKey("a")), CompositeKey(2, ObjectKey("a")))
        // EmptySignature writes nothing, so its digest is the hash of zero bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest(EmptySignature.EMPTY))
    }

    @Test(expected = NullPointerException::class)
    fun objectKeyRejectsNull() {
        ObjectKey(null)
    }

    @Test
    fun checkBoxTintFollowsTheTheme() {
        val box = MaterialCheckBox(context, null)
        // Turning theme colours on installs a tint list built from the theme.
        box.setUseMaterialThemeColors(true)
        val tint = box.buttonTintList!!
        val primary = MaterialColors.getColor(box, R.attr.colorPrimary)
        val checked = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked)
        assertEquals(primary, tint.getColorForState(checked, 0))
        // The installed tint is the same object the box reports as its material tint list.
        assertSame(tint, box.materialTintList)
        box.setUseMaterialThemeColors(false)
        // Turning the option off removes the tint altogether.
        assertNull(box.buttonTintList)
    }

    @Test
    fun emptyViewSwapsWithTheList() {
        val list = EmptyRecyclerView(context, null)
        val empty = View(context)
        val items = mutableListOf<String>()
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
            override fun getItemCount() = items.size
        }
        list.setEmptyView(empty)
        list.adapter = adapter
        // With zero items only the empty view is shown and the list is GONE.
        assertEquals(View.VISIBLE, empty.visibility); assertEquals(View.GONE, list.visibility)
        // A single insertion notice swaps the two back.
        items.add("a"); adapter.notifyItemInserted(0)
        assertEquals(View.GONE, empty.visibility); assertEquals(View.VISIBLE, list.visibility)
        items.clear(); adapter.notifyItemRemoved(0)
        assertEquals(View.VISIBLE, empty.visibility)
        // a replaced adapter no longer drives the views
        list.adapter = null
        // The old adapter's notice changes nothing, so the empty view stays up even though the
        // items are no longer empty.
        items.add("b"); adapter.notifyDataSetChanged()
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun toggleIconFollowsItsState() {
        // The two icons come from the offIcon and onIcon attributes, given here as drawable
        // references.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.offIcon, "@drawable/toggle_off")
            .addAttribute(R.attr.onIcon, "@drawable/toggle_on").build()
        val toggle = ToggleImageButton(context, attrs)
        assertTrue(toggle.isCheckable)
        toggle.isChecked = true
        // Checking swaps in the checked icon itself, compared by identity.
        assertSame(toggle.checkedIcon, toggle.icon)
        toggle.isChecked = false
        assertSame(toggle.uncheckedIcon, toggle.icon)
        assertNotEquals(toggle.checkedIcon, toggle.uncheckedIcon)
    }

    @Test
    fun rectEvaluatorInterpolatesEachEdge() {
        // Each edge moves on its own: left 0 to 10 gives 5, top 0 to 20 gives 10, right 10 to 30
        // gives 20, and bottom 20 to 60 gives 40.
        val halfway = RectEvaluator().evaluate(0.5f, Rect(0, 0, 10, 20), Rect(10, 20, 30, 60))
        assertEquals(Rect(5, 10, 20, 40), halfway)
        // truncated toward zero
        assertEquals(Rect(2, 2, 2, 2), RectEvaluator().evaluate(0.25f, Rect(0, 0, 0, 0), Rect(10, 10, 10, 10)))
    }

    @Test
    fun pathAnimatorMovesAlongThePath() {
        val point = PointF()
        // A property that reads and writes the PointF itself lets the animator move a plain point
        // without a view.
        val property = object : Property<PointF, PointF>(PointF::class.java, "point") {
            override fun get(o: PointF) = o
            override fun set(o: PointF, v: PointF) = o.set(v)
        }
        val path = Path().apply { moveTo(0f, 0f); lineTo(100f, 50f) }
        val animator: ObjectAnimator = PathAnimatorFactory.createPathAnimator(point, property, path)
        // Jumping to fraction 1 lands on the path's end point, 100 and 50, within a hundredth.
        animator.setCurrentFraction(1f)
        assertEquals(100f, point.x, 0.01f); assertEquals(50f, point.y, 0.01f)
    }

    @Test
    fun totoExperimentsFormat() {
        val json = """[{"experiment_id":"e1","segment_id":"s1"},{"experiment_id":"e2"},
            {"experiment_id":"e1","segment_id":"s1"},{"experiment_id":null},{"segment_id":"x"},{"experiment_id":"e3","segment_id":"null"}]"""
        // A duplicate pair appears once, and an entry with only an id prints bare. Entries without
        // an id are dropped, and a segment spelled null counts as absent, so e3 also prints bare.
        assertEquals("e1:s1,e2,e3", TotoExperiments.format(json))
        // Blank input, broken JSON and an array of non-objects all give an empty string instead of
        // an error.
        assertEquals("", TotoExperiments.format("  "))
        assertEquals("", TotoExperiments.format("{not json"))
        assertEquals("", TotoExperiments.format("[1]"))
    }

    @Test
    fun scaledDrawableSize() {
        val child = object : ColorDrawable(0xFFFF0000.toInt()) {
            override fun getIntrinsicWidth() = 20
            override fun getIntrinsicHeight() = 11
        }
        val scaled = ScaledDrawable(child, 1.5f)
        // 20 times 1.5 is 30, and 11 times 1.5 is 16.5, which comes out as 17.
        assertEquals(30, scaled.intrinsicWidth)
        assertEquals(17, scaled.intrinsicHeight)
        // A child with no intrinsic width reports -1, which passes through unscaled rather than
        // becoming -2.
        assertEquals(-1, ScaledDrawable(ColorDrawable(0), 2f).intrinsicWidth)
        assertFalse(scaled.isRunning)
    }

    @Test
    fun fileFilterRules() {
        val dir = File(".")
        // Each mode is pinned by one name it accepts and one close name it rejects.
        assertTrue(AppFileFilter(0).accept(dir, ".ae123"))
        assertFalse(AppFileFilter(0).accept(dir, "x.ae"))
        assertTrue(AppFileFilter(1).accept(dir, "event1"))
        assertFalse(AppFileFilter(1).accept(dir, "event1_"))
        assertTrue(AppFileFilter(2).accept(dir, "a.log"))
        assertFalse(AppFileFilter(2).accept(dir, "a.log.1"))
    }

    @Test
    fun placeholderSpanMetrics() {
        val span = PlaceholderSpan()
        // The height is unknown until the span is first measured, so reading it earlier throws.
        assertThrows<IllegalStateException> { span.height }
        val paint = Paint().apply { textSize = 40f }
        val fm = Paint.FontMetricsInt()
        // The span takes no width and copies the paint's ascent and descent into the metrics
        // passed in.
        assertEquals(0, span.getSize(paint, "x", 0, 1, fm))
        val own = paint.fontMetricsInt
        assertEquals(own.ascent, fm.ascent); assertEquals(own.descent, fm.descent)
        // top becomes the smaller of the paint's top and the ascent, so it reaches at least as
        // high as either.
        assertEquals(minOf(own.top, fm.ascent), fm.top)
        assertEquals(0, span.height)
    }

    @Test
    fun viewGroupChildrenInOrder() {
        val group = FrameLayout(context)
        val views = List(3) { View(context) }
        views.forEach(group::addView)
        assertEquals(views, ViewGroupIterable(group).toList())
        // The cast is needed because removal goes through the group itself.
        val it = ViewGroupIterable(group).iterator() as MutableIterator<View>
        // Removing right after the first next drops child 0 and keeps the rest in order.
        it.next(); it.remove()
        assertEquals(views.drop(1), ViewGroupIterable(group).toList())
    }

    @Test
    fun backPressReachesTheActivity() {
        val activity = Robolectric.buildActivity(Back::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        // One press through the dispatcher reaches handleBackPress exactly once.
        assertEquals(1, activity.presses)
    }

    @Test
    fun premiumStateHashAndText() {
        val a = PremiumUiSuccessState("1", null, true, 5, false)
        assertEquals(a, a.copy()); assertEquals(a.hashCode(), a.copy().hashCode())
        // Changing isStartLikeAPro alone changes the hash, so that field takes part in it.
        assertNotEquals(a.hashCode(), a.copy(isStartLikeAPro = true).hashCode())
        // toString opens with the name the test pins rather than the class name.
        assertTrue(a.toString().startsWith("PhPremiumUiSuccess(isOneTimeOfferAvailable=true"))
    }

    class Back : BackPressActivity() {
        var presses = 0
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            // The theme is set before super.onCreate so it is in place when views are built.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
        override fun handleBackPress() { presses++ }
    }

    /**
     * A reified wrapper, so callers name the expected exception as a type argument instead of
     * passing a class.
     */
    private inline fun <reified T : Throwable> assertThrows(crossinline block: () -> Unit) {
        org.junit.Assert.assertThrows(T::class.java) { block() }
    }
}
