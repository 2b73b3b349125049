package uk.co.norralio.cyrilor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.stubserver.BackendServer

/**
 * The start command (not a test): starts the program under Robolectric as a phone does, from the
 * manifest's Application and launcher activity, follows the activities it hands over to, and
 * writes what the screen shows to target/screens/<screen>.png.
 *
 *   mvn -B -o test -Dtest=StartProgram -Dscreen=<screen> -Dsurefire.failIfNoSpecifiedTests=false
 *
 * screen: "launcher" (default) starts the launcher; "main" starts MainActivity as the launcher
 * hands over to it; anything else is a deep link path (e.g. maps/download) given to the launcher
 * as app://uk.co.norralio.cyrilor/<screen>.
 * The app's back end is the replacement server: -Dbackend.url=http://127.0.0.1:<port>/ names one
 * started by hand; without it the start runs its own on a free port.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    companion object {
        private var server: BackendServer? = null

        @BeforeClass @JvmStatic
        fun backEnd() {
            if (System.getProperty(Configuration.BACKEND_URL).isNullOrBlank()) {
                server = BackendServer().start().also { System.setProperty(Configuration.BACKEND_URL, it.url) }
            }
            println("Back end: ${System.getProperty(Configuration.BACKEND_URL)}")
        }

        @AfterClass @JvmStatic
        fun stopBackEnd() {
            server?.run { shutdown(); System.clearProperty(Configuration.BACKEND_URL) }
        }
    }

    @Test
    fun start() {
        val screen = System.getProperty("screen")?.takeIf { it.isNotBlank() } ?: "launcher"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("Application: ${context.javaClass.name}")
        val intent = when (screen) {
            "launcher" -> launcherIntent()
            "main" -> Intent().setClassName(context, "uk.co.norralio.cyrilor.app.feature.main.MainActivity")
            else -> launcherIntent().setData(Uri.parse("app://uk.co.norralio.cyrilor/$screen"))
        }
        var activity = start(intent)
        // follow the activities each one starts, as the system would
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = start(next)
        }
        ShadowLooper.idleMainLooper()
        println("Showing: ${activity.javaClass.name}")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screens/${screen.replace('/', '_')}.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
    }

    private fun launcherIntent(): Intent {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return main.setClassName(context, launcher.name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
