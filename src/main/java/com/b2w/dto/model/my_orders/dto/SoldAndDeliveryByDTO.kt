/*
 * Holds who sold and who shipped an order item, a fulfillment flag and an optional deeplink, read
 * from JSON.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SoldAndDeliveryByDTO(
    @JsonProperty("soldBy") val soldBy: String,
    @JsonProperty("shippedBy") val shippedBy: String,
    @JsonProperty("fulfillment") val fulfillment: Boolean,
    @JsonProperty("deeplink") val deeplink: String?
)
