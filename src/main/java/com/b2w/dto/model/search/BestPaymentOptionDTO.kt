/*
 * Groups a payment option's name and integer price with its discount and cashback details.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class BestPaymentOptionDTO(
    val name: String,
    val price: Int,
    val discount: DiscountDTO,
    val cashback: CashbackDTO
)
