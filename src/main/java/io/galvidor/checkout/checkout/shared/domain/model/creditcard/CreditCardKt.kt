/*
 * Extension checks on a CreditCard's entered fields, plus helpers that take the PAN's leading
 * digits for installment and BIN lookups.
 */
@file:JvmName("CreditCardKt")

package io.galvidor.checkout.checkout.shared.domain.model.creditcard

internal const val MIN_CARD_LENGTH = 8
internal const val CARD_BIN_NUMBER_LENGTH = 4
internal const val NO_CARD_BRAND_CVV_LENGTH = -1

fun CreditCard.isComplete(): Boolean {
    return with(this) {
        // Conditions stop at the first false, so the month is parsed only once it has two
        // characters.
        expiryMonth.length == 2 &&
                expiryMonth.toInt() <= 12 &&
                expiryYear.length == 4 &&
                pan.length >= 14 &&
                holderName.length > 3 &&
                holderName.contains(" ") &&
                securityCode.length == securityCodeLength
    }
}

fun CreditCard.canFetchInstallments(): Boolean {
    return this.pan.length >= MIN_CARD_LENGTH
}

fun CreditCard.getFetchInstalmentNumber(): String {
    // A PAN under 8 characters makes substring throw and yields ""; "4111111111111111" gives
    // "41111111".
    return try {
        this.pan.substring(0, MIN_CARD_LENGTH)
    } catch (throwable: Throwable) {
        ""
    }
}

fun CreditCard.getBinNumber(): String {
    // Same fallback with 4 digits: "4111111111111111" gives "4111".
    return try {
        this.pan.substring(0, CARD_BIN_NUMBER_LENGTH)
    } catch (throwable: Throwable) {
        ""
    }
}
