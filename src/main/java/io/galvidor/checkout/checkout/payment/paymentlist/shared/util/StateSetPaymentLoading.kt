/*
 * Single state object for a set-payment still in progress, carrying no data.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.util

object StateSetPaymentLoading : StateSetPayment()
