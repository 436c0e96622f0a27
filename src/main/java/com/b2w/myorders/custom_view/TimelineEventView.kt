/*
 * Inflates one timeline row, hands its icon and connector lines to the inherited fields, and then
 * fills the row from a TimelineEvent. The constructor inflates the layout and applies the default
 * title and description colours before any caller can use the row. After that, TimelineView calls
 * setCurrentEvent on the first row, and each row's own data comes in through setEvent.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.b2w.dto.model.my_orders.TimelineEvent
import com.b2w.myorders.R
import com.b2w.myorders.databinding.ViewMyOrdersTimelineEventBinding
import com.b2w.myorders.datatypes.TimelineEventType
import com.b2w.utils.extensions.setTextSizeInPx
import com.b2w.utils.extensions.toTimelineFormat

internal class TimelineEventView(context: Context, attrs: AttributeSet? = null) :
    BaseTimelineEventView(context, attrs) {

    var binding: ViewMyOrdersTimelineEventBinding

    init {
        // The layout is attached to this view, so it becomes the row's content. It must be
        // inflated before setupViews, which reads binding.
        binding = ViewMyOrdersTimelineEventBinding.inflate(LayoutInflater.from(context), this, true)
        setupViews()
    }

    private fun setupViews() {
        // The icon and lines are stored in inherited fields so that setEvent can set the icon
        // image and show lineUp.
        timelineEventIconIv = binding.timelineEventIconIv
        lineDown = binding.lineDown
        lineUp = binding.lineUp
        binding.eventTitleTv.setTextColor(
            ContextCompat.getColor(context, R.color.my_orders_timeline_event_title)
        )
        binding.eventDescriptionTv.setTextColor(
            ContextCompat.getColor(context, R.color.my_orders_timeline_event_description)
        )
    }

    override fun setCurrentEvent(colorString: String) {
        binding.eventTitleTv.apply {
            // Color.parseColor throws IllegalArgumentException if the string is not a colour it
            // can parse.
            setTextColor(Color.parseColor(colorString))
            setTextSizeInPx(
                resources.getDimension(R.dimen.my_orders_order_details_timeline_current_status_text_size)
            )
        }
    }

    override fun setEvent(event: TimelineEvent) {
        binding.eventTitleTv.text = event.title
        // When the date is null, the description keeps whatever text the layout gave it.
        event.date?.let {
            binding.eventDescriptionTv.text = it.toTimelineFormat()
        }
        event.icon?.let {
            val eventType = TimelineEventType.fromString(it)
            timelineEventIconIv.setImageResource(eventType.icon)
            // Only DOT makes the upper line visible; other icons leave its visibility unchanged.
            // An icon string that matches no type also becomes DOT, but a null icon skips this
            // block.
            if (eventType == TimelineEventType.DOT) {
                lineUp.visibility = View.VISIBLE
            }
        }
    }
}
