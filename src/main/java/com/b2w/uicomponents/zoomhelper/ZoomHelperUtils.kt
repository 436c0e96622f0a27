/*
 * Finds the view under a two-finger touch that can be zoomed. It checks the given parents first
 * and then walks their view trees depth-first. A view counts only when both pointer positions fall
 * inside its on-screen rectangle. Views for which ZoomHelper.isSkippingLayout is true are passed
 * over along with their subtrees. A separate helper gives the distance between two points, rounded
 * toward zero.
 */
package com.b2w.uicomponents.zoomhelper

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Util class to manipulate the multitouch for the ZoomHelper objects
 */
object ZoomHelperUtils {
    /**
     * Returns the first zoomable match in the order the parents are given. A parent wins if both
     * pointers lie on it. Otherwise its children are searched, even when the pointers fall outside
     * the parent. Returns null when no parents are given or nothing matches. Pointer index 1 is
     * read, so the event must carry at least two pointers.
     */
    fun findZoomableView(ev: MotionEvent, vararg parents: View): View? {
        if (parents != null && parents.size > 0) {
            val pointerCoords0 = MotionEvent.PointerCoords()
            ev.getPointerCoords(0, pointerCoords0)
            val pointerCoords1 = MotionEvent.PointerCoords()
            ev.getPointerCoords(1, pointerCoords1)
            for (parent in parents) {
                if (!ZoomHelper.isSkippingLayout(parent)) {
                    if (isViewInArea(
                            parent,
                            pointerCoords0.x,
                            pointerCoords0.y,
                            pointerCoords1.x,
                            pointerCoords1.y
                        )
                    ) {
                        if (ZoomHelper.isZoomableView(parent)) {
                            return parent
                        }
                    }
                    if (parent is ViewGroup) {
                        val child = checkChild(
                            parent,
                            pointerCoords0.x, pointerCoords0.y, pointerCoords1.x, pointerCoords1.y
                        )
                        if (child != null) return child
                    }
                }
            }
        }
        return null
    }

    /**
     * Searches vg's children depth-first in index order. A child holding both pointers is returned
     * if it is zoomable; otherwise its own children are searched. A child that does not hold both
     * pointers is dropped together with its whole subtree.
     */
    private fun checkChild(vg: ViewGroup?, x1: Float, y1: Float, x2: Float, y2: Float): View? {
        if (vg == null) {
            return null
        }
        val total = vg.childCount
        for (i in 0 until total) {
            val child = vg.getChildAt(i)
            if (!ZoomHelper.isSkippingLayout(child) && isViewInArea(child, x1, y1, x2, y2)) {
                if (ZoomHelper.isZoomableView(child)) {
                    return child
                } else if (child is ViewGroup) {
                    val cc = checkChild(child, x1, y1, x2, y2)
                    if (cc != null) return cc
                }
            }
        }
        return null
    }

    private fun isViewInArea(
        v: View?,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float
    ): Boolean {
        if (v == null) return false
        val locationOnScreen = IntArray(2)
        v.getLocationOnScreen(locationOnScreen)
        val outRect = Rect()
        outRect.left = locationOnScreen[0]
        outRect.top = locationOnScreen[1]
        outRect.right = outRect.left + v.width
        outRect.bottom = outRect.top + v.height
        // Rect.contains excludes the right and bottom edges, and coordinates are truncated to Int.
        // On a view spanning 0..100, x = 99.7 counts as inside but x = 100.0 does not.
        return outRect.contains(x1.toInt(), y1.toInt()) && outRect.contains(x2.toInt(), y2.toInt())
    }

    /**
     * The distance is truncated toward zero: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1
     * from 1.414.
     */
    fun getDistance(x1: Double, y1: Double, x2: Double, y2: Double): Int {
        val x = x2 - x1
        val y = y2 - y1
        return Math.sqrt(Math.pow(x, 2.0) + Math.pow(y, 2.0)).toInt()
    }
}
