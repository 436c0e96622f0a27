/*
 * Holds one credit card's details as an immutable value that Jackson serializes under the listed
 * JSON names; every property is non-null.
 */
package com.b2w.network.request.creditcard

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The get: target puts each annotation on the generated getter, not on the constructor parameter.
 */
data class CreditCardDTO(
	@get:JsonProperty("cardHash")		val cardHash: String ,
	@get:JsonProperty("securityCodeLength")		val securityCodeLength: Int,
	@get:JsonProperty("number")		val number: String,
	@get:JsonProperty("holderName")		val holderName: String,
	@get:JsonProperty("maskedNumber")		val maskedNumber: String,
	@get:JsonProperty("billingId")		val billingId: String,
	@get:JsonProperty("main")		val main: Boolean,
	@get:JsonProperty("cardBrand")		val cardBrand: String,
	@get:JsonProperty("expirationDate")		val expirationDate: String,
	@get:JsonProperty("paymentOptionId")		val paymentOptionId: String,
	@get:JsonProperty("bin")		val bin: String,
	@get:JsonProperty("tokenVault")		val tokenVault: String
)
