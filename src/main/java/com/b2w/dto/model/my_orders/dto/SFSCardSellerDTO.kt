/*
 * Describes the seller on a ship-store order card, parsed from JSON.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only image is required. name, category and url may be absent or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SFSCardSellerDTO(
    @JsonProperty("name") val name: String?,
    @JsonProperty("image") val image: String,
    @JsonProperty("category") val category: String?,
    @JsonProperty("url") val url: String?
)
