/*
 * One entry of a delivery's info block as read from JSON, with unknown keys ignored. Only subtitle
 * is nullable, and alerts is a non-null list that is converted along with the item.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.AlertDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryInfoItemDTO(@JsonProperty("title") val title: String,
                               @JsonProperty("subtitle") val subtitle: String?,
                               @JsonProperty("content") val content: String,
                               @JsonProperty("alerts") val alerts: List<AlertDTO>)
