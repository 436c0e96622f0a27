/*
 * The lookup returns the fallback value when the key is absent or maps to null. setParamIfNotEmpty
 * writes only strings that are non-null and non-empty.
 */
package com.b2w.droidwork.extensions

fun <K, V> Map<K, V>.b2wGetOrDefault(key: K, value: V): V {
    return if (this.containsKey(key)) {
        this[key] ?: value
    } else value
}

fun MutableMap<String, in String>.setParamIfNotEmpty(param: String, value: String?) {
    if (value?.isNotEmpty() == true) {
        this[param] = value
    }
}
