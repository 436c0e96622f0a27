/*
 * Adds one content holder for a grid component, passing both margins straight to the holder
 * instead of adding a separate spacing model.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.spaceyContentHolder
import com.b2w.spacey.model.SpaceyContent

internal fun EpoxyController.renderContent(
    component: SpaceyContent,
    contract: SpaceyComponentsContract,
    margins: SpaceyMargins
) {
    spaceyContentHolder {
        id(component.id)
        grid(component)
        contract(contract)
        horizontalMargin(margins.horizontalMargin)
        overrideHorizontalMargin(true)
        bottomMargin(margins.bottomMargin)
    }
}
