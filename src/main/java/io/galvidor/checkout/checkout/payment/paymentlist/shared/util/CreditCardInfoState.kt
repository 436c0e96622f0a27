/*
 * Models loading, success and error when fetching saved credit cards; only success carries the
 * card data.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.util

import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCards

sealed class CreditCardInfoState {
    data class Success(val creditCardInfo: SavedCreditCards) : CreditCardInfoState()
    object Loading : CreditCardInfoState()
    object Error : CreditCardInfoState()
}
