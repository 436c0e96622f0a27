/*
 * Carries checkout properties with wallet pre-authorization and pre-order ids, a cart id and a
 * customer id for an order request.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Any of the four nullable ids that is null is left out of the written JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CheckoutPropertiesOrderRequestDTO(
        @get:JsonProperty("properties")
        val properties: CheckoutPropertiesRequestDTO,
        @JsonProperty("walletPreAuthId")
        val walletPreAuthId: String?,
        @JsonProperty("walletPreOrderId")
        val walletPreOrderId: String?,
        @JsonProperty("cartId")
        val cartId: String?,
        @JsonProperty("customerId")
        val customerId: String?
)
