/*
 * Turns page selections into single-step swipe calls on an indicator by comparing each new
 * position with the last one stored.
 */
package com.b2w.uicomponents.pageindicator

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val indicator: PageIndicator) : ViewPager.OnPageChangeListener {
    private var selectedPage = 0

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        if (position != selectedPage) {
            // Only the direction counts: going from page 0 to 3 still makes one swipeNext call,
            // and selecting the same page makes none.
            if (selectedPage < position) {
                indicator.swipeNext()
            } else {
                indicator.swipePrevious()
            }
        }
        selectedPage = position
    }
}
