/*
 * Autocomplete response body; missing suggestions default to empty and unknown fields are ignored.
 */
package com.b2w.dto.model.b2wapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchAutocompleteResponse(
    val suggestions: List<SearchSuggestion> = emptyList()
)
