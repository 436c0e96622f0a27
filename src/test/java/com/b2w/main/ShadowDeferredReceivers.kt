package com.b2w.main

import android.app.AppComponentFactory
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host shadow: Robolectric creates the manifest's receivers before Application.onCreate, a device
 * creates one when a broadcast reaches it. A receiver that can't be created yet, as those that read
 * the app config when created (AbandonedCartNotifier), is created on delivery here, so it finds the
 * config loaded. The others are created at once: Robolectric hands a broadcast addressed to a
 * receiver's class (a notification's delete intent) only to an instance of that class.
 */
@Implements(AppComponentFactory::class)
class ShadowDeferredReceivers {

    @Implementation
    fun instantiateReceiver(cl: ClassLoader, className: String, intent: Intent?): BroadcastReceiver =
        try {
            create(cl, className)
        } catch (e: ReflectiveOperationException) {
            Deferred(cl, className)
        }

    private class Deferred(val cl: ClassLoader, val className: String) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            create(cl, className).onReceive(context, intent)
        }
    }

    private companion object {
        fun create(cl: ClassLoader, className: String) =
            cl.loadClass(className).getDeclaredConstructor().newInstance() as BroadcastReceiver
    }
}
