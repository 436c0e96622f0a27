/*
 * Jackson target for an alert card that also converts itself into the AlertCard domain component
 * through the OrderComponentDTO contract.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.AlertCard
import com.b2w.dto.model.my_orders.OrderComponent
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlertCardDTO(
        @JsonProperty("type") override val type: String = "ALERT",
        @JsonProperty("message") val message: String,
        @JsonProperty("primaryButton") val primaryButton: CardButtonDTO
) : OrderComponentDTO {
    /**
     * Passes type and message through unchanged and converts the primary button with its own
     * asDomainModel.
     */
    override fun asDomainModel(): OrderComponent {
        return AlertCard(
                type = type,
                message = message,
                primaryButton = primaryButton.asDomainModel()
        )
    }
}
