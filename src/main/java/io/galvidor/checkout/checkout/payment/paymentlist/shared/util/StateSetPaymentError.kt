/*
 * Single state object for a failed set-payment, carrying no data.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.util

object StateSetPaymentError : StateSetPayment()
