package com.b2w.main

import android.accounts.AccountManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import backend.Backend
import com.b2w.droidwork.R
import com.b2w.main.activity.account.ShoptimeAuthenticatorActivity
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Logging in through the login screen that the device's account service starts (the drawer's login, a link). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aWrongPasswordIsRefusedThenAnaLogsIn() {
        AppLauncher.device(app)
        val main = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val header = main.findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        header.performClick()
        AppLauncher.settle(1000)

        val login = AppLauncher.logIn(app, password = "wrong")
        assertTrue(login is ShoptimeAuthenticatorActivity && !login.isFinishing)
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.auth_invalid_credentials).visibility)

        assertEquals(login, AppLauncher.logIn(app, login = login))
        assertTrue(login.isFinishing)
        val accounts = AccountManager.get(app).getAccountsByType(app.packageName)
        assertEquals("ana@example.com", accounts.single().name)
        assertFalse(AccountManager.get(app).peekAuthToken(accounts.single(), "Full access").isNullOrEmpty())
        assertTrue(header.findViewById<TextView>(com.b2w.uicomponents.R.id.first_line).text.contains("Ana"))
    }

    @Test
    fun anEmptySubmitAsksForUserAndPassword() {
        AppLauncher.device(app)
        val login = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login")))

        assertEquals(login, AppLauncher.logIn(app, "", " ", login))
        assertEquals("Informe seu usuário e senha", login.findViewById<TextView>(R.id.auth_invalid_credentials).text.toString())
        assertFalse(login.isFinishing)
    }
}
