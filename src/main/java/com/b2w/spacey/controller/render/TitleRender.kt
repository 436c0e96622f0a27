/*
 * Adds a title holder that the other renderers call. Its id joins the title text with the caller's
 * id, and its margins default to 16 and 12.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.holders.spaceyTitleHolder

fun EpoxyController.renderTitle(
    uniqueId: String,
    title: String,
    horizontalMargin: Int = 16,
    bottomMargin: Int = 12
) {
    spaceyTitleHolder {
        id("title-$title-$uniqueId")
        title(title)
        horizontalMargin(horizontalMargin)
        overrideHorizontalMargin(true)
        bottomMargin(bottomMargin)
    }
}
