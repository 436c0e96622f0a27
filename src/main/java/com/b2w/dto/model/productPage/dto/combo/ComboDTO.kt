/*
 * Holds combo recommendations bound from JSON.
 */
package com.b2w.dto.model.productPage.dto.combo

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ComboDTO(
    @JsonProperty("recommendations") val recommendations: List<ComboRecommendationDTO>,
    @JsonProperty("_analytics") var analytics: AnalyticsDTO? = null
)
