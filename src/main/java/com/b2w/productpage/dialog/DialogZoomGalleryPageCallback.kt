package com.b2w.productpage.dialog

import androidx.viewpager2.widget.ViewPager2

// Keeps the thumbnail list in sync with the selected gallery page.
internal class DialogZoomGalleryPageCallback(
    private val content: DialogZoomGalleryContent
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Pager positions are used directly as thumbnail indexes, so both lists must have
        // identical order.
        content.rv.scrollToPosition(position)
        content.rvAdapter.selectedItem(position)
    }
}
