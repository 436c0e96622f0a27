/*
 * One autocomplete suggestion: a term with its categories, defaulting to an empty string and an
 * empty list.
 */
package com.b2w.network.response.searchautocomplete

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchSuggestionDTO (
    val categories: List<CategoriesDTO> = emptyList(),
    val term: String = ""
)
