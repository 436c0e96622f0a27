/*
 * Jackson target for a delivery address. The address is non-nullable, while the reference may be
 * null, and unknown JSON properties are ignored.
 */
package com.b2w.dto.model.my_orders.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressToDeliveryDTO(
        @JsonProperty("address") val address: String,
        @JsonProperty("reference") val reference: String?
)
