/*
 * Holds a recommendations response read by Jackson: a required list of recommendation entries,
 * plus optional analytics data.
 */
package com.b2w.dto.model.productPage.dto.recommendation

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored, and analytics stays null when "_analytics" is absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RecommendationsDTOV2(
	@JsonProperty("recommendations")
	val recommendations: List<RecommendationDTOV2>,
	@JsonProperty("_analytics")
	var analytics: AnalyticsDTO? = null,
)
