/*
 * Holds payment data as sections of options and a coupon flag; analytics default to null and saved
 * cards to an empty list.
 */
package io.galvidor.checkout.checkout.shared.domain.model.payment

import com.b2w.dto.model.analytics.Analytics
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCard

data class Payment(
    val couponWithoutBenefits: Boolean,
    val sections: List<Section>,
    val analytics: Analytics? = null,
    val creditCards: List<SavedCreditCard> = emptyList()
)
