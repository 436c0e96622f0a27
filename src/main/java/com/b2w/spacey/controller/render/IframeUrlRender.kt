/*
 * Adds one holder that shows the component's url, with the horizontal margin overridden and the
 * bottom margin applied. There is no publication step and no top margin.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyIFrameURLHolder_
import com.b2w.spacey.model.SpaceyIFrameUrl

fun EpoxyController.renderIframeURL(
    component: SpaceyIFrameUrl,
    margins: SpaceyMargins
) {
    add(
        SpaceyIFrameURLHolder_()
            .id(component.id)
            .url(component.url)
            .horizontalMargin(margins.horizontalMargin)
            .overrideHorizontalMargin(true)
            .bottomMargin(margins.bottomMargin)
    )
}
