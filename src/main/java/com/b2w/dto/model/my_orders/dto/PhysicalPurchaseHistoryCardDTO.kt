/*
 * Describes a card component in an order listing that Jackson reads from JSON. It converts itself
 * into a PhysicalPurchaseHistoryCard through the OrderComponentDTO contract, so the list extension
 * can dispatch to it.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.OrderComponent
import com.b2w.dto.model.my_orders.PhysicalPurchaseHistoryCard
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * type has a default value that applies when it is not supplied.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PhysicalPurchaseHistoryCardDTO(
    @JsonProperty("type")
    override val type: String = "NOW_ORDER_TRACKING",
    @JsonProperty("message")
    val message: String,
    @JsonProperty("primaryButton")
    val primaryButton: CardButtonDTO,
) : OrderComponentDTO {
    /**
     * type and message are copied as they are, and primaryButton goes through its own
     * asDomainModel.
     */
    override fun asDomainModel(): OrderComponent = PhysicalPurchaseHistoryCard(
        type = type,
        message = message,
        primaryButton = primaryButton.asDomainModel()
    )
}
