/*
 * One suggestion term, empty when absent; unknown JSON fields are ignored.
 */
package com.b2w.dto.model.b2wapi

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchSuggestion(
    val term: String = ""
)
