/*
 * Parses a ship-store order card from JSON and turns it into the domain SFSOrderCard through the
 * OrderCardDTO contract. The card's asDomainModel converts each nested object with that object's
 * own asDomainModel, so one call maps the whole card.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.OrderCard
import com.b2w.dto.model.my_orders.SFSOrderCard
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SFSOrderCardDTO(
    @JsonProperty("type") override val type: String = "ship-store",
    @JsonProperty("orderId") override val orderId: String,
    @JsonProperty("beam") val beam: BeamDTO?,
    @JsonProperty("seller") val seller: SFSCardSellerDTO,
    @JsonProperty("eta") val eta: EtaDTO,
    @JsonProperty("primaryButton") val primaryButton: CardButtonDTO
) : OrderCardDTO {
    /**
     * Only beam is optional. A null beam stays null, while seller, eta and primaryButton are
     * converted every time.
     */
    override fun asDomainModel(): OrderCard = SFSOrderCard(
        type = type,
        orderId = orderId,
        beam = beam?.asDomainModel(),
        seller = seller.asDomainModel(),
        eta = eta.asDomainModel(),
        primaryButton = primaryButton.asDomainModel()
    )
}
