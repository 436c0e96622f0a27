/*
 * Adds a navigation component: optional publication debug info first, then an optional title, then
 * the navigation holder with the caller's margins.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyZionNavigationHolder_
import com.b2w.spacey.model.SpaceyZionNavigation

fun EpoxyController.renderNavigation(
    component: SpaceyZionNavigation,
    contract: SpaceyComponentsContract,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    // Publication info is added first, so it appears above the title and the holder.
    renderSpaceyPublication(
        spaceyDebugInfo = component.debugInfo,
        showPublicationEnabled = showPublicationConfigEnabled
    )

    // A title row is added only when navigationTitle is not null.
    component.navigationTitle?.let {
        renderTitle(uniqueId = component.id, title = it)
    }

    // The holder uses the bare component id, unlike other renderers that add a prefix. Clicks pass
    // the deeplink id to contract.openDeeplink.
    add(
        SpaceyZionNavigationHolder_()
            .id(component.id)
            .spaceyComponent(component)
            .onClickListener { deeplinkId -> contract.openDeeplink(deeplinkId) }
            .horizontalMargin(margins.horizontalMargin)
            .overrideHorizontalMargin(true)
            .bottomMargin(margins.bottomMargin)
            .topMargin(margins.topMargin)
    )
}
