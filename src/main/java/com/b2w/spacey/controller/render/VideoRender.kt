/*
 * Adds the publication debug info and then a single video model whose margins come from the given
 * SpaceyMargins.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyZionVideoHolder_
import com.b2w.spacey.model.SpaceyZionVideo

fun EpoxyController.renderVideo(
    component: SpaceyZionVideo,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {
    renderSpaceyPublication(component.debugInfo, showPublicationConfigEnabled)

    add(SpaceyZionVideoHolder_()
        .apply {
            // The component id is used directly, so it must be distinct from every other model id
            // in this controller.
            id(component.id)
            horizontalMargin(margins.horizontalMargin)
            overrideHorizontalMargin(true)
            bottomMargin(margins.bottomMargin)
            component(component)
        })
}
