/*
 * Holds a review's written title and description, both non-null strings; extra JSON properties are
 * skipped.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductReviewTextDTO(
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String
)
