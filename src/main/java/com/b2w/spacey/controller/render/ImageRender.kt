/*
 * Adds one image holder, preceded by a title when the component has banner title text. It uses the
 * given column count, which defaults to one, and all three margins.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyImageHolder_
import com.b2w.spacey.model.SpaceyImage

fun EpoxyController.renderImage(
    component: SpaceyImage,
    onImageClickListener: (String) -> Unit,
    columns: Int = 1,
    margins: SpaceyMargins
) {
    // An empty titleBanner skips the title. The title uses the same horizontal margin as the
    // image.
    if (component.titleBanner.isNotEmpty()) {
        renderTitle(component.id, component.titleBanner, margins.horizontalMargin)
    }
    add(
        SpaceyImageHolder_()
            .id(component.id)
            .spaceyImage(component)
            .onImageClickListener(onImageClickListener)
            .columns(columns)
            .horizontalMargin(margins.horizontalMargin)
            .overrideHorizontalMargin(true)
            .topMargin(margins.topMargin)
            .bottomMargin(margins.bottomMargin)
    )
}
