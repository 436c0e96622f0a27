/*
 * Receives a REDButton and passes that same instance, untouched, to the listener's
 * onTooltipReviewCommentary method.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.interfaces.ProductPageListener
import io.galvidor.red.REDButton

internal class TooltipReviewCommentary(
    private val listener: ProductPageListener
) : (REDButton) -> Unit {
    override fun invoke(button: REDButton) {
        listener.onTooltipReviewCommentary(button)
    }
}
