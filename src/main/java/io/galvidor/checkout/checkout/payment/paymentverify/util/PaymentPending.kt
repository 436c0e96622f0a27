/*
 * Verification status with no data, for a check still in progress.
 */
package io.galvidor.checkout.checkout.payment.paymentverify.util

object PaymentPending : PaymentVerifyStatus()
