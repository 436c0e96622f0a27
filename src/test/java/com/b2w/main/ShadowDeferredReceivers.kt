package com.b2w.main

import android.app.AppComponentFactory
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host shadow: Robolectric creates the manifest's receivers before Application.onCreate, a device
 * creates one when a broadcast reaches it. Each receiver is created on delivery here too, so those
 * that read the app config when created (AbandonedCartNotifier) find it loaded.
 */
@Implements(AppComponentFactory::class)
class ShadowDeferredReceivers {

    @Implementation
    fun instantiateReceiver(cl: ClassLoader, className: String, intent: Intent?): BroadcastReceiver =
        Deferred(cl, className)

    private class Deferred(val cl: ClassLoader, val className: String) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (cl.loadClass(className).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(context, intent)
        }
    }
}
