/*
 * Epoxy carousel for the product image gallery. It has a white background, and swipes settle one
 * page at a time. Its circle page indicator is attached only when onPropsSet is called.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.b2w.uicomponents.circleindicator.CircleIndicatorDecoration

class ProductGalleryCarousel(context: Context) : Carousel(context) {

    init {
        setBackgroundColor(Color.WHITE)
    }

    fun onPropsSet() {
        addItemDecoration(CircleIndicatorDecoration())
    }

    /**
     * PagerSnapHelper makes each fling stop on exactly one item, like a pager.
     */
    override fun getSnapHelperFactory(): SnapHelperFactory {
        return object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?): SnapHelper {
                return PagerSnapHelper()
            }
        }
    }
}
