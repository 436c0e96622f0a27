/*
 * Holds one seller parsed from JSON; every field may be null.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, not rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerDTO (
    @JsonProperty("id") val id: String?,
    @JsonProperty("name") val name: String?,
    @JsonProperty("image") val image: String?,
    @JsonProperty("store") val store: StoreDTO?
)
