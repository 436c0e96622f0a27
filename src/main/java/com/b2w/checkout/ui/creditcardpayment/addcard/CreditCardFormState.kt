/*
 * Singleton states of the add-card form flow, with distinct errors for brand lookup, installment
 * fetch and conclusion.
 */
package com.b2w.checkout.ui.creditcardpayment.addcard

sealed class CreditCardFormState {
    object Startup : CreditCardFormState()
    object LoadedInstallments : CreditCardFormState()
    object BrandNotFoundError : CreditCardFormState()
    object InstalmentFetchError : CreditCardFormState()
    object Concluded : CreditCardFormState()
    object ConcludeError : CreditCardFormState()
}
