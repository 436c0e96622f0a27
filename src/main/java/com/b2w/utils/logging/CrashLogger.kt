/*
 * Declares the logging contract: plain messages, exceptions with an optional tag, title and string
 * parameters, and custom key-value pairs.
 */
package com.b2w.utils.logging

interface CrashLogger {
    fun log(msg: String)

    fun logException(tag: String, t: Throwable, title: String? = null, params: Map<String, String>? = null)

    fun logException(t: Throwable, title: String? = null, params: Map<String, String>? = null)

    fun setCustomKey(key: String, value: String)
}
