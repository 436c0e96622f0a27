/*
 * Adds one rich-text model keyed by the component id, passing the horizontal and bottom margins,
 * with overrideHorizontalMargin set to true.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyRichTextHolder_
import com.b2w.spacey.model.SpaceyRichText

internal fun EpoxyController.renderRichText(
    component: SpaceyRichText,
    margins: SpaceyMargins
) {
    SpaceyRichTextHolder_()
        .id(component.id)
        .component(component)
        .horizontalMargin(margins.horizontalMargin)
        .overrideHorizontalMargin(true)
        .bottomMargin(margins.bottomMargin)
        .addTo(this)
}
