package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The SKU a review was written for; its name becomes CommentaryDTO's productName.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReviewSkuDTO(
    @JsonProperty("name") val name: String?
)
