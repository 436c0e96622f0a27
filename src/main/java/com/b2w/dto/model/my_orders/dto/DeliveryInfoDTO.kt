/*
 * Holds a delivery's info block from JSON: a header and its item entries, with unknown keys
 * ignored.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryInfoDTO(@JsonProperty("header") val header: String,
                           @JsonProperty("components") val components: List<DeliveryInfoItemDTO>)
