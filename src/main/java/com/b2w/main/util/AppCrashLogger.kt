/*
 * Provides two CrashLogger implementations that share the same extra keys. One prints exceptions
 * and keys to logcat. The other forwards them to Firebase Crashlytics. Both fold the exception
 * message, title and params into key/value pairs before reporting.
 */
package com.b2w.main.util

import android.util.Log

import com.b2w.utils.logging.CrashLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

import javax.net.ssl.SSLHandshakeException

/**
 * Both loggers use these keys, so a caller's params entry named message or title replaces the
 * value taken from the exception or title.
 */
private const val KEY_MESSAGE = "message"
private const val KEY_TITLE = "title"

interface AppCrashLogger {

    /**
     * Builds one logcat line from the extras, and in this class setCustomKey only prints the pair.
     */
    class Debug: CrashLogger {

        override fun setCustomKey(key: String, value: String) {
            Log.d(TAG, "$key: $value")
        }

        override fun log(msg: String) {
            Log.d(TAG, msg)
        }

        override fun logException(t: Throwable, title: String?, params: Map<String, String>?) {
            logException(TAG, t, title, params)
        }

        override fun logException(
            tag: String,
            t: Throwable,
            title: String?,
            params: Map<String, String>?
        ) {
            val extras = mutableMapOf<String, String>()
            t.message?.let { extras[KEY_MESSAGE] = it }
            title?.let { extras[KEY_TITLE] = it }
            params?.let(extras::putAll)

            // Example: message "timeout", title "Cart" and params {id=1} give "message:
            // timeout\ntitle: Cart\nid: 1". With no extras at all, the text falls back to the
            // exception message, and then to an empty string.
            val message = extras
                .takeIf(MutableMap<String, String>::isNotEmpty)
                ?.map { (key, value) -> "$key: $value" }
                ?.joinToString("\n")
                ?: t.message
                ?: ""

            // SSL handshake failures end here after the message is built, so nothing is printed
            // for them.
            if(t is SSLHandshakeException) return
            Log.d(tag, message, t)
        }

        private companion object {
            const val TAG = "Crashlytics"
        }
    }

    class Crashlytics: CrashLogger {

        private val crashlytics = FirebaseCrashlytics.getInstance()

        override fun setCustomKey(key: String, value: String) {
            crashlytics.setCustomKey(key, value)
        }

        override fun log(msg: String) {
            crashlytics.log(msg)
        }

        /**
         * Keys are set before recordException so that they are attached to the report being
         * recorded.
         */
        override fun logException(t: Throwable, title: String?, params: Map<String, String>?) {
            t.message?.let { crashlytics.setCustomKey(KEY_MESSAGE, it) }
            title?.let { crashlytics.setCustomKey(KEY_TITLE, it) }
            params?.forEach { (key, value) -> crashlytics.setCustomKey(key, value) }
            crashlytics.recordException(t)
        }

        /**
         * The tag is ignored, and both overloads report the same way.
         */
        override fun logException(
            tag: String,
            t: Throwable,
            title: String?,
            params: Map<String, String>?
        ) = logException(t, title, params)
    }
}
