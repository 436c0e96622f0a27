/*
 * Describes one payment option: its type, display name, total, enabled flag, and the texts, card
 * IDs, deep link, icon and dialog that may be null.
 */
package io.galvidor.checkout.checkout.shared.domain.model.payment

import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.red.models.DialogData

data class Option(
    val id: PaymentType,
    val name: String,
    val text: String?,
    val input: String?,
    val total: Double,
    val ameCreditCardId: String?,
    val paymentOptionId: PaymentType?,
    val deepLink: String?,
    val icon: PaymentType?,
    val creditCardId: String?,
    val enabled: Boolean,
    val additionalInfo: String?,
    val additionalInfoDialog: DialogData?
)
