/*
 * Converts a PaymentOptionItemDTO into PaymentOptionItem, copying its strings unchanged.
 */
@file:JvmName("PaymentOptionItemKt")

package com.b2w.productpage.model.paymentoptions

import com.b2w.dto.model.productpagev2.PaymentOptionItemDTO

/**
 * cashback is converted through CashbackDTOV2.asDomainModel only when present; otherwise null
 * passes through.
 */
fun PaymentOptionItemDTO.asDomainModel(): PaymentOptionItem {

return PaymentOptionItem(
    icon = this.icon,
    title = this.title,
    headline = this.headline,
    bottomline = this.bottomline,
    text = this.text,
    discountText = this.discountText,
    cashback = this.cashback?.asDomainModel()
)
}
