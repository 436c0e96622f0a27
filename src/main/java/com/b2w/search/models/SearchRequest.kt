/*
 * Holds the state of one paged search request: term, offset, link and sort. It can be built from a
 * URI, and its offset grows as pages are requested.
 */
package com.b2w.search.models

import android.net.Uri
import java.io.Serializable

data class SearchRequest(
    var searchTerm: String = "",
    var offset: Int = 0,
    var link: String = "",
    var sortBy: String = ""
) : Serializable {

    companion object {
        // The link is the part of the URI after "busca"/"search", rebased on "/search".
        fun buildRequestFromURI(uriData: Uri): SearchRequest {
            val sourceUri = uriData.toString()
            val link = sourceUri.split("(busca)|(search)".toRegex())

            return SearchRequest(
                searchTerm = uriData.getQueryParameter("conteudo") ?: uriData.lastPathSegment
                ?: "",
                link = if (link.size > 1) {
                    "/search" + link[1]
                } else {
                    ""
                }
            )
        }
    }

    /**
     * Callers add the page size after each page.
     */
    fun addOffset(limit: Int) {
        offset += limit
    }

    fun isFirstRequest() = offset == 0

}
