package com.b2w.main.push

import android.accounts.Account
import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import backend.Backend
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.main.AppLauncher
import com.b2w.main.application.ShoptimeApplication
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.google.firebase.messaging.RemoteMessage
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

/**
 * The real app (ShoptimeApplication) booted against the backend replacement, and what the push jobs
 * are handed on a device: the FCM service the manifest declares, pushes, a logged-in customer.
 */
abstract class PushHost {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    val app: ShoptimeApplication = (RuntimeEnvironment.getApplication() as ShoptimeApplication).also { AppLauncher.device(it) }

    val manager: NotificationManager get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val notifications: ShadowNotificationManager get() = shadowOf(manager)

    fun service(): ShoptimeFCMService = Robolectric.buildService(ShoptimeFCMService::class.java).create().get()

    fun push(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    /** Logs in as the login screen does: the token service keeps the session, the account is added to the AccountManager. */
    fun login(email: String = "ana@example.com", password: String = "secret1") {
        check(!CustomerTokenApiService(app).login(LoginOrigin.LOGIN_SCREEN, email, password).toBlocking().first().hasErrors())
        AccountManager.get(app).addAccountExplicitly(Account(email, B2WApplication.getAccountCredentials()[0]), password, null)
    }
}
