package com.b2w.checkout.ui.paymentlist

/**
 * States to setPayment
 */
object StateSetPaymentError : StateSetPayment()
