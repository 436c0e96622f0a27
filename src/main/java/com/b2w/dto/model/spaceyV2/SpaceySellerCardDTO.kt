/*
 * Carries a seller card component that Jackson fills from the JsonProperty keys; only id, type and
 * name are non-null, and every other field may be null.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.productPage.LoyaltyDTO
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * No parameter has a default, so Kotlin code that builds this class must pass every argument.
 */
data class SpaceySellerCardDTO(
    @JsonProperty("id") override val id: String,
    @JsonProperty("type") override val type: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("position") val position: String?,
    @JsonProperty("aboutStore") val aboutStore: List<SellerAboutStoreDTO>?,
    @JsonProperty("address") val address: String?,
    @JsonProperty("ratingDetailsDeeplink") val ratingDetailsDeeplink: String?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("loyalty") val loyalty: LoyaltyDTO?,
    @JsonProperty("salesRange") val salesRange: String?,
    @JsonProperty("newSeller") val newSeller: Boolean?,
    @JsonProperty("_debugInfo") val debugInfo: String?,
) : SpaceyComponentDTO
