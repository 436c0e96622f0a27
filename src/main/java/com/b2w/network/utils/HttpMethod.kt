/*
 * Two HTTP verbs with a string round trip; fromString accepts only the exact uppercase names and
 * returns null for anything else, null included.
 */
package com.b2w.network.utils

enum class HttpMethod {
    POST, GET;

    override fun toString() = when (this) {
        POST -> "POST"
        GET -> "GET"
    }

    companion object {
        fun fromString(value: String?) = when (value) {
            "POST" -> POST
            "GET" -> GET
            else -> null
        }
    }
}
