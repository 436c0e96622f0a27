package io.galvidor.checkout.checkout.shared.domain.mapper

import com.b2w.network.request.PaymentRequestDTO

import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOption

/**
 * Every field keeps its name, so renaming a field on either side must be mirrored here.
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
        userSelectedAmount = userSelectedAmount,
        installmentQuantity = installmentQuantity,
        usesCashback = usesCashback,
        billingId = billingId
    )
