package io.galvidor.checkout.checkout.shared.domain.mapper

import com.b2w.network.request.PaymentRequestDTO

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOption

/**
 * userSelectedAmount is sent as selectedAmount. Every other field keeps its name, so renaming a
 * field on either side must be mirrored here.
 */
internal fun CreditCardOption.asRequestBody(): PaymentRequestDTO =
    PaymentRequestDTO(
        token = token,
        holdersName = holdersName,
        expirationDate = expirationDate,
        cardNumberHash = cardNumberHash,
        maskedNumber = maskedNumber,
        paymentOptionId = paymentOptionId,
        amount = amount,
        selectedAmount = userSelectedAmount,
        installmentQuantity = installmentQuantity,
        usesCashback = usesCashback,
        billingId = billingId
    )
