package com.b2w.searchautocomplete.models

import android.net.Uri

/**
 * Creates the categories model
 *
 * @param id identifier
 * @param name category name
 * @param breadcrumb of category
 * @param link of category
 *
 */
data class CategoriesModel(
    val breadcrumb: String?,
    val id: String?,
    val link: String?,
    val name: String?
) {
    /**
     * Takes the third "/" segment: "/a/b" gives "/search/b". Link must be non-null with three or
     * more segments.
     */
    fun parseLink() : String {
        val name = link?.split("/")
        return Uri.parse("/search/${name!![2]}").buildUpon().toString()
    }
}
