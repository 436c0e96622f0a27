/*
 * Stacks timeline rows vertically in the order they are given. Every row gets the timeline colour,
 * the first row is marked as current and the last as latest. A one-item list gets both marks on
 * the same row.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

internal class TimelineView(context: Context, private val attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * A null list adds nothing. Each call appends rows after any existing children and does not
     * clear earlier ones.
     */
    fun setupTimeline(timelineColor: String, timelineEvents: List<BaseTimelineEventView>?) {
        timelineEvents?.forEachIndexed { index, timelineEventView ->
            timelineEventView.setTimelineTrackingColor(timelineColor)
            if (isCurrentEvent(index)) {
                timelineEventView.setCurrentEvent(timelineColor)
            }
            // With three rows, only index 2 equals size − 1, so only the third row gets
            // setLatestEvent.
            if (isLatestEvent(timelineEvents, index)) {
                timelineEventView.setLatestEvent()
            }
            addTimelineEvent(timelineEventView)
        }
    }

    private fun isCurrentEvent(index: Int): Boolean {
        return index == 0
    }

    private fun isLatestEvent(timelineEvents: List<BaseTimelineEventView>, index: Int): Boolean {
        return index == timelineEvents.size - 1
    }

    private fun addTimelineEvent(timelineEventView: View) {
        addView(timelineEventView)
    }
}
