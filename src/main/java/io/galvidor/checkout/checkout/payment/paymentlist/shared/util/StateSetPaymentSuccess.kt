/*
 * Successful set-payment state, holding the SetPayment result together with its PaymentType.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.util

import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment

class StateSetPaymentSuccess(val setPayment: SetPayment, val paymentType: PaymentType) :
    StateSetPayment()
