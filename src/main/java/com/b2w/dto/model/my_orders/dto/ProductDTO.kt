/*
 * Describes one purchased product parsed from JSON, including its nested price and optional
 * actions.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only name, quantity and price are non-null. quantity arrives as a string and becomes an Int only
 * in asDomainModel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTO(
    @JsonProperty("name") val name: String,
    @JsonProperty("image") val image: String?,
    @JsonProperty("quantity") val quantity: String,
    @JsonProperty("price") val price: PriceDTO,
    @JsonProperty("actions") val actions: List<ActionDTO>?,
    @JsonProperty("deeplink") val deeplink: String?
)
