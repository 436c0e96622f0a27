package com.b2w.checkout.ui.paymentverify

/**
 * Starting state, and the state that forceStop restores; resume never starts polling from it.
 */
object PaymentIdle : PaymentVerifyStatus()
