/*
 * Holds a store's category and image from JSON; both are non-null strings in Kotlin.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreDTO (
    @JsonProperty("category") val category: String,
    @JsonProperty("image") val image: String
)
