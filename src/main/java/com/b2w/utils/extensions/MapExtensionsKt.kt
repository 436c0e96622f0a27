/*
 * Map helpers for null-aware lookup and conditional insertion; copy and delete build new HashMaps
 * and leave the receiver unchanged.
 */
package com.b2w.utils.extensions

/**
 * Like [Map.getOrDefault], but also falls back to [value] when the stored value is null.
 */
fun <K, V> Map<K, V>.b2wGetOrDefault(key: K, value: V): V =
    if (this.containsKey(key)) this[key] ?: value else value

fun MutableMap<String, String>.setParamIfNotEmpty(param: String, value: String?) {
    if (!value.isNullOrEmpty()) put(param, value)
}

fun <K, V> Map<K, V>.copy(vararg pairs: Pair<K, V>): HashMap<K, V> =
    HashMap<K, V>(this.size + pairs.size).apply { putAll(this@copy); pairs.forEach { pair -> this[pair.first] = pair.second } }

fun <K, V> Map<K, V>.delete(vararg keys: K): Map<K, V> =
    HashMap<K, V>(maxOf(this.size - keys.size, 0)).apply {
        this@delete.asSequence()
            .filter { it.key !in keys }.forEach { put(it.key, it.value) }
    }
