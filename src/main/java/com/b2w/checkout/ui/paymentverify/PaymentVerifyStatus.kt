package com.b2w.checkout.ui.paymentverify

/**
 * Sealed root of the verify states, so a when over it can cover every subtype exhaustively.
 */
sealed class PaymentVerifyStatus
