/*
 * Verification status with no data, for when nothing is being checked.
 */
package io.galvidor.checkout.checkout.payment.paymentverify.util

object PaymentIdle : PaymentVerifyStatus()
