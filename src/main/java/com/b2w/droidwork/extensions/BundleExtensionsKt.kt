/*
 * Copies a Bundle's String values into a map; keys whose value is null or not a String are
 * skipped.
 */
package com.b2w.droidwork.extensions

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    keySet().forEach { key ->
        getString(key)?.let { value ->
            map[key] = value
        }
    }
    return map
}
