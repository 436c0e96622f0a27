package com.b2w.dto.model.my_orders

import java.io.Serializable

/**
 * Serializable because Order writes each option with writeSerializable.
 */
data class PaymentOption(
    val option: String,
    val optionName: String,
    val total: String,
    val icon: String,
    val maskedCardNumber: String?,
    val installmentQuantity: Int?,
    val description: String?
) : Serializable
