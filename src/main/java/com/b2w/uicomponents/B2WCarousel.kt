package com.b2w.uicomponents

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.b2w.utils.extensions.dp

/**
 * Carousel view that adds horizontal scrolling behaviour  to the epoxy Carousel class.
 * It has a functionality to disable overScroll behaviour. This should be used when horizontal scrolling
 * is present on the screen.
 */
open class B2WCarousel(
    context: Context
) : Carousel(context) {

    /**
     * Items run start to end horizontally; reverseLayout false keeps the first item at the start
     * edge.
     */
    override fun createLayoutManager(): LayoutManager {
        return LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
    }

    fun setOverScrollDisabled(disabled: Boolean) {
        // Re-enabling uses OVER_SCROLL_ALWAYS, not the platform default
        // OVER_SCROLL_IF_CONTENT_SCROLLS.
        overScrollMode = if (disabled) RecyclerView.OVER_SCROLL_NEVER else RecyclerView.OVER_SCROLL_ALWAYS
    }

    /**
     * Start and end margins of the carousel, in dp.
     */
    fun setHorizontalMargin(horizontalMargin: Int) {
        (layoutParams as? MarginLayoutParams)?.apply {
            marginStart = horizontalMargin.dp
            marginEnd = horizontalMargin.dp
        }
    }

    /**
     * Top and bottom margins of the carousel, in dp.
     */
    fun setVerticalMargin(verticalMargin: Int) {
        (layoutParams as? MarginLayoutParams)?.apply {
            topMargin = verticalMargin.dp
            bottomMargin = verticalMargin.dp
        }
    }
}
