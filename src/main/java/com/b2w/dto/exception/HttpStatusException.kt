/*
 * Wraps an HTTP status code and URL in an IOException and appends both to its toString text.
 */
package com.b2w.dto.exception

import java.io.IOException

class HttpStatusException(message: String, val statusCode: Int, val url: String) : IOException(message) {
    override fun toString(): String {
        return super.toString() + ". Status=" + statusCode + ", URL=" + url
    }
}
