/*
 * First adds whatever renderSpaceyPublication produces for the component's debug info, then one
 * seller card model keyed by the component id, built with the contract and given the horizontal
 * and bottom margins.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.sellercard.SpaceySellerCard_
import com.b2w.spacey.model.SpaceySellerCard

internal fun EpoxyController.renderSellerCard(
    component: SpaceySellerCard,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)

    SpaceySellerCard_(contract)
        .id(component.id)
        .spaceySellerCard(component)
        .horizontalMargin(margins.horizontalMargin)
        .bottomMargin(margins.bottomMargin)
        .addTo(this)
}
