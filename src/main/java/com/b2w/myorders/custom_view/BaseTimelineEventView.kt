/*
 * Base for timeline event rows. Subclasses supply the connector lines and icon and decide how an
 * event is shown. The shared methods mark the latest event and apply one color to both lines and
 * the icon.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.dto.model.my_orders.TimelineEvent
import com.b2w.utils.extensions.setVisible

abstract class BaseTimelineEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Subclasses must assign these three views before setLatestEvent or setTimelineTrackingColor
     * runs; otherwise the access throws.
     */
    open lateinit var lineDown: View
    open lateinit var lineUp: View
    open lateinit var timelineEventIconIv: ImageView

    abstract fun setEvent(event: TimelineEvent)
    abstract fun setCurrentEvent(colorString: String)

    fun setLatestEvent() {
        lineDown.setVisible(false)
    }

    fun setTimelineTrackingColor(colorString: String) {
        // colorString must be a value Color.parseColor accepts, such as "#FF6600"; otherwise it
        // throws.
        lineDown.setBackgroundColor(Color.parseColor(colorString))
        lineUp.setBackgroundColor(Color.parseColor(colorString))
        timelineEventIconIv.setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_ATOP)
    }
}
