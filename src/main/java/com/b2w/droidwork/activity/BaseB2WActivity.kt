/*
 * Base activity that records state restoration in Crashlytics and wires ClearSale to the
 * lifecycle: the context is attached in onCreate, collection starts on every resume and stops on
 * every stop. AntiBot is resolved lazily from the activity's Koin scope and initialized on each
 * onCreate.
 */
@file:OptIn(KoinInternalApi::class)

package com.b2w.droidwork.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.b2w.droidwork.security.AntiBot
import com.b2w.droidwork.util.ClearSaleSDKUtil
import com.b2w.utils.logging.CrashlyticsUtils
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

open class BaseB2WActivity : AppCompatActivity() {
    private val antiBot: AntiBot by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Logged before super.onCreate, so the breadcrumb comes before anything the superclass
        // does during restoration.
        if (savedInstanceState != null) CrashlyticsUtils.log("isRestoring")

        super.onCreate(savedInstanceState)
        ClearSaleSDKUtil.attachContext(this)
        antiBot.initialize()
    }

    override fun onResume() {
        super.onResume()
        ClearSaleSDKUtil.start()
    }

    override fun onStop() {
        super.onStop()
        ClearSaleSDKUtil.stop()
    }
}
