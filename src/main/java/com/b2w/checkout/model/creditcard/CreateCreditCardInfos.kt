/*
 * Holds the immutable set of values for one card: raw and masked numbers, holder, brand, expiry,
 * BIN, billing and payment option ids, and a vault token.
 */
package com.b2w.checkout.model.creditcard

/**
 * Unlike CreditCard, every property is a val with no default, so each value must be given at
 * construction and copy() is the only way to change one.
 */
data class CreateCreditCardInfos(val cardHash: String,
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
                                 val tokenVault: String)
