package com.b2w.checkout.ui.paymentverify

/**
 * Final verify state, holding the order id from a successful check.
 */
class PaymentApproved(val orderId: String) : PaymentVerifyStatus()
