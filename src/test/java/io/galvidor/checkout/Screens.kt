package io.galvidor.checkout

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.b2w.main.AppLauncher
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The started app as a user drives it: a link opened, the screens that the app starts followed in turn (a result
 * goes back to the screen that asked for it), views found by their id, taps and typed text.
 */
object Screens {

    val app get() = RuntimeEnvironment.getApplication()

    /** The screen that an outside link opens. */
    fun open(uri: String): Activity {
        AppLauncher.device(app)
        return AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE))
    }

    /** Runs the main looper while requests answer on other threads, until [done] holds (at most [millis]). */
    fun settle(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** The screen the app started last, started and shown; the screen that asked for a result gets it back. */
    fun next(from: Activity? = null): Activity {
        var intent: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        val started = intent ?: error("no screen started")
        val name = started.component?.className ?: app.packageManager.resolveActivity(started, 0)!!.activityInfo.name
        println("Screen: $name")
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        val screen = Robolectric.buildActivity(cls, started.setClassName(app, name)).setup().visible().get()
        if (from != null) requesters[screen] = from to started
        AppLauncher.settle(1500)
        return screen
    }

    private val requesters = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** Once [screen] has finished, the screen that started it receives its result. */
    fun back(screen: Activity) {
        check(screen.isFinishing) { "${screen.javaClass.simpleName} is still open" }
        val (from, request) = requesters.remove(screen) ?: return
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        AppLauncher.settle(1000)
    }

    /** The user leaves the app (say, to pay in a bank's app) and comes back to [screen]. */
    fun awayAndBack(screen: Activity) {
        val device = InstrumentationRegistry.getInstrumentation()
        device.callActivityOnPause(screen)
        device.callActivityOnStop(screen)
        AppLauncher.settle(500)
        device.callActivityOnRestart(screen)
        device.callActivityOnStart(screen)
        device.callActivityOnResume(screen)
        AppLauncher.settle(1500)
    }

    fun views(root: View): List<View> = if (root.visibility != View.VISIBLE) emptyList()
    else listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    fun Activity.views(): List<View> = views(window.decorView)

    fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    fun Activity.texts(): List<String> = texts(window.decorView)

    private fun View.idName() = if (id == View.NO_ID || id == 0) null else runCatching { resources.getResourceEntryName(id) }.getOrNull()

    /** The shown views with the id [name] (as the layouts name it), optionally holding [text]. */
    fun View.all(name: String, text: String? = null): List<View> =
        views(this).filter { it.idName() == name && (text == null || texts(it).any { shown -> shown.contains(text) }) }

    fun Activity.all(name: String, text: String? = null) = window.decorView.all(name, text)

    fun Activity.view(name: String, text: String? = null): View =
        all(name, text).firstOrNull() ?: throw AssertionError("no view #$name ${text.orEmpty()} among ${texts()}")

    /** Taps [view] as a user does and lets the app answer. */
    fun tap(view: View, millis: Long = 1500) {
        check(view.performClick() || view is Checkable) { "nothing listens on ${view.idName()}" }
        AppLauncher.settle(millis)
    }

    /** Taps the text [text] that [screen] shows: the touch goes to the nearest view that listens. */
    fun tap(screen: Activity, text: String, millis: Long = 1500) {
        val shown = views(screen.window.decorView).filterIsInstance<TextView>().lastOrNull { it.text.contains(text) }
            ?: throw AssertionError("\"$text\" not shown: ${screen.texts()}")
        tap(generateSequence<View>(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: shown, millis)
    }

    /** Types [text] into [field] as a user does. */
    fun type(field: View, text: String) {
        (field as TextView).text = text
        AppLauncher.settle(500)
    }

    /** Waits until [screen] shows [text]; fails with what it shows. */
    fun shows(screen: Activity, vararg text: String, millis: Long = 10_000): List<String> {
        settle(millis) { screen.texts().let { shown -> text.all { wanted -> shown.any { it.contains(wanted) } } } }
        val shown = screen.texts()
        text.forEach { wanted -> if (shown.none { it.contains(wanted) }) throw AssertionError("\"$wanted\" not shown: $shown") }
        return shown
    }
}
