/*
 * Makes a ViewPager whose height follows one page. Selecting a page requests a new layout. Each
 * measure pass then measures the child at index currentItem with no height limit, and measures the
 * pager at exactly that height.
 */
package com.b2w.productpage.fragment.pickorship

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class HeightWrapperViewPager(
    context: Context,
    attributeSet: AttributeSet
) : ViewPager(context, attributeSet) {

    init {
        initPageChangeListener()
    }

    private fun initPageChangeListener() {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Without this re-layout, the pager would keep the previous page's height after a
                // swipe until something else requested a layout.
                requestLayout()
            }
        })
    }

    // Sizes the pager to the measured height of the current page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = getChildAt(currentItem)

        var pageHeightMeasureSpec = heightMeasureSpec
        if (view != null) {
            // An UNSPECIFIED height with size 0 lets the child report its full natural height. If
            // there is no child at that index, the parent's original height spec is used
            // unchanged.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            pageHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.measuredHeight, View.MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, pageHeightMeasureSpec)
    }
}
