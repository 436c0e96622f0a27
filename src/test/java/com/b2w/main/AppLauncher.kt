package com.b2w.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.activity.account.BaseAuthenticatorActivity
import com.b2w.main.R
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.nio.file.Files
import java.time.Duration

/**
 * Not a test: starts the app under Robolectric, its host here, against the backend replacement.
 * Its name matches none of surefire's default includes, so only `-Dtest=AppLauncher` runs it.
 *   -Dlaunch.uri=URI    start the activity that handles this VIEW intent, then the screen it opens
 *   -Dlaunch.png=FILE   where the screenshot goes (default target/screen.png)
 *   -Dlaunch.login=EMAIL:PASSWORD   logs in on the login screen when the started screen asks for one
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [ShadowDeferredReceivers::class])
class AppLauncher {

    companion object {
        /** Before the Application, whose onCreate loads the app config from the backend. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStoreStandIn.install()
            println("Backend: ${Backend.start()}")
        }

        /** What a device holds and the JVM lacks: the Android id that the request headers carry. */
        fun device(app: Application) {
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        }

        /**
         * The served config changed by [edit], written where the app reads its edited config first (its files dir), as
         * debug mode's config editor leaves it; before the app starts.
         */
        fun editConfig(edit: (ObjectNode) -> Unit) {
            val mapper = ObjectMapper()
            val config = mapper.readTree(URL(Backend.start() + "config/storefront/android")) as ObjectNode
            edit(config)
            val files = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.b2w.shoptime-dataDir").resolve("files")
            mapper.writeValue(Files.createDirectories(files).resolve("storefront-editedAppConfig.json").toFile(), config)
        }

        /** Runs the main looper in step with the clock while requests answer on other threads. */
        fun settle(millis: Long = 4000) {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
        }

        /** Starts the activity of [intent] and each screen it opens in turn; returns the last. */
        fun launch(app: Application, first: Intent): Activity {
            var intent: Intent? = first
            var activity: Activity? = null
            var hops = 0
            while (intent != null && hops++ < 5) {
                val name = intent.component?.className
                    ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
                    ?: break
                println("Starting $name for $intent")
                val cls = Class.forName(name).asSubclass(Activity::class.java)
                activity = Robolectric.buildActivity(cls, intent.setClassName(app, name)).setup().visible().get()
                settle()
                // Robolectric hands the most recent start first: the top of a task stack that was started at once.
                intent = generateSequence { shadowOf(app).nextStartedActivity }.toList().firstOrNull()
            }
            return activity ?: error("no activity in the manifest handles $first")
        }

        /**
         * Logs in as a user does on [login], the login screen the app has started (by default the next started
         * screen): types the e-mail and password into its fields and taps its button. Returns the screen that
         * opens next, or the login screen (finished once the login is done).
         */
        fun logIn(app: Application, email: String = "ana@example.com", password: String = "secret1",
            login: Activity = generateSequence { shadowOf(app).nextStartedActivity }.first().let { intent ->
                Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                    .setup().visible().get()
            }
        ): Activity {
            login.findViewById<EditText>(R.id.user_login).setText(email)
            login.findViewById<EditText>(R.id.user_password).setText(password)
            login.findViewById<View>(R.id.login_button).performClick()
            settle()
            return shadowOf(app).nextStartedActivity?.let { launch(app, it) } ?: login
        }
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        device(app)
        val uri = System.getProperty("launch.uri")?.takeIf { it.isNotBlank() }
        val intent = if (uri != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        } else {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        }
        var activity = launch(app, intent)
        val login = System.getProperty("launch.login")?.takeIf { it.isNotBlank() }?.split(":", limit = 2)
        if (login != null && activity is BaseAuthenticatorActivity) activity = logIn(app, login[0], login[1], activity)

        val root = activity.window.decorView
        val w = root.width.takeIf { it > 0 } ?: 1233
        val h = root.height.takeIf { it > 0 } ?: 2673
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, w, h)
        settle(500)
        dump(root, 0)

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.png") ?: "target/screen.png").absoluteFile
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $out (${w}x$h)")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID && v.id != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.name + (id?.let { " #$it" } ?: "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
