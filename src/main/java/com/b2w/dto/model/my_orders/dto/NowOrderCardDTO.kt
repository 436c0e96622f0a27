/*
 * Jackson-mapped now-order card that turns itself into the domain NowOrderCard, converting its
 * button along the way.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.NowOrderCard
import com.b2w.dto.model.my_orders.OrderComponent
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NowOrderCardDTO(
    @JsonProperty("type")
    override val type: String = "NOW_ORDER_TRACKING",
    @JsonProperty("message")
    val message: String,
    @JsonProperty("primaryButton")
    val primaryButton: CardButtonDTO
) : OrderComponentDTO {
    /**
     * Copies type and message as they are, and converts the button through its own asDomainModel.
     */
    override fun asDomainModel(): OrderComponent = NowOrderCard(
        type,
        message,
        primaryButton.asDomainModel()
    )
}
