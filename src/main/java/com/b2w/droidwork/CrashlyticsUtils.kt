/*
 * Sends user ids, exceptions, breadcrumb messages and custom keys to Firebase Crashlytics, and
 * does nothing at all in a debug build. Every method follows the same pattern. It returns early
 * when IS_DEBUG is set. Otherwise it calls the Crashlytics singleton inside a try that prints and
 * swallows any Throwable, so a reporting failure never reaches the caller.
 */
package com.b2w.droidwork

import com.b2w.droidwork.application.B2WApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.HashMap

object CrashlyticsUtils {
    /**
     * Read once when the object is first initialised, so a later change to B2WApplication.IS_DEBUG
     * is not seen here.
     */
    private val IS_DEBUG = B2WApplication.IS_DEBUG
    @JvmStatic
    fun logUserInfo(userEmail: String) {
        if (IS_DEBUG) return
        try {
            FirebaseCrashlytics.getInstance().setUserId(userEmail)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    @JvmStatic
    fun logException(t: Throwable) {
        if (IS_DEBUG) return
        try {
            FirebaseCrashlytics.getInstance().recordException(t)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    @JvmStatic
    fun logException(t: Throwable, title: String, params: HashMap<String, String>) {
        if (IS_DEBUG) return
        try {
            // The "message" key is only written when t has a message, so an earlier value is left
            // in place. The two-argument overload writes an empty string instead.
            if (t.message != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("message", t.message ?: "")
            }
            FirebaseCrashlytics.getInstance().setCustomKey("title", title)
            // Each entry becomes its own key, and a null value is stored as "". A params key named
            // "title" or "message" overwrites the value set above.
            for (key in params.keys) {
                FirebaseCrashlytics.getInstance().setCustomKey(key, params[key] ?: "")
            }
            // The keys are set first so that they are already present when this exception is
            // recorded.
            FirebaseCrashlytics.getInstance().recordException(t)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    @JvmStatic
    fun logException(t: Throwable, title: String) {
        if (IS_DEBUG) return
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("message", t.message ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("title", title)
            FirebaseCrashlytics.getInstance().recordException(t)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    @JvmStatic
    fun log(msg: String) {
        if (IS_DEBUG) return
        try {
            // The message is added to the Crashlytics log, which is separate from the custom keys.
            FirebaseCrashlytics.getInstance().log(msg)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    @JvmStatic
    fun setString(tag: String, msg: String) {
        if (IS_DEBUG) return
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(tag, msg)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
