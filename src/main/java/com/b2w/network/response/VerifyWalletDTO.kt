/*
 * Carries the order, cart and checkout identifiers that Jackson reads from a JSON response, and
 * ignores any other fields in the payload.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VerifyWalletDTO(
    @JsonProperty("orderId") private val _orderId: String,
    @JsonProperty("cartIdentityId") private val _cartIdentityId: String,
    @JsonProperty("checkoutIdentityId") private val _checkoutIdentityId: String
) {

    /**
     * These getters return the private constructor values unchanged.
     */
    val orderId: String get() = _orderId
    val cartIdentityId: String get() = _cartIdentityId
    val checkoutIdentityId: String get() = _checkoutIdentityId
}
