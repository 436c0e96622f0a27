/*
 * States a credit-card form can report: startup, installments loaded, three kinds of error, and
 * concluded with a token plus the security code.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.util.state

sealed class CreditCardFormState {
	object ConcludeError : CreditCardFormState()
	object InstalmentFetchError : CreditCardFormState()
	object LoadedInstallments : CreditCardFormState()
	object BrandNotFoundError : CreditCardFormState()
	data class Concluded(val token: String, val securityCode: String) : CreditCardFormState()
	object Startup : CreditCardFormState()
}
