/*
 * A closed set of states for where choosing a payment leads next, so a when expression can cover
 * every case; only AmeAddNewCreditCard carries data, a deeplink that may be null.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui

sealed class PaymentRedirectState {
    object Idle : PaymentRedirectState()
    object Loading : PaymentRedirectState()
    object Voucher : PaymentRedirectState()
    object AddCreditCard : PaymentRedirectState()
    data class AmeAddNewCreditCard(val deeplink: String?) : PaymentRedirectState()
    object WarningHasCouponAme : PaymentRedirectState()
    object WarningHasCouponPix : PaymentRedirectState()
}
