/*
 * Maps one review from JSON: author, rating, optional text and badges, feedback, reviewed SKU and
 * creation date.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

/**
 * Only text and badges may be null, so a review without written text still maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductReviewItemDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("owner") val owner: OwnerDTO,
    @JsonProperty("rating") val rating: Int,
    @JsonProperty("text") val text: ProductReviewTextDTO?,
    @JsonProperty("feedback") val feedback: FeedbackDTO,
    @JsonProperty("sku") val sku: ReviewSkuDTO,
    @JsonProperty("badges") val badges: List<String>?,
    @JsonProperty("createdAt") val createdAt: Date
)
