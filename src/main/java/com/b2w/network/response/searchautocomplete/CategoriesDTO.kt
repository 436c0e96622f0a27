/*
 * Holds one category entry from a search-autocomplete response; unknown JSON keys are ignored, and
 * every field is optional, defaulting to null.
 */
package com.b2w.network.response.searchautocomplete

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class CategoriesDTO (
    val breadcrumb: String? = null,
    val id: String? = null,
    val link: String? = null,
    val name: String? = null,
) : Serializable
