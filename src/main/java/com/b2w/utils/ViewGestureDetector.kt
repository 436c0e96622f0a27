/*
 * Turns touch events on a view into click and horizontal swipe callbacks that subclasses override.
 * It works once set as a view's touch listener: onTouch hands each event to a GestureDetector
 * whose inner listener clears a per-gesture flag on down. That listener calls onClick on a single
 * tap up, and fires onSwipeRight or onSwipeLeft at most once per gesture.
 */
package com.b2w.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class ViewGestureDetector(ctx: Context) : View.OnTouchListener {
    companion object {
        private const val SWIPE_VELOCITY_THRESHOLD = 90
    }

    private val gestureDetector: GestureDetector = GestureDetector(ctx, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() { }

    open fun onSwipeLeft() { }

    open fun onSwipeTop() { }

    open fun onSwipeBottom() { }

    open fun onClick() { }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            swipeFired = false
            // Returning true here claims the gesture, so the detector keeps delivering the later
            // scroll and tap-up events.
            return true
        }

        private var swipeFired = false

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            super.onShowPress(e)
            onClick()
            return false
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Without the initial down event there is no start point to measure from, so no swipe
            // is reported.
            e1 ?: return false

            // Measured from the initial down, in pixels; the swipe callback fires once per
            // gesture.
            val diff = e2.x - e1.x
            if (!swipeFired && abs(diff) > SWIPE_VELOCITY_THRESHOLD) {
                swipeFired = true
                // Example: down at x=100 and scroll to x=200 gives diff 100, above 90, so
                // onSwipeRight fires; later scrolls in that gesture are skipped.
                if (diff > 0) {
                    onSwipeRight()
                } else {
                    onSwipeLeft()
                }
            }
            return false
        }
    }
}
