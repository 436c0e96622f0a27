/*
 * Adds a progress bar timer component: optional publication debug info, then the timer holder with
 * the caller's horizontal and bottom margins.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.controller.SpaceyMargins
import com.b2w.spacey.holders.SpaceyProgressBarTimerHolder_
import com.b2w.spacey.model.SpaceyProgressBarTimer

fun EpoxyController.renderProgressBarTimer(
    component: SpaceyProgressBarTimer,
    showPublicationConfigEnabled: Boolean,
    margins: SpaceyMargins
) {

    // Publication info goes first, so it appears above the timer.
    renderSpaceyPublication(
        spaceyDebugInfo = component.debugInfo,
        showPublicationEnabled = showPublicationConfigEnabled
    )

    // The id is prefixed with "progressBarTimer-" and the top margin is not set, unlike the
    // navigation holder.
    add(
        SpaceyProgressBarTimerHolder_()
            .id("progressBarTimer-${component.id}")
            .spaceyComponent(component)
            .horizontalMargin(margins.horizontalMargin)
            .overrideHorizontalMargin(true)
            .bottomMargin(margins.bottomMargin)
    )
}
