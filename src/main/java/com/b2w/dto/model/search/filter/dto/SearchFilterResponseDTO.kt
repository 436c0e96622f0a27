/*
 * Top-level filter response bound by Jackson. Constructor defaults make aggregations and sort
 * options empty lists and highlighted options null when not passed, while result must always be
 * supplied.
 */
package com.b2w.dto.model.search.filter.dto

import com.b2w.dto.model.search.ResultDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchFilterResponseDTO constructor(
        @JsonProperty("aggregations")
        val aggregations: ArrayList<AggregationsDTO> = arrayListOf(),
        @JsonProperty("availableSortBys")
        val sortBy: ArrayList<SortFilterDTO>? = arrayListOf(),
        @JsonProperty("_result")
        val result: ResultDTO,
        @JsonProperty("highlightedAggregationsOptions")
        val highlightedOptions: List<OptionsDTO>? = null
)
