/*
 * Pairs an item id with its new products.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are non-null and have no default, unlike the sibling DTOs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ItemDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("newItems")
    val newItems: List<ItemProductDTO>
)
