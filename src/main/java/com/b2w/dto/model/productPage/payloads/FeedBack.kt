/*
 * Carries a feedback vote on a piece of content, together with the customer and product it
 * concerns.
 */
package com.b2w.dto.model.productPage.payloads

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The four content and vote fields bind to capitalized keys such as "ContentId". The customer and
 * product fields bind by their own names, and none of the fields have defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FeedBack(
	@JsonProperty("ContentId")
	val contentId: String,
	@JsonProperty("ContentType")
	val contentType: String,
	@JsonProperty("FeedbackType")
	val feedbackType: String,
	@JsonProperty("Vote")
	val vote: String,
	val customerId: String,
	val customerToken: String,
	val productId: String,
)
