/*
 * Holds card fields for a vault token request, each a nullable string mapped to JSON by Jackson.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class VaultTokenRequestDTO(
    @JsonProperty("brand")
    val brand: String?,
    @JsonProperty("customerId")
    var customerId: String? = null,
    @JsonProperty("expiryMonth")
    val expiryMonth: String?,
    @JsonProperty("expiryYear")
    val expiryYear: String?,
    @JsonProperty("holderName")
    val holderName: String?,
    @JsonProperty("pan")
    val pan: String?,
    @JsonProperty("securityCode")
    val securityCode: String?
)
