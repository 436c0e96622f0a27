/*
 * Finds the overflow button by content description under the decor view on a layout pass, hands it
 * to the activity, then detaches itself.
 */
package com.b2w.droidwork.activity

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

class OverflowIconListener(
    private val decorView: ViewGroup,
    private val overflowDescription: String?,
    private val activity: BaseActionBarActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val outView = ArrayList<View>()
        decorView.findViewsWithText(outView, overflowDescription,
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION
        )

        // Keep listening until the overflow button has been laid out
        if (outView.isEmpty()) return

        // The first match is taken and cast; a matching view that is not an ImageView throws here.
        activity.mOverflowIcon = outView[0] as ImageView

        // Removing after the match stops the search from repeating on every later layout pass.
        BaseActionBarActivity.removeOnGlobalLayoutListener(decorView, this)
    }
}
