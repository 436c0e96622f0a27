/*
 * Adds an ad banner holder after the publication debug output, but only when the component reports
 * that it can render. Otherwise only the debug output is added.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.spaceyGoogleAdsBannerHolder
import com.b2w.spacey.model.SpaceyGoogleAdsBanner

internal fun EpoxyController.renderGoogleAdsBanner(
    component: SpaceyGoogleAdsBanner,
    showPublicationConfigEnabled : Boolean,
    margins: SpaceyMargins
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)
    if (component.canRender()) {
        spaceyGoogleAdsBannerHolder {
            id(component.id)
            // The holder gets both the ad view and a drawable along with the aspect ratio.
            ad(component.adView)
            bannerDrawable(component.drawable)
            aspectRatio(component.aspectRatio)
            // Banner clicks are forwarded to the component itself instead of to a contract.
            onBannerClick { component.performClick() }
            horizontalMargin(margins.horizontalMargin)
            overrideHorizontalMargin(true)
            bottomMargin(margins.bottomMargin)
        }
    }
}
