/*
 * Maps each PaymentOptionDTO to a PaymentOption field by field, keeping list order and null
 * values.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.PaymentOption

/**
 * Named arguments keep this copy correct even if PaymentOption's parameters are reordered.
 */
fun List<PaymentOptionDTO>.asDomainModel() = this.map {
    PaymentOption(
        option = it.option,
        optionName = it.optionName,
        total = it.total,
        icon = it.icon,
        maskedCardNumber = it.maskedCardNumber,
        installmentQuantity = it.installmentQuantity,
        description = it.description
    )
}
