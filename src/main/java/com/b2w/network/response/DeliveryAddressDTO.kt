/*
 * Groups a delivery title, address and freight as read from JSON, with each of them allowed to be
 * null.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryAddressDTO(
    @JsonProperty("title") val title: String?,
    @JsonProperty("address") val address: AddressDTO?,
    @JsonProperty("freight") val freight: FreightDTO?
)
