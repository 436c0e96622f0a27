/*
 * Maps the payment response tree to domain models from the top down. A payment maps each of its
 * sections, and each section maps each of its options, keeping list order.
 */
package com.b2w.checkout.mapper

import com.b2w.checkout.model.PaymentType
import com.b2w.checkout.model.payment.Option
import com.b2w.checkout.model.payment.Payment
import com.b2w.checkout.model.payment.Section
import com.b2w.network.response.payment.OptionDTO
import com.b2w.network.response.payment.PaymentDTO
import com.b2w.network.response.payment.SectionDTO

/**
 * The raw id becomes a PaymentType through getOrDefault. The other fields are copied as they are.
 */
fun OptionDTO.asDomainModel() = Option(
    PaymentType.getOrDefault(id),
    name,
    text,
    total
)

fun SectionDTO.asDomainModel() = Section(
    title,
    options.map { it.asDomainModel() },
    text
)

fun PaymentDTO.asDomainModel() = Payment(
    couponWithoutBenefits,
    sections.map { it.asDomainModel() },
    analytics
)
