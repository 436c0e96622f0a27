/*
 * Holds one page of product reviews read from JSON with its pagination result.
 */
package com.b2w.dto.model.productPage.review

import com.b2w.dto.model.PaginationResult
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductReviewDTO(
        @JsonProperty("productReviews") private val _productReviews: List<ProductReviewItemDTO>? = null,
        @JsonProperty("_result") val _result: PaginationResult
) {
    /**
     * Yields an empty list when productReviews was absent or null, so callers need no null check.
     */
    val productReviews: List<ProductReviewItemDTO>
        get() = _productReviews ?: listOf()
}
