/*
 * Three states for loading saved credit cards: in progress, loaded with the card data, or failed.
 */
package com.b2w.checkout.ui.paymentlist

import com.b2w.checkout.model.savedcreditcard.SavedCreditCards

sealed class CreditCardInfoState {
    object Loading : CreditCardInfoState()
    data class Success(val creditCardInfo: SavedCreditCards) : CreditCardInfoState()
    object Error : CreditCardInfoState()
}
