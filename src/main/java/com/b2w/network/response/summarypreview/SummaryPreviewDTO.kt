/*
 * Jackson builds this preview response from JSON, mapping two lists of line entries and a numeric
 * total, and it ignores any key not declared here.
 */
package com.b2w.network.response.summarypreview

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SummaryPreviewDTO(
    @param:JsonProperty("visibleLines") private val _visibleLines: List<LineSummaryPreviewDTO>,
    @param:JsonProperty("collapsedLines") private val _collapsedLines: List<LineSummaryPreviewDTO>,
    @param:JsonProperty("total") private val _total: Double,
) {
    /**
     * The visible and collapsed lists have no empty-list fallback, unlike the string getters of
     * the line entries.
     */
    val visibleLines: List<LineSummaryPreviewDTO> get() = _visibleLines
    val collapsedLines: List<LineSummaryPreviewDTO> get() = _collapsedLines
    val total: Double get() = _total
}
