package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Ties one delivery and order to an action and the original items it affects. A null originalItems
 * and an empty list may mean different things.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTO(
    @JsonProperty("deliveryId") val deliveryId: String? = null,
    @JsonProperty("orderId") val orderId: String? = null,
    @JsonProperty("action") val action: ActionDTO? = null,
    @JsonProperty("originalItems") val originalItems: List<OriginalItemDTO>? = null
)
