/*
 * Each test logs in through PushHost, hands a token to the FCM service created from the manifest,
 * and settles. The first test proves the registration through Backend: the app's own DELETE of the
 * device path succeeds only for a registered device. The second test switches discount
 * notifications off and turns on the app's networking log, then reads the registration request
 * back from NetworkingLogDAO to check which channels it carries.
 */
package com.b2w.main.push

import backend.Backend
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.notification.NotificationPreferences
import com.b2w.main.AppLauncher
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.local.networkinglog.dao.NetworkingLogDAO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** FCM hands the service a new token: the logged-in customer's device is registered with the push service under it. */
@RunWith(RobolectricTestRunner::class)
class NewTokenTest : PushHost() {

    @Test
    fun `a new token registers the device with the push service under that token`() {
        login()

        service().onNewToken("token-new")
        AppLauncher.settle(1000)

        // Only a registered device can be unregistered (the app's own DELETE of the same path).
        val unregister = Request.Builder().url(Backend.start() + "pusher/device/token-new").delete().build()
        assertEquals(200, OkHttpClient().newCall(unregister).execute().use { it.code })
    }

    @Test
    fun `a new token registers the device with the channels the customer kept`() {
        login()
        NotificationPreferences.setDiscountNotificationSettings(false)
        GlobalContext.get().get<ICoreSharedPreferences>().saveBoolean(B2WApplication.NETWORKING_LOG_DEBUG_MODE, true)

        service().onNewToken("token-kept")
        AppLauncher.settle(1000)

        // `single` requires exactly one recorded request to this token's device path.
        val sent = GlobalContext.get().get<NetworkingLogDAO>().getAll().single { it.url.endsWith("pusher/device/token-kept") }.curl
        // The expected channels are two kept ones, and PRODUCT_NOTIFICATION dropped once discount
        // notifications are off. The curl text serves as the failure message.
        assertTrue(sent, "ORDER_TRACKING" in sent && "QNA_NOTIFICATION" in sent && "PRODUCT_NOTIFICATION" !in sent)
    }
}
