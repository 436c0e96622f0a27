/*
 * Thin wrappers over android.net.Uri parsing for Java and Kotlin callers.
 */
package com.b2w.droidwork.util

import android.net.Uri

class URLUtils {
    companion object {

        /**
         * A blank url or param returns an empty string without parsing.
         */
        @JvmStatic
        fun getQueryParamValue(url: String, param: String): String =
                if (url.isBlank() || param.isBlank()) ""
                else Uri.parse(url).getQueryParameter(param).toString()

        @JvmStatic
        fun getUri(url: String): Uri = Uri.parse(url)
    }
}
