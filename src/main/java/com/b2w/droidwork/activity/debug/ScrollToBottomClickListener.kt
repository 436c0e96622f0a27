/*
 * Scrolls the log view activity's content to its bottom when the attached view is clicked.
 */
package com.b2w.droidwork.activity.debug

import android.view.View

internal class ScrollToBottomClickListener(private val activity: LogViewActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        activity.content.fullScroll(View.FOCUS_DOWN)
    }

}
