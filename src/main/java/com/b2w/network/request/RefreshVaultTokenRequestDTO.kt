/*
 * Pairs a customer id with a security code, written as JSON under those keys.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonProperty

data class RefreshVaultTokenRequestDTO(
    @get:JsonProperty("customerId") val customerId: String,
    @get:JsonProperty("securityCode") val securityCode: String
)
