/*
 * Rewrites the sortBy query parameter of a search link. The link comes back unchanged when no sort
 * value is given or rebuilding throws.
 */
package com.b2w.search.utils

import android.net.Uri
import com.b2w.droidwork.CrashlyticsUtils

object SearchUtils {

    fun replaceSortByOnLink(link: String, searchSortBy: String?): String {
        if(searchSortBy == null){
            return link
        }
        try {
            // Plus signs are turned into spaces before parsing. The rebuilt query then re-encodes
            // the values through Uri.Builder.
            val uri = Uri.parse(link.replace("+", " "))
            return uri.replaceUriParameter("sortBy", searchSortBy).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
        }

        return link

    }

    /**
     * Rebuilds the query with the same parameter order and repeated values. Every value of
     * paramName is replaced, and paramName is not added when it is absent.
     */
    fun Uri.replaceUriParameter(paramName: String, paramValue: String): Uri {
        val params: Set<String> = this.queryParameterNames
        val newUri = this.buildUpon().clearQuery()
        for (param in params) {
            var i = 0
            for (existingValue in this.getQueryParameters(param)) {
                newUri.appendQueryParameter(
                        param,
                        if (param == paramName) paramValue else this.getQueryParameters(param)[i++]
                )
            }
        }
        return newUri.build()
    }
}
