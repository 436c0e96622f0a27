/*
 * Takes a View and a coupon text String and passes both, in order, to the listener's
 * onProgressiveDiscountTooltipListener.
 */
package com.b2w.productpage.controller

import android.view.View
import com.b2w.productpage.interfaces.ProductPageListener

internal class ProgressiveDiscountTooltip(
    private val listener: ProductPageListener
) : (View, String) -> Unit {
    override fun invoke(v: View, couponText: String) {
        listener.onProgressiveDiscountTooltipListener(v, couponText)
    }
}
