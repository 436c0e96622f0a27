/*
 * Adds a market banner between two spacers, but only when shouldShowMarketInSearch is true.
 * Otherwise the call adds nothing to the controller.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyMarketBannerHolder_
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.uicomponents.SpacingHolder_

fun EpoxyController.renderMarketBanner(
    component: SpaceyMarketBanner,
    contract: SpaceyComponentsContract,
    margins: SpaceyMargins,
    shouldShowMarketInSearch: Boolean
) {
    if (shouldShowMarketInSearch) {
        // The top spacer has a fixed height of 16, while the bottom spacer takes
        // margins.bottomMargin. The banner holder itself is given no vertical margin.
        add(
            SpacingHolder_()
                .id("${component.id} marginTopMarketBannerHolder")
                .height(16)
        )
        add(
            SpaceyMarketBannerHolder_()
                .id(component.id)
                .spaceyComponent(component)
                .onClickListener { contract.showMarketModal(component) }
                .horizontalMargin(margins.horizontalMargin)
                .overrideHorizontalMargin(true)
        )
        add(
            SpacingHolder_()
                .id("${component.id} marginBottomMarketBannerHolder")
                .height(margins.bottomMargin)
        )
    }
}
