/*
 * Verification status with no data, for a failed verification check.
 */
package io.galvidor.checkout.checkout.payment.paymentverify.util

object PaymentVerifyError : PaymentVerifyStatus()
