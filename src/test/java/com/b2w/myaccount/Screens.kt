package com.b2w.myaccount

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import backend.Backend
import com.b2w.droidwork.activity.account.BaseAuthenticatorActivity
import com.b2w.main.AppLauncher
import com.b2w.main.activity.MainActivity
import com.google.android.material.navigation.NavigationView
import com.b2w.droidwork.R as DR
import com.b2w.myorders.activities.OrdersDeeplinkInterceptorActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account and orders screens as a user goes through them on the started app: each screen the app starts is
 * created in turn, the login screen the device's account service opens is filled in, and the backend replacement
 * is read back to see where a job landed.
 */
object Screens {

    val app get() = RuntimeEnvironment.getApplication()

    /** Before the Application boots: the key store the session needs and the backend it loads its config from. */
    fun host() {
        AndroidKeyStoreStandIn.install()
        Backend.start()
    }

    /** Starts [first] and each screen it opens, logging in as [email] when the login screen comes; returns them in order. */
    fun open(first: Intent, email: String? = "ana@example.com", password: String = "secret1"): List<Activity> {
        AppLauncher.device(app)
        val shown = mutableListOf<Activity>()
        var intent: Intent? = first
        while (intent != null && shown.size < 6) {
            val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: break
            val screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent.setClassName(app, name))
                .setup().visible().get()
            AppLauncher.settle(1500)
            shown += screen
            if (screen is BaseAuthenticatorActivity && email != null) AppLauncher.logIn(app, email, password, screen)
            intent = next()
        }
        return shown
    }

    /**
     * Opens the launcher's main screen, logged in as [email] through the drawer's header (the login screen that it asks
     * for); with no [email] the login screen is left open, and is the next started screen.
     */
    fun main(email: String? = "ana@example.com", password: String = "secret1"): Activity {
        AppLauncher.device(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().visible().get()
        AppLauncher.settle(1000)
        next()
        main.findViewById<NavigationView>(DR.id.navigation_view).getHeaderView(0).performClick()
        AppLauncher.settle(1000)
        if (email != null) AppLauncher.logIn(app, email, password)
        return main
    }

    /** Taps the drawer's row [item] of [main]; returns the screen that it starts. */
    fun drawer(main: Activity, item: Int): Intent {
        main.findViewById<NavigationView>(DR.id.navigation_view).menu.performIdentifierAction(item, 0)
        AppLauncher.settle(1100)
        return next()!!
    }

    /** The screen the app started last, if any (the ones before it are dropped). */
    fun next(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.toList().firstOrNull()

    /** An order link as the system hands it on: to the activity whose manifest filter takes it, the orders link screen. */
    fun orderLink(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        check(handler == OrdersDeeplinkInterceptorActivity::class.java.name) { "$link goes to $handler" }
        return intent.setClassName(app, handler!!)
    }

    /** Taps [view] as a user does, past the app's double-tap guard. */
    fun tap(view: View) {
        AppLauncher.settle(400)
        view.performClick()
        AppLauncher.settle(1500)
    }

    /** Types [text] into the field [id] as a user does: it takes the focus, then the focus moves on to the next field. */
    fun Activity.type(id: Int, text: String) {
        val field = findViewById<EditText>(id)
        field.requestFocus()
        field.setText(text)
        field.focusSearch(View.FOCUS_DOWN)?.requestFocus() ?: field.clearFocus()
        AppLauncher.settle(500)
    }

    private val http = OkHttpClient()

    /** The backend's answer to a login (its id and token, or its error). */
    fun login(email: String, password: String): JsonNode =
        ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + "customer-token/customer-token")
            .post("""{"login":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build())
            .execute().body!!.string())

    /** What the backend holds at [path] (given the customer's id) for [email]'s account. */
    fun backend(email: String, password: String, path: (id: String) -> String): JsonNode {
        val login = login(email, password)
        return ObjectMapper().readTree(http.newCall(Request.Builder().url(Backend.start() + path(login.path("id").asText()))
            .header("access-token", login.path("token").asText()).build()).execute().body!!.string())
    }
}
