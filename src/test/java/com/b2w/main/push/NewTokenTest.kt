package com.b2w.main.push

import backend.Backend
import com.b2w.main.AppLauncher
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
}
