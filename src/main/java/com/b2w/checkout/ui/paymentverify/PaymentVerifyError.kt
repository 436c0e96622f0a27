package com.b2w.checkout.ui.paymentverify

/**
 * Data-less singleton member of the verify state hierarchy, matched by type.
 */
object PaymentVerifyError : PaymentVerifyStatus()
