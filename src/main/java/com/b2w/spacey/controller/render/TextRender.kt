/*
 * Adds one text holder for a text component, taking the horizontal and bottom margins from the
 * given margins with the horizontal override flag set.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.spaceyTextHolder
import com.b2w.spacey.model.SpaceyText

fun EpoxyController.renderText(
    component: SpaceyText,
    margins: SpaceyMargins
) {
    spaceyTextHolder {
        id(component.id)
        text(component.text)
        horizontalMargin(margins.horizontalMargin)
        overrideHorizontalMargin(true)
        bottomMargin(margins.bottomMargin)
    }
}
