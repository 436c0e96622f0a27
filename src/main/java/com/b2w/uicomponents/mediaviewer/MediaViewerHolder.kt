/*
 * Loads a media item's image into a zoomable image view for one RecyclerView page. While the user
 * pinches or pans a zoomed image, it stops the parent from taking over the touches.
 */
package com.b2w.uicomponents.mediaviewer

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.DrawableUtil
import com.b2w.utils.extensions.load
import com.ortiz.touchview.TouchImageView

class MediaViewerHolder(
    private val view: TouchImageView,
    private val onClickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(view) {

    fun bind(item: MediaItem): TouchImageView =
        view.apply {
            load(item.uri.toString(), { it.placeholder(DrawableUtil.getCircularProgressDrawable(view.context)) })
            setOnTouchListener { _, event ->
                interceptZoomMovements(event)
                // Returning false leaves the event to the view's own zoom and click handling, so
                // this listener only adjusts parent interception.
                false
            }
            setOnClickListener(onClickListener)
        }

    private fun interceptZoomMovements(event: MotionEvent) {
        val isLeftAndRightCompletelyZoomed =
            view.canScrollHorizontally(1) && view.canScrollHorizontally(-1)
        // Interception is blocked for multi-touch, or when the image can scroll both ways (for
        // example, zoomed into its middle). ACTION_UP releases the block again.
        if (event.pointerCount != 1 || isLeftAndRightCompletelyZoomed) {
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                    view.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP ->
                    view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
    }
}
