/*
 * Approved verification result that carries the order id to open.
 */
package io.galvidor.checkout.checkout.payment.paymentverify.util

class PaymentApproved(val orderId: String) : PaymentVerifyStatus()
