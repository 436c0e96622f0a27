/*
 * Adds a debug label showing the component's debug info, but only when the flag is on; otherwise
 * it adds nothing.
 */
package com.b2w.spacey.controller.render

import com.airbnb.epoxy.EpoxyController
import com.b2w.spacey.holders.spaceyPublicationHolder

fun EpoxyController.renderSpaceyPublication(
    spaceyDebugInfo: String,
    showPublicationEnabled: Boolean
) {
    if (showPublicationEnabled) {
        spaceyPublicationHolder {
            id("spacey-publication-$spaceyDebugInfo")
            titlePublication(spaceyDebugInfo)
        }
    }
}
