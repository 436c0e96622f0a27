package com.b2w.uicomponents.zoomhelper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.b2w.uicomponents.R

/**
 * Pinch-to-zoom over the whole screen for views marked with [addZoomableView]. The activity hands
 * it every touch through [dispatchTouchEvent]. When two fingers land on a zoomable view, the view
 * is hidden and a [PlaceHolderView] drawing it is laid over the window at the same spot; the
 * placeholder then scales with the distance between the fingers and follows their midpoint. When
 * fewer than two fingers remain, it animates back into place and the view shows again.
 */
class ZoomHelper {

    private var zoomedView: View? = null
    private var placeHolder: PlaceHolderView? = null
    private var startDistance = 0
    private var startMidX = 0f
    private var startMidY = 0f

    /**
     * True from the start of a zoom until the end of that gesture: those events go to nothing else.
     */
    private var consumingGesture = false

    /**
     * @return true when the event was used by a zoom, so the activity must not dispatch it.
     */
    fun dispatchTouchEvent(ev: MotionEvent, parent: Activity): Boolean {
        val action = ev.actionMasked
        when {
            zoomedView != null -> when (action) {
                MotionEvent.ACTION_MOVE -> if (ev.pointerCount >= 2) moveZoom(ev)
                // The gesture drops below two fingers: the zoom ends.
                MotionEvent.ACTION_POINTER_UP -> if (ev.pointerCount <= 2) endZoom()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endZoom()
            }
            action == MotionEvent.ACTION_POINTER_DOWN && ev.pointerCount == 2 && placeHolder == null -> {
                val root = parent.window.decorView as ViewGroup
                val view = ZoomHelperUtils.findZoomableView(ev, root) ?: return consumingGesture
                startZoom(view, root, ev)
                // The views that saw the start of this gesture are told it is over.
                val cancel = MotionEvent.obtain(ev).apply { setAction(MotionEvent.ACTION_CANCEL) }
                parent.window.superDispatchTouchEvent(cancel)
                cancel.recycle()
                consumingGesture = true
            }
        }
        val consumed = consumingGesture
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) consumingGesture = false
        return consumed
    }

    private fun startZoom(view: View, root: ViewGroup, ev: MotionEvent) {
        val viewLocation = IntArray(2).also { view.getLocationOnScreen(it) }
        val rootLocation = IntArray(2).also { root.getLocationOnScreen(it) }
        val holder = PlaceHolderView(view).apply {
            // Margins place it over the view; translation is left for the fingers' movement.
            layoutParams = FrameLayout.LayoutParams(view.width, view.height, Gravity.TOP or Gravity.LEFT).apply {
                leftMargin = viewLocation[0] - rootLocation[0]
                topMargin = viewLocation[1] - rootLocation[1]
            }
            elevation = ZOOM_ELEVATION * resources.displayMetrics.density
        }
        root.addView(holder)
        view.visibility = View.INVISIBLE
        zoomedView = view
        placeHolder = holder
        startDistance = distanceOf(ev).coerceAtLeast(1)
        startMidX = (ev.getX(0) + ev.getX(1)) / 2
        startMidY = (ev.getY(0) + ev.getY(1)) / 2
    }

    private fun moveZoom(ev: MotionEvent) {
        val holder = placeHolder ?: return
        val scale = (distanceOf(ev).toFloat() / startDistance).coerceIn(MIN_SCALE, MAX_SCALE)
        holder.scaleX = scale
        holder.scaleY = scale
        holder.translationX = (ev.getX(0) + ev.getX(1)) / 2 - startMidX
        holder.translationY = (ev.getY(0) + ev.getY(1)) / 2 - startMidY
    }

    private fun endZoom() {
        val view = zoomedView ?: return
        val holder = placeHolder ?: return
        zoomedView = null
        holder.animate()
            .scaleX(MIN_SCALE)
            .scaleY(MIN_SCALE)
            .translationX(0f)
            .translationY(0f)
            .setDuration(RELEASE_DURATION_MS)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (holder.parent as? ViewGroup)?.removeView(holder)
                    view.visibility = View.VISIBLE
                    placeHolder = null
                }
            })
    }

    private fun distanceOf(ev: MotionEvent): Int = ZoomHelperUtils.getDistance(
        ev.getX(0).toDouble(), ev.getY(0).toDouble(),
        ev.getX(1).toDouble(), ev.getY(1).toDouble()
    )

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
        private const val RELEASE_DURATION_MS = 200L
        private const val ZOOM_ELEVATION = 16f

        @JvmStatic
        fun getInstance(): ZoomHelper = InstanceState.zoomHelper

        /**
         * Marks [view] as zoomable; marking it again changes nothing.
         */
        @JvmStatic
        fun addZoomableView(view: View) {
            view.setTag(R.id.zoom_helper_zoomable, true)
        }

        @JvmStatic
        fun isZoomableView(view: View): Boolean = view.getTag(R.id.zoom_helper_zoomable) == true

        /**
         * A view that is not shown, and the helper's own placeholder, are left out of the search
         * for a zoomable view, with all their children.
         */
        @JvmStatic
        fun isSkippingLayout(view: View): Boolean =
            view.visibility != View.VISIBLE || view is PlaceHolderView
    }
}
