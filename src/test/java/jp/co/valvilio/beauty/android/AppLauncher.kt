package jp.co.valvilio.beauty.android

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.Stubs

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher
 * activity, or, with -Dlaunch.uri=..., from the activity the manifest's filters route that link to;
 * follows the activities the app starts, lets the main looper run, prints the screen it reached
 * with its visible texts and saves it as target/launch/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        Stubs.startAll()
        val app = RuntimeEnvironment.getApplication()
        val uri = System.getProperty("launch.uri").orEmpty()
        val intent = if (uri.isEmpty()) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("The manifest has no launcher activity")
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        }
        var activity = start(app, intent)
        // Follow the app's own hand-offs (the start screen opens the top screen and finishes).
        repeat(5) {
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            if (!activity.isFinishing || next.component?.packageName != app.packageName) return@repeat
            activity = start(app, next)
        }
        report(activity)
    }

    private fun start(app: android.app.Application, intent: Intent): Activity {
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("No activity of the manifest handles $intent")
        intent.component = ComponentName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper until background work (Rx io threads) has posted its results. */
    private fun report(activity: Activity) {
        val root = activity.window.decorView.rootView
        println("Screen: ${activity.javaClass.name}")
        texts(root, shownOnly = true).forEach { println("  text: $it") }
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/launch/screen.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved: ${out.absolutePath}")
    }
}
