/*
 * Adds a collapse section holder and then a separate spacing holder, so the bottom margin comes
 * from its own model rather than from the collapse holder.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.spaceyCollapseHolder
import com.b2w.spacey.model.SpaceyCollapse
import com.b2w.uicomponents.spacingHolder

internal fun EpoxyController.renderCollapse(
    component: SpaceyCollapse,
    contract: SpaceyComponentsContract,
    margins: SpaceyMargins
) {
    spaceyCollapseHolder {
        id(component.id)
        spaceyCollapse(component)
        contract(contract)
        itemSpacing(12)
        horizontalMargin(margins.horizontalMargin)
    }
    // The "_spacing" suffix keeps this model's id distinct from the collapse holder, which uses
    // the bare component id.
    spacingHolder {
        id("${component.id}_spacing")
        height(margins.bottomMargin)
    }
}
