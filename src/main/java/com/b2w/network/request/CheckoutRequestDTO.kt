/*
 * Carries the required cart and customer ids, plus optional cep, freight option and address ids,
 * as one Jackson-mapped JSON object.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ignoreUnknown lets JSON with extra keys still be read. The optional fields default to null and
 * are NON_NULL, so they are left out when null and only cartId and customerId must be given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckoutRequestDTO(

    @JsonProperty("cartId")
    val cartId: String,

    @JsonProperty("customerId")
    val customerId: String,

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("cep")
    val cep: String? = null,

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("freightOptionId")
    val freightOptionId: String? = null,

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("addressId")
    val addressId: String? = null
)
