package com.b2w.dto.model.my_orders

/**
 * Domain card built from PhysicalPurchaseHistoryCardDTO; type keeps the DTO's string unchanged.
 */
data class PhysicalPurchaseHistoryCard(
    override val type: String,
    override val message: String,
    val primaryButton: CardButton
) : OrderComponent
