// The start command's host glue: Robolectric stands in for the phone. It starts the replacement
// server, launches the app's launcher activity the way a phone does, and prints what each screen
// shows (and saves a PNG of each window under target/screens).
package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.sollevex.exam.R
import com.sollevex.exam.common.DomainSwitchInterceptor
import examserver.ExamServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var shot = 0

    @Test
    fun start() {
        val server = ExamServer.start(Integer.getInteger("exam.port", 0))
        DomainSwitchInterceptor.baseUrl = System.getProperty("exam.server") ?: server.baseUrl()
        println("replacement server: ${DomainSwitchInterceptor.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        Screen.settle(1500)
        show(activity)
        // The first start asks for consent: accept it, as a user would, and follow to the next screen.
        Screen.find<android.view.View>(R.id.tv_ok)?.let {
            println("-- tapping \"${(it as android.widget.TextView).text}\"")
            it.performClick()
            Screen.settle(500)
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            val cls = Class.forName(next.component?.className ?: break) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
            Screen.settle(3000)
            show(activity)
        }
        server.stop()
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName} ==")
        Screen.roots().forEachIndexed { i, root ->
            Screen.texts(root).forEach { println("  $it") }
            save(root, "${++shot}-${activity.javaClass.simpleName}-$i")
        }
    }

    private fun save(root: android.view.View, name: String) {
        if (root.width <= 0 || root.height <= 0) return
        try {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  [window saved: ${file.path}]")
        } catch (e: RuntimeException) {
            println("  [no picture: ${e.message}]")
        }
    }
}
