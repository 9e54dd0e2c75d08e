/*
 * Robolectric run that launches the main screen and then the text-processing pop-up, logs the
 * visible texts of each and saves each as a PNG. start performs both launches, and show does the
 * work they share: it drains the main looper, collects text through the recursive texts walk, then
 * draws the decor view into a bitmap. The pop-up also lists each style row it built.
 */
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rennenex.fonts.stylishletters.Activities.MainActivity
import com.rennenex.fonts.stylishletters.Activities.ProcessTextActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric as a user opens it: MainActivity from the launcher, and the
 * process-text pop-up for the text in -Dstart.text. Prints what each screen shows and writes
 * target/start-<screen>.png. Run: mvn -q test -Dtest=AppStart -Dstart.text="Hello world"
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Uses the package's launch intent, so the main activity starts as the launcher would
        // start it; the !! fails the run if there is none.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup runs create, start and resume, and visible attaches the window so the decor view
        // is measured and has a size to draw.
        show("main", Robolectric.buildActivity(MainActivity::class.java, launcher).setup().visible().get())
        val text = System.getProperty("start.text") ?: "Hello world"
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .setClass(context, ProcessTextActivity::class.java).putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        val popup = Robolectric.buildActivity(ProcessTextActivity::class.java, intent).setup().visible().get()
        show("process-text", popup)
        // items is read only after show has drained the looper, so the rows are already built.
        println("process-text lists ${popup.items.size} styles:")
        popup.items.forEach { println("  ${it.styleIndex}: ${it.text}") }
    }

    private fun show(name: String, activity: Activity) {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("== $name (${activity.javaClass.simpleName}) shows:")
        texts(root).forEach { println("  $it") }
        // xxhdpi is 3 pixels per dp, so the configured 411 by 891 dp screen is 1233 by 2673
        // pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: target/start-$name.png")
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and their whole subtrees are skipped, and blank texts are dropped below.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
