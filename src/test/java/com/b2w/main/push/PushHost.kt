package com.b2w.main.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import backend.Backend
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

    /** Logs in through the login screen of the app's login link. */
    fun login(email: String = "ana@example.com", password: String = "secret1") {
        AppLauncher.logIn(app, email, password, AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://login"))))
    }
}
