/*
 * Builds the payment request body from the chosen credit card option with named arguments. Fields
 * are renamed along the way, such as cardNumberHash to numberId, maskedNumber to pan and
 * installmentQuantity to installments.
 */
package com.b2w.checkout.mapper

import com.b2w.checkout.model.creditcard.CreditCardOption
import com.b2w.network.request.PaymentRequestDTO

fun CreditCardOption.asRequestBody(): PaymentRequestDTO {
    return PaymentRequestDTO(
        token = token,
        holdersName = holdersName,
        expiryDate = expirationDate,
        numberId = cardNumberHash,
        pan = maskedNumber,
        paymentId = paymentOptionId,
        amount = amount,
        userSelectedAmount = userSelectedAmount,
        installments = installmentQuantity,
        isCashbackUsed = usesCashback,
        billingId = billingId
    )
}
