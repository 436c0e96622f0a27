/*
 * Holds a delivery section that may carry a delivery address, a virtual delivery, both or neither.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliverySectionDTO(
    @JsonProperty("deliveryAddress") val deliveryAddress: DeliveryAddressDTO?,
    @JsonProperty("virtualDelivery") val virtualDelivery: VirtualDeliveryDTO?
)
