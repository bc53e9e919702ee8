// Glue for the host (Robolectric stands in for the phone): reads what the app's windows show.
package host

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

object Screen {
    /** Root views of every window on screen: activities, dialogs and popups, newest last. */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).toList()
    }

    /** The view with this id in the newest window that has one. */
    fun <T : View> find(id: Int): T? =
        roots().asReversed().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    /** Texts of the visible text views (hints of empty fields too), in window and layout order. */
    fun texts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                val text = v.text?.toString().orEmpty().ifEmpty { v.hint?.toString().orEmpty() }
                if (text.isNotBlank()) out += text.trim()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun allTexts(): List<String> = roots().flatMap { texts(it) }

    /** Requests the app's HTTP client has not answered yet (answers arrive on other threads). */
    private fun requestsInFlight(): Int {
        val manager = Class.forName("com.sollevex.exam.common.network.RetrofitManager")
        val instance = manager.getField("INSTANCE").get(null)
        val retrofit = manager.getDeclaredField("retrofit").apply { isAccessible = true }.get(instance) as retrofit2.Retrofit
        return (retrofit.callFactory() as okhttp3.OkHttpClient).dispatcher.runningCallsCount()
    }

    /** Runs the main looper until no request is in flight and [done] holds. */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // quiet first, then idle: an answer posted to the main looper before the count dropped is applied
            val quiet = requestsInFlight() == 0
            shadowOf(Looper.getMainLooper()).idle()
            if (quiet && done()) return
            check(System.currentTimeMillis() < end) { "timed out; the screen shows: ${allTexts()}" }
            Thread.sleep(20)
        }
    }

    /** Lets queued work settle for at least [ms], and every request in flight be answered. */
    fun settle(ms: Long = 300) {
        val start = System.currentTimeMillis()
        idleUntil { System.currentTimeMillis() - start >= ms }
    }
}
