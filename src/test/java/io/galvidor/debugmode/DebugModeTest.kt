package io.galvidor.debugmode

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.Screens
import com.b2w.main.Screens.follow
import com.b2w.main.Screens.started
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import io.galvidor.debugmode.activities.NetworkingLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Debug mode of the started app, reached as a user does (the drawer's hidden unlock): the networking log and the analytics hits. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DebugModeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun launcher() = follow(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!, hops = 1).single().get()

    private fun debugMode() = Screens.debugMode(app)

    @Test
    fun theNetworkingLogListsTheAppsCallsOnceSwitchedOn() {
        val debugMode = debugMode()
        debugMode.findViewById<CompoundButton>(R.id.debug_networking_log).isChecked = true
        launcher()
        debugMode.findViewById<View>(R.id.open_network_logs).performClick()
        val log = follow(app, started(app).single(), hops = 1).single().get()

        val calls = Screens.texts(log.window.decorView)
        val call = calls.first { it.startsWith(Backend.start() + "product/") }

        // A call's row opens its preview: the info tab, then the response tab with the answer's body.
        val row = Screens.views(log.window.decorView).first { it.id == R.id.text_url && (it as TextView).text == call }
        generateSequence(row) { it.parent as? View }.first { it.id == R.id.container_describe }.performClick()
        val preview = follow(app, started(app).single(), hops = 1).single().get()
        assertTrue(call in Screens.texts(preview.window.decorView))
        preview.findViewById<View>(R.id.action_response).performClick()
        AppLauncher.settle(300)
        assertTrue(preview.findViewById<TextView>(R.id.text_response_body).text.startsWith("{"))
    }

    @Test
    fun theAnalyticsHitsAreKeptOnceDebugModeIsOnAndCanBeCleared() {
        val debugMode = debugMode()
        launcher()
        debugMode.findViewById<View>(R.id.open_google_analytics_hit).performClick()
        val hits = follow(app, started(app).single(), hops = 1).single().get()

        assertTrue(Screens.texts(hits.window.decorView).toString(), "ScreenName: Home" in Screens.texts(hits.window.decorView))
        hits.findViewById<View>(R.id.button_clear).performClick()
        AppLauncher.settle(500)
        assertEquals(listOf(hits.getString(R.string.no_networking_log)), Screens.texts(hits.findViewById(R.id.rv_hit_list)))
    }

    @Test
    fun aPushTypedOnTheDebugScreenIsPostedAndALinkSentFromItOpensItsScreen() {
        val debugMode = debugMode()
        debugMode.findViewById<EditText>(R.id.notification_title_text).setText("Teste de push")
        debugMode.findViewById<EditText>(R.id.notification_message_text).setText("Chegou")
        debugMode.findViewById<View>(R.id.debug_force_notification).performClick()
        AppLauncher.settle(500)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Teste de push", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        debugMode.findViewById<EditText>(R.id.deeplink_url_text).setText(" shop://busca/fritadeira ")
        debugMode.findViewById<View>(R.id.test_deeplink_button).performClick()
        assertEquals(listOf("com.b2w.main.activity.DeepLinkActivity", "com.b2w.catalog.activity.SearchActivity"),
            follow(app, started(app).single(), hops = 2).map { it.get().javaClass.name })
    }

    /** The row of [name] on a config editor screen, which holds its value's view. */
    private fun row(editor: Activity, name: String): View =
        Screens.views(editor.findViewById(R.id.complex_extras_container)).first { (it as? TextView)?.text == name }.parent as View

    /** Taps the row of the nested node [name] on [editor], as a user opens it; returns the editor screen it opens. */
    private fun open(editor: Activity, name: String): ActivityController<out Activity> {
        generateSequence(row(editor, name)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        return follow(app, started(app).single(), hops = 1).single()
    }

    /** Debug mode's config editor, opened on the config's root and tapped down through [names]. */
    private fun configEditor(vararg names: String): ActivityController<out Activity> {
        debugMode().findViewById<View>(R.id.open_app_config).performClick()
        return names.fold(follow(app, started(app).single(), hops = 1).single()) { editor, name -> open(editor.get(), name) }
    }

    /** The node at [path] of the edited config file that the editor wrote. */
    private fun saved(path: String) = ObjectMapper().readTree(app.openFileInput("storefront-editedAppConfig.json")).at(path)

    @Test
    fun aListElementEditedInTheConfigEditorIsSavedWithEachElementsType() {
        AppLauncher.editConfig { (it.at("/configs/features/bffv3_service/extras") as ObjectNode).putArray("debugList")
            .add(7).add(true).add(2.5).add("x").addObject().put("a", 1) }
        val list = configEditor("configs", "features", "bffv3_service", "extras", "debugList").get()
        Screens.views(row(list, "3")).filterIsInstance<EditText>().single().setText("y")
        list.findViewById<View>(R.id.save).performClick()

        assertEquals(ObjectMapper().readTree("""[7, true, 2.5, "y", {"a": 1}]"""), saved("/configs/features/bffv3_service/extras/debugList"))
    }

    @Test
    fun aParentSavedAfterItsNestedNodeWasEditedAndSavedKeepsTheNestedEdit() {
        AppLauncher.editConfig { (it.at("/configs/features/bffv3_service/extras") as ObjectNode).putObject("debugNested")
            .put("b", "x").putObject("inner").put("a", "old") }
        val parent = configEditor("configs", "features", "bffv3_service", "extras", "debugNested")
        // The nested node opens over its parent, which stops; its edit is saved, then the back key returns to the parent.
        val child = open(parent.get(), "inner")
        parent.pause().stop()
        Screens.views(row(child.get(), "a")).filterIsInstance<EditText>().single().setText("new")
        child.get().findViewById<View>(R.id.save).performClick()
        child.pause()
        parent.restart().resume()
        child.stop().destroy()
        Screens.views(row(parent.get(), "b")).filterIsInstance<EditText>().single().setText("y")
        parent.get().findViewById<View>(R.id.save).performClick()

        assertEquals(ObjectMapper().readTree("""{"b": "y", "inner": {"a": "new"}}"""), saved("/configs/features/bffv3_service/extras/debugNested"))
    }

    /** Types [texts] into the open dialog's fields and taps its OK. */
    private fun type(texts: Map<Int, String>) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        texts.forEach { (id, text) -> dialog.findViewById<EditText>(id)!!.setText(text) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * In a sandbox of its own: the app's one service factory (one a process) keeps the networking log it first wrote
     * to, which a later test's started app would then not see.
     */
    @Test
    @Config(instrumentedPackages = ["io.galvidor.debugmode.toolbarmenu"])
    fun theToolbarsDebugMenuShowsTheContextVarsTheCookiesAndTheNetworkingLogAndRecordsLogs() {
        val debugMode = debugMode()
        for (id in listOf(R.id.debug_mode_context, R.id.debug_networking_log, R.id.debug_mode_logs_record))
            debugMode.findViewById<View>(id).performClick()
        // The customer id and token and the cart id that the app is to use, typed into the debug screen's dialogs.
        debugMode.findViewById<View>(R.id.debug_mode_id_and_token).performClick()
        type(mapOf(R.id.etCostumerId to "cliente-7", R.id.etCustomerToken to "token-7"))
        debugMode.findViewById<View>(R.id.edit_cart_id).performClick()
        type(mapOf(R.id.etCartId to "carrinho-9"))
        assertEquals(listOf("cliente-7", "token-7", "carrinho-9"),
            listOf(R.id.customer_id_value, R.id.customer_token_value, R.id.cart_id_value).map { debugMode.findViewById<TextView>(it).text.toString() })
        val main = launcher()
        // A tap on an overflow item, as the toolbar's menu runs it.
        fun Activity.tap(id: Int): MenuItem = findViewById<Toolbar>(R.id.toolbar).menu.let { menu ->
            menu.findItem(id).also { assertTrue(it.isVisible); menu.performIdentifierAction(id, 0) }
        }
        assertFalse(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_show_cookies).isVisible)

        main.tap(R.id.action_debug_context)
        val contextVars = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(contextVars, "c_salesSolution: APP" in contextVars)
        main.tap(R.id.action_networking_log)
        assertEquals(NetworkingLogActivity::class.java.name, started(app).single().component?.className)
        assertEquals("Parar de registrar logs", main.tap(R.id.action_debug_logs_record).title)
        assertEquals("Registro de logs iniciado", ShadowToast.getTextOfLatestToast())
        assertEquals("Iniciar registro de logs", main.tap(R.id.action_debug_logs_record).title)
        assertEquals("Registro de logs finalizado", ShadowToast.getTextOfLatestToast())

        // The web view's link; the app sets its cookies on its site's domain (the host's cookie store matches that domain alone).
        val web = follow(app, Intent(Intent.ACTION_VIEW, Uri.parse("storefront://webview/https://storefront.example/hotsite/ofertas")), hops = 1).single().get()
        web.tap(R.id.action_show_cookies)
        val cookies = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(cookies, "appversion=" + app.packageManager.getPackageInfo(app.packageName, 0).versionName in cookies)
    }
}
