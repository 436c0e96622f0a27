/*
 * Immutable record of the details needed to create a stored credit card, from its hash and masked
 * number to its billing and vault identifiers.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

data class CreateCreditCardInfos(
    val cardHash: String,
    val securityCodeLength: Int,
    val number: String,
    val holderName: String,
    val maskedNumber: String,
    val billingId: String,
    val main: Boolean,
    val cardBrand: String,
    val expirationDate: String,
    val paymentOptionId: String,
    val bin: String,
    val tokenVault: String
)
