package com.b2w.checkout.ui.paymentverify

/**
 * The only state from which resume starts polling; each failed check sets it.
 */
object PaymentPending : PaymentVerifyStatus()
