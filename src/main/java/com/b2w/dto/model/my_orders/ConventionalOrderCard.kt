/*
 * Implements OrderCard by overriding type and orderId, and adds the display fields for one order.
 */
package com.b2w.dto.model.my_orders

/**
 * The nullable fields are optional, but primaryButton, titleColor and description must always be
 * given.
 */
data class ConventionalOrderCard(
    override val type: String,
    override val orderId: String,
    val image: String?,
    val title: String?,
    val titleColor: String,
    val badges: List<String>?,
    val description: String,
    val secondaryDescription: String?,
    val productQuantity: Int,
    val primaryButton: CardButton,
    val secondaryButton: CardButton?,
    val imageDeeplink: String?
) : OrderCard
