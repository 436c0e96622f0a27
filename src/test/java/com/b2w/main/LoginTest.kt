/*
 * Logs in through the login screen along several paths. These are the drawer header, a pending
 * customer activated by an e-mailed link, a new registration through the sign-in landing page, an
 * empty submit, and back from the forgot-password e-mail. LazyApplication delays the Application,
 * so each test's @Before config edit is written before the app reads it. Activation links are
 * caught by redirecting System.out, where the backend writes its mail, and are matched with a
 * regex.
 */
package com.b2w.main

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.b2w.droidwork.R
import com.b2w.main.activity.account.ShoptimeAuthenticatorActivity
import com.b2w.myaccount.Screens.type
import com.b2w.myaccount.fragments.SignInLandingPageFragment
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import com.b2w.myaccount.Screens as AccountScreens

/** Logging in through the login screen that the device's account service starts (the drawer's login, a link). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /**
     * Every test runs with the new e-mail validation flow on (a registration lands on the sign-in landing page), written
     * before the app starts: the app keeps the config it loaded for the rest of the JVM.
     */
    @Before
    fun newEmailValidationFlow() = AppLauncher.editConfig { config ->
        (config.at("/configs/features/my_account/extras") as ObjectNode).put("newEmailValidationFlow", true)
    }

    @Test
    fun aWrongPasswordIsRefusedThenAnaLogsIn() {
        AppLauncher.device(app)
        // Launches from the launcher intent; launch returns the last screen started, the main
        // screen.
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val header = main.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        // A tap on the drawer header starts the login. settle lets that start happen so logIn can
        // take the next started intent.
        header.performClick()
        AppLauncher.settle(1000)

        // With the default login screen argument, logIn builds the next started screen. The wrong
        // password leaves it open, with the invalid credentials view shown.
        val login = AppLauncher.logIn(app, password = "wrong")
        assertTrue(login is ShoptimeAuthenticatorActivity && !login.isFinishing)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.auth_invalid_credentials).visibility)

        // The same screen with the default credentials logs in. Nothing starts next, so logIn
        // returns the login screen itself, which is finishing.
        assertEquals(login, AppLauncher.logIn(app, login = login))
        assertTrue(login.isFinishing)
        // The account is stored with the package name as its type, and its "Full access" token is
        // not empty.
        val accounts = AccountManager.get(app).getAccountsByType(app.packageName)
        assertEquals("ana@example.com", accounts.single().name)
        assertFalse(AccountManager.get(app).peekAuthToken(accounts.single(), "Full access").isNullOrEmpty())
        // The header that started the login now shows the name in its first line.
        assertTrue(header.findViewById<TextView>(com.b2w.uicomponents.R.id.first_line).text.contains("Ana"))
    }

    /** Davi's e-mail is not validated: the resend writes the activation link to the backend's output, its mail. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPendingCustomerActivatesThroughTheEmailedLinkThenLogsIn() {
        AppLauncher.device(app)
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        main.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0).performClick()
        AppLauncher.settle(1000)
        // The login stays open as a FragmentActivity, since the inactive registration dialog shows
        // instead of the login finishing.
        val login = AppLauncher.logIn(app, "davi@example.com", "secret5") as FragmentActivity
        val inactive = login.supportFragmentManager.findFragmentByTag("MY_ACCOUNT_INACTIVE_REGISTRATION_DIALOG")!!.requireView()
        assertEquals("Ative seu cadastro", inactive.findViewById<TextView>(com.b2w.uicomponents.R.id.dialog_title).text.toString())

        val mail = ByteArrayOutputStream()
        val out = System.out
        // The backend writes the mail to stdout, so stdout is swapped for a buffer while the
        // resend runs.
        System.setOut(PrintStream(mail, true))
        try {
            inactive.findViewById<TextView>(com.b2w.uicomponents.R.id.dialog_button_1).performClick()
            AppLauncher.settle(2000)
        } finally {
            // Restored in finally, so a throwing click or settle still leaves stdout as it was.
            System.setOut(out)
        }
        val sent = login.supportFragmentManager.findFragmentByTag("MY_ACCOUNT_LOGIN_EMAIL_SENT_DIALOG")!!.requireView()
        assertEquals(app.getString(R.string.my_account_email_sent_dialog_title),
            sent.findViewById<TextView>(com.b2w.uicomponents.R.id.dialog_title).text.toString())
        // The first https link containing "ativar" in the captured output is the activation link.
        var link = Regex("https://\\S*ativar\\S*").find(mail.toString())!!.value

        // Reads link on each call, so a reassigned link is opened next time. The manifest resolves
        // the activity, which goes only through create and start, so the verifying state can be
        // checked before the looper delivers the answer.
        fun open(): android.app.Activity {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            val screen = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity::class.java),
                intent.setClassName(app, name)).create().start()
            // Verifying, while the link's token is on its way (the answer shows once the main looper runs).
            assertEquals(View.VISIBLE, screen.get().findViewById<View>(com.b2w.myaccount.R.id.group_verifying_registration).visibility)
            assertEquals(View.VISIBLE, screen.get().findViewById<View>(com.b2w.myaccount.R.id.pb_loading).visibility)
            assertEquals("Verificando seu cadastro…", screen.get().findViewById<TextView>(com.b2w.myaccount.R.id.tv_verifying_registration).text.toString())
            // The rest of the lifecycle runs, then settle lets the token's answer replace the
            // verifying state.
            screen.postCreate(null).resume().visible()
            AppLauncher.settle()
            return screen.get()
        }
        val page = open()
        // The first open of the link shows the activated screen.
        assertEquals(View.VISIBLE, page.findViewById<View>(com.b2w.myaccount.R.id.screen_active_registration).visibility)
        assertEquals("Cadastro ativado", page.title.toString())
        val activated = page.findViewById<View>(com.b2w.myaccount.R.id.screen_active_registration)
        assertEquals("Cadastro ativado", activated.findViewById<TextView>(com.b2w.myaccount.R.id.tv_title).text.toString())
        page.findViewById<View>(com.b2w.myaccount.R.id.bt_continue).performClick()
        AppLauncher.settle(1000)
        // After continue, the login succeeds: logIn returns a screen that is finishing.
        assertTrue(AppLauncher.logIn(app, "davi@example.com", "secret5").isFinishing)
        assertEquals("davi@example.com", AccountManager.get(app).getAccountsByType(app.packageName).single().name)

        // The same link opened a second time shows the failed screen instead of the activated one.
        val again = open()
        assertEquals(View.GONE, again.findViewById<View>(com.b2w.myaccount.R.id.screen_active_registration).visibility)
        val failed = again.findViewById<View>(com.b2w.myaccount.R.id.screen_failed_registration)
        assertEquals(View.VISIBLE, failed.visibility)
        assertEquals("Reenviar e-mail", failed.findViewById<TextView>(com.b2w.myaccount.R.id.tv_resend_email).text.toString())

        // The resend dialog reads its words; davi's e-mail typed in its field gets a new link, which activates him.
        failed.findViewById<View>(com.b2w.myaccount.R.id.tv_resend_email).performClick()
        AppLauncher.settle(1000)
        // The latest dialog is the resend dialog opened by the tap above.
        val dialog = ShadowDialog.getLatestDialog()
        // Every text of the dialog, in view order, with empty strings filtered out.
        assertEquals(listOf("Ative seu cadastro", "Informe o e-mail do seu cadastro para receber um novo link de ativação.", "Cancelar", "Reenviar e-mail"),
            Screens.texts(dialog.window!!.decorView).filter { it.isNotEmpty() })
        val email = dialog.findViewById<TextInputLayout>(com.b2w.myaccount.R.id.til_email)
        assertEquals("E-mail", email.hint.toString())
        email.editText!!.setText("davi@example.com")
        val newMail = ByteArrayOutputStream()
        // A new buffer catches the second mail, while out still holds the real stdout.
        System.setOut(PrintStream(newMail, true))
        try {
            dialog.findViewById<View>(com.b2w.myaccount.R.id.bt_resend).performClick()
            AppLauncher.settle(2000)
        } finally {
            System.setOut(out)
        }
        // The resend closes its dialog and opens the sent dialog, now the latest.
        assertFalse(dialog.isShowing)
        assertEquals("E-mail enviado", ShadowDialog.getLatestDialog().findViewById<TextView>(com.b2w.uicomponents.R.id.dialog_title).text.toString())
        // The resend dialog is opened again and cancelled: it closes, and no check needs a new
        // mail.
        failed.findViewById<View>(com.b2w.myaccount.R.id.tv_resend_email).performClick()
        AppLauncher.settle(1000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        Screens.views(ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text.toString() == "Cancelar" }.performClick()
        AppLauncher.settle(1000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The link from the second mail also activates.
        link = Regex("https://\\S*ativar\\S*").find(newMail.toString())!!.value
        assertEquals(View.VISIBLE, open().findViewById<View>(com.b2w.myaccount.R.id.screen_active_registration).visibility)
    }

    /** A registration lands on the sign-in landing page; it resends the e-mail, and its button shown after 10 s logs in. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aNewCustomerLogsInFromTheSignInLandingPage() {
        AccountScreens.main(email = null)
        // The login screen the next started intent opens; single() requires exactly one screen.
        val login = AccountScreens.open(AccountScreens.next()!!, email = null).single()
        AccountScreens.tap(login.findViewById(R.id.new_account))
        // The intent the new-account tap started is kept, so the registration's result can be
        // delivered with it later.
        val asked = AccountScreens.next()!!
        val register = AccountScreens.open(asked, email = null).single() as FragmentActivity
        // The nanoTime suffix gives a new e-mail on each run, so the backend sees an unused
        // registration.
        val email = "lia${System.nanoTime()}@example.com"
        // Each field is typed by id; birthday, document and phone are given as digits only.
        mapOf(R.id.my_account_field_name_et to "Lia Campos", R.id.my_account_field_birthday_et to "03081995",
            R.id.my_account_field_cpf_et to "24681357928", R.id.my_account_field_phone_et to "11987651234",
            R.id.my_account_field_email_et to email, R.id.my_account_field_password_et to "secret8").forEach { (id, text) -> register.type(id, text) }
        AccountScreens.tap(register.findViewById(R.id.my_account_submit_bt))

        // After submit, the sign-in landing page fragment is found by its tag.
        val page = register.supportFragmentManager.findFragmentByTag(SignInLandingPageFragment.TAG)!!
        assertEquals(listOf("Ative seu cadastro", "Enviamos um link de ativação para o seu e-mail.", "Reenviar e-mail"),
            listOf(R.id.tv_activate_sign_up_title, R.id.tv_activate_sign_up_description, R.id.tv_resend_email)
                .map { register.findViewById<TextView>(it).text.toString() })
        assertTrue(register.findViewById<ImageView>(R.id.iv_mail_icon_pendind_validation).drawable != null)
        val ready = register.findViewById<View>(R.id.bt_email_validation_ready)
        // The ready button starts hidden.
        assertEquals(View.GONE, ready.visibility)
        AccountScreens.tap(register.findViewById(R.id.tv_resend_email))
        // The sent dialog lives in the landing page's child fragment manager.
        val sent = page.childFragmentManager.findFragmentByTag("MY_ACCOUNT_EMAIL_SENT_DIALOG")!!.requireView()
        assertEquals("E-mail enviado", sent.findViewById<TextView>(com.b2w.uicomponents.R.id.dialog_title).text.toString())
        AccountScreens.tap(sent.findViewById(com.b2w.uicomponents.R.id.dialog_button_1))

        // Moves the main looper 10 s ahead, which shows the ready button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(Screens.texts(ready).toString(), "Já ativei meu cadastro" in Screens.texts(ready))
        AccountScreens.tap(ready)
        assertTrue(register.isFinishing)
        // The registration's result is handed to the login by receiveResult with the kept intent,
        // so the login finishes the sign-in.
        shadowOf(login).receiveResult(asked, shadowOf(register).resultCode, shadowOf(register).resultIntent)
        AppLauncher.settle(1500)
        assertTrue(login.isFinishing)
        // Exactly one account exists, named with the fresh e-mail.
        assertEquals(email, AccountManager.get(app).getAccountsByType(app.packageName).single().name)
    }

    @Test
    fun anEmptySubmitAsksForUserAndPassword() {
        AppLauncher.device(app)
        val login = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login")))

        // An empty user and a blank password start nothing, so logIn returns the same screen.
        assertEquals(login, AppLauncher.logIn(app, "", " ", login))
        assertEquals("Informe seu usuário e senha", login.findViewById<TextView>(R.id.auth_invalid_credentials).text.toString())
        assertFalse(login.isFinishing)
    }

    /** Back from the sent new-password e-mail shows the login again, with its user field. */
    @Test
    fun backFromTheSentPasswordEmailShowsTheWholeLogin() {
        AppLauncher.device(app)
        val login = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login")))
        // Forgot password switches the screen, so the login button now sends the new-password
        // e-mail and the user field ends up hidden.
        login.findViewById<View>(R.id.forgot_password).performClick()
        login.findViewById<EditText>(R.id.user_login).setText("ana@example.com")
        login.findViewById<View>(R.id.login_button).performClick()
        AppLauncher.settle()
        assertEquals(View.GONE, login.findViewById<View>(R.id.user_login_input_layout).visibility)

        // Back shows both the user and the password fields again.
        login.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.user_login_input_layout, R.id.user_password_input_layout)
            .map { login.findViewById<View>(it).visibility })
    }
}
