/*
 * Converts the payment-list response into domain models from the top down. PaymentDTO maps its
 * sections, analytics and credit cards. Each SectionDTO maps its options and optional know-more
 * alert, and each OptionDTO maps its optional dialog into DialogData.
 */
package io.galvidor.checkout.checkout.shared.domain.mapper

import com.b2w.network.response.asDomainModel
import com.b2w.dto.model.analytics.asDomainModel
import com.b2w.network.response.payment.KnowMoreAlertDTO
import com.b2w.network.response.payment.OptionDTO
import com.b2w.network.response.payment.PaymentDTO
import com.b2w.network.response.payment.SectionDTO
import com.b2w.network.response.red.DialogDTO

import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.payment.KnowMoreAlert
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.domain.model.payment.Section
import io.galvidor.red.models.DialogData

/**
 * id, paymentOptionId and icon all pass through PaymentType.getOrDefault, turning raw values into
 * PaymentType. The two nullable ones are converted only when present and otherwise stay null.
 * Arguments are positional and must follow Option's constructor order.
 */
internal fun OptionDTO.asDomainModel(): Option =
    Option(
        PaymentType.getOrDefault(id),
        name,
        text,
        input,
        total,
        ameCreditCardId,
        paymentOptionId?.let { PaymentType.getOrDefault(it) },
        deeplink,
        icon?.let { PaymentType.getOrDefault(it) },
        creditCardId,
        enabled,
        additionalInfo,
        additionalInfoDialog?.asDomainModel()
    )

internal fun DialogDTO.asDomainModel(): DialogData = DialogData(
    icon = icon,
    title = title,
    message = message,
    positiveButton = positiveButton,
    negativeButton = negativeButton,
    neutralButton = neutralButton
)

internal fun SectionDTO.asDomainModel() = Section(
    title,
    options.map { it.asDomainModel() },
    text,
    knowMoreAlert?.asDomainModel()
)

/**
 * Analytics is optional and stays null when absent. Sections and credit cards are mapped element
 * by element, keeping their order.
 */
internal fun PaymentDTO.asDomainModel() = Payment(
    couponWithoutBenefits,
    sections.map { it.asDomainModel() },
    analytics?.asDomainModel(),
    creditCards.map { it.asDomainModel() }
)

/**
 * A missing alerts list stays null instead of becoming an empty list, so callers must still check
 * it.
 */
internal fun KnowMoreAlertDTO.asDomainModel(): KnowMoreAlert {
    return KnowMoreAlert(
        title = title,
        subtitle = subtitle,
        content = content,
        alerts = alerts?.map { it.asDomainModel() }
    )
}
