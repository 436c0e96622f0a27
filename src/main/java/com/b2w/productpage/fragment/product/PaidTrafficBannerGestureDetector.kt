/*
 * Handles gestures on the paid traffic banner. A left swipe hides the fragment's banner view and
 * tracks the swipe. A click scrolls the product list, hides the given banner and tracks the click.
 */
package com.b2w.productpage.fragment.product

import android.content.Context
import android.view.View
import androidx.cardview.widget.CardView
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.utils.ViewGestureDetector

class PaidTrafficBannerGestureDetector(
    private val fragment: ProductFragment,
    private val banner: CardView,
    context: Context?
) : ViewGestureDetector(context!!) {

    override fun onSwipeLeft() {
        super.onSwipeLeft()
        fragment.binding.paidTrafficBanner.visibility = View.GONE
        PDPAnalyticsHelper.trackSwipePaidTrafficBanner()
    }

    override fun onClick() {
        fragment.binding.epoxyProductFragment.scrollToPosition(20)
        banner.visibility = View.GONE
        PDPAnalyticsHelper.trackPaidTrafficBanner()
    }
}
