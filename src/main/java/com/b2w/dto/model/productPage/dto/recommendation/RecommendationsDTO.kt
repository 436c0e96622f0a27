/*
 * Wraps a list of recommendation shelves, with an optional analytics block read from the
 * _analytics key.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * analytics is a var that defaults to null, so it can be assigned after the object is built.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecommendationsDTO(
    @JsonProperty("recommendations") val recommendations: List<RecommendationDTO>,
    @JsonProperty("_analytics") var analytics: AnalyticsDTO? = null
)
