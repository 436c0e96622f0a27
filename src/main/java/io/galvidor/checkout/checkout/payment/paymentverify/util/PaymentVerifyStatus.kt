/*
 * Closed set of statuses that the payment verification can report.
 */
package io.galvidor.checkout.checkout.payment.paymentverify.util

sealed class PaymentVerifyStatus
