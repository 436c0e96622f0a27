/*
 * Carries a payment's fields as JSON: card data by token, hash and masked number, amounts and
 * installments, balance and cashback flags, and option ids. Every field is nullable and defaults
 * to null, so callers set only what a given payment needs.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored when reading, and null fields are dropped when writing, so an instance
 * with only a token set serializes to a single "token" key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class PaymentRequestDTO(
    @JsonProperty("token")
    val token: String? = null,

    @JsonProperty("holdersName")
    val holdersName: String? = null,

    @JsonProperty("expirationDate")
    val expirationDate: String? = null,

    @JsonProperty("cardNumberHash")
    val cardNumberHash: String? = null,

    @JsonProperty("maskedNumber")
    val maskedNumber: String? = null,

    @JsonProperty("paymentOptionId")
    val paymentOptionId: String? = null,

    @JsonProperty("amount")
    val amount: Double? = null,

    @JsonProperty("userSelectedAmount")
    val userSelectedAmount: Double? = null,

    @JsonProperty("installmentQuantity")
    val installmentQuantity: Int? = null,

    @JsonProperty("usesCashback")
    val usesCashback: Boolean? = null,

    @JsonProperty("billingId")
    val billingId: String? = null,

    @JsonProperty("flow")
    val flow: String? = null,

    @JsonProperty("externalProvider")
    val externalProvider: String? = null,

    @JsonProperty("secondaryPaymentOptionId")
    val secondaryPaymentOptionId: String? = null,

    @JsonProperty("usesBalance")
    val usesBalance: Boolean? = null
)
