/*
 * Matches OkHttp requests against method/URI patterns and returns the first pattern in list order
 * that fits. A pattern needs the same method, or "*", and the same host and scheme, then its path
 * segments are checked: "*" accepts any one segment and "***" accepts the rest of the path.
 */
package com.b2w.droidwork.security

import android.net.Uri

internal class RequestMatcher(
    private val requests: List<Request>
) {
    data class Request(
        val method: String,
        val uri: Uri
    ) {
        companion object {
            private const val TOKEN_ANY = "*"
            private const val TOKEN_IGNORE_SEGMENTS = "***"
        }

        private val paths = uri.pathSegments
        private val hasIgnoreSegmentsToken = paths.contains(TOKEN_IGNORE_SEGMENTS)

        fun match(request: okhttp3.Request): Boolean {
            return ((method == TOKEN_ANY || method == request.method)
                && uri.host == request.url.host
                && uri.scheme == request.url.scheme
                && matchPathSegments(request))
        }

        private fun matchPathSegments(request: okhttp3.Request): Boolean {
            val requestPaths = request.url.pathSegments
            // The lengths must match unless the pattern has "***", because only then is a
            // different segment count allowed.
            if (!hasIgnoreSegmentsToken && requestPaths.size != paths.size) {
                return false
            }
            paths.forEachIndexed { position, path ->
                when (path) {
                    TOKEN_ANY -> {/** NO_OP */}
                    TOKEN_IGNORE_SEGMENTS -> return true
                    else -> {
                        if (requestPaths.getOrNull(position) != path)
                            return false
                    }
                }
            }
            return true
        }

    }

    /**
     * Returns null when no pattern fits.
     */
    fun match(request: okhttp3.Request): Request? {
        for (entry in requests) {
            if (entry.match(request)) {
                return entry
            }
        }
        return null
    }

}
