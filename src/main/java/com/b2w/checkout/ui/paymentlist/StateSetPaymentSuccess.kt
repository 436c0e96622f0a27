package com.b2w.checkout.ui.paymentlist

import com.b2w.checkout.model.PaymentType
import com.b2w.checkout.model.setpayment.SetPayment

/**
 * States to setPayment
 */
class StateSetPaymentSuccess(
    val setPayment: SetPayment,
    val paymentType: PaymentType
) : StateSetPayment()
