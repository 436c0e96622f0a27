/*
 * Adds a grid component to the Epoxy controller, right after whatever renderSpaceyPublication adds
 * for the component's debug info.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyGridHolder_
import com.b2w.spacey.model.SpaceyGrid

fun EpoxyController.renderGrid(
    component: SpaceyGrid,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    // The holder takes the component's id, which Epoxy uses to match models across rebuilds. All
    // three margins come from the given SpaceyMargins.
    add(SpaceyGridHolder_()
        .id(component.id)
        .grid(component)
        .contract(contract)
        .horizontalMargin(margins.horizontalMargin)
        .overrideHorizontalMargin(true)
        .bottomMargin(margins.bottomMargin)
        .topMargin(margins.topMargin)
    )
}
