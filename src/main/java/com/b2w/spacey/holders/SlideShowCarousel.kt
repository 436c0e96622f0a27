/*
 * An Epoxy carousel that pages through slides by itself. An Rx timer fires once per configured
 * interval and advances currentIndex on the main thread. displayIndex wraps that counter around
 * imagesCount to choose the scroll target. A scroll listener resets the counter to the page the
 * user stopped on, so autoplay carries on from there. The timer starts in init, restarts on attach
 * if it was stopped, and is cancelled on detach.
 */
package com.b2w.spacey.holders

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.uicomponents.circleindicator.CircleIndicatorDecoration
import com.b2w.utils.extensions.dpToPx
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription

class SlideShowCarousel(
    context: Context
) : Carousel(context) {

    var imagesCount: Int = 0
    var marginBottom: Int = 0
    var marginHorizontal: Int = 0

    private var currentIndex: Int = 0

    private lateinit var autoRunSubscription: Subscription

    /**
     * Wraps the ever-growing counter into a valid position. With imagesCount 3 and currentIndex 4,
     * it returns 1. While imagesCount is 0, the counter is returned unchanged, which avoids a
     * division by zero.
     */
    private val displayIndex: Int
        get() = if (currentIndex > 0 && imagesCount > 0) currentIndex % imagesCount else currentIndex

    fun onPropsSet() {
        // Layout params must already be set and must be margin params, or this cast throws.
        // Margins are given in dp and converted to pixels.
        val margins = layoutParams as ViewGroup.MarginLayoutParams
        margins.setMargins(
                context.dpToPx(marginHorizontal),
                0,
                context.dpToPx(marginHorizontal),
                context.dpToPx(marginBottom)
        )

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Idle follows a completed scroll, so the first visible position becomes the new
                        // counter and autoplay continues from the page the user reached.
                        currentIndex = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    }
                }
            }
        })
        smoothScrollToPosition(displayIndex)
    }

    override fun init() {
        super.init()
        slideshowAutoRun()
        clipChildren = true
        clipToPadding = true
        // The indicator is added only when exactly one decoration is present, so it is not stacked
        // on again when init runs more than once.
        if (itemDecorationCount == DEFAULT_EPOXY_ITEM_DECORATION_COUNT) {
            addItemDecoration(CircleIndicatorDecoration())
        }
    }

    private fun slideshowAutoRun() {
        // timer emits a single time after the interval, and repeat resubscribes after each
        // emission, so the callback fires once per interval until unsubscribed.
        autoRunSubscription = Observable.timer(SpaceyConfigHelper.ZION_SLIDE_SHOW_INTERVAL.toLong(), TimeUnit.MILLISECONDS)
                .repeat()
                .subscribe(
                        {
                            // The timer callback can run off the main thread, so the index change
                            // and scroll are posted to the view's thread.
                            post {
                                currentIndex++
                                smoothScrollToPosition(displayIndex)
                            }
                        },
                        { e ->
                            Log.e("SlideShowCarousel", "slideshowAutoRun: ", e)
                        }
                )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has usually started a timer already, so a new one is created only when none exists
        // or the old one was stopped by a detach.
        if (!::autoRunSubscription.isInitialized || autoRunSubscription.isUnsubscribed) {
            slideshowAutoRun()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the timer while the view is off-screen. The guard covers a detach that happens
        // before any subscription was made.
        if (::autoRunSubscription.isInitialized) {
            autoRunSubscription.unsubscribe()
        }
        super.onDetachedFromWindow()
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory {
        return object : Carousel.SnapHelperFactory() {
            override fun buildSnapHelper(context: Context?): SnapHelper {
                // PagerSnapHelper settles every scroll on exactly one page, which keeps
                // findFirstVisibleItemPosition aligned with a single slide.
                return PagerSnapHelper()
            }
        }
    }

    companion object {

        private const val DEFAULT_EPOXY_ITEM_DECORATION_COUNT = 1
    }
}
