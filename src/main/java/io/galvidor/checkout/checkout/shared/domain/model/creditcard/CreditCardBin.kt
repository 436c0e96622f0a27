/*
 * Parcelable card BIN details; buildCreditCardOption reads its payment option and billing ids.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardBin(
    val paymentOptionId: String,
    val securityLength: Int,
    val brand: String,
    val billingId: String,
    val main: Boolean
) : Parcelable
