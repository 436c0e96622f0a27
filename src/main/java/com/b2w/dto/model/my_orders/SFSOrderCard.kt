/*
 * Holds one order card's data: optional beam, seller, ETA and primary button.
 */
package com.b2w.dto.model.my_orders

data class SFSOrderCard(
    override val type: String,
    override val orderId: String,
    val beam: Beam?,
    val seller: SFSCardSeller,
    val eta: Eta,
    val primaryButton: CardButton
) : OrderCard
