/*
 * Pairs a title with its content text, both non-null constructor parameters.
 */
package com.b2w.dto.model.spaceyV2

import com.fasterxml.jackson.annotation.JsonProperty

data class SellerAboutStoreDTO constructor(
    @JsonProperty("title") val title: String,
    @JsonProperty("content") val content: String
)
