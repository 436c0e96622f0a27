/*
 * Static facade that forwards every call unchanged to a CrashLogger resolved through Koin, so Java
 * and Kotlin callers need no logger reference. The top-level logException helpers pass only a
 * throwable and title, leaving params null.
 */
package com.b2w.utils.logging

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object CrashlyticsUtils : KoinComponent {

    /**
     * Resolved lazily on first use, so a CrashLogger binding must be registered in Koin before any
     * method here is called.
     */
    private val logger: CrashLogger by inject()

    @JvmStatic
    fun log(msg: String) {
        logger.log(msg)
    }

    @JvmStatic
    fun setCustomKey(key: String, value: String) {
        logger.setCustomKey(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun logException(t: Throwable, title: String? = null, params: Map<String, String>? = null) {
        logger.logException(t, title, params)
    }

    @JvmStatic
    @JvmOverloads
    fun logException(tag: String, t: Throwable, title: String? = null, params: Map<String, String>? = null) {
        logger.logException(tag, t, title, params)
    }
}

fun logException(t: Throwable, title: String? = null) {
    CrashlyticsUtils.logException(t, title)
}

/**
 * Both top-level functions compile to static logException(Throwable, String) in the same file
 * class; this rename keeps their JVM signatures from clashing.
 */
@JvmName("logThrowable")
fun Throwable.logException(title: String? = null) {
    CrashlyticsUtils.logException(this, title)
}
