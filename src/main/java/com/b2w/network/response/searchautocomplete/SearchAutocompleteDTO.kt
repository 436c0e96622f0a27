/*
 * Top-level autocomplete response: a list of suggestions that defaults to an empty list.
 */
package com.b2w.network.response.searchautocomplete

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchAutocompleteDTO (
    val suggestions: List<SearchSuggestionDTO> = emptyList()
)
