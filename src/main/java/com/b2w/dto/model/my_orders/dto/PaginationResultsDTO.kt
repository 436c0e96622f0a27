/*
 * Reads only the nextPage value from a paged response and ignores every other key.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * nextPage is declared nullable, so the response may carry no next page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PaginationResultsDTO(
    @JsonProperty("nextPage")
    val nextPage: String?
)
