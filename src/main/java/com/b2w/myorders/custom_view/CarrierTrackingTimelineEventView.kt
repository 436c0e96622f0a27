/*
 * Renders one row of a carrier tracking timeline on top of BaseTimelineEventView, which works with
 * the icon and the two connector lines through the overridden properties. setEvent fills the
 * title, icon, date, description and an optional action button. setCurrentEvent restyles the row
 * as the highlighted current status. The two overlap: setEvent sets the title color to gray_dark
 * and can show lineUp, while setCurrentEvent sets a custom title color and hides lineUp, so
 * whichever runs last wins. Button taps go through onSeeReceiverClickListener, which onClick binds
 * to an ITimelineButtonClickListener.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.b2w.dto.model.my_orders.TimelineEvent
import com.b2w.myorders.R
import com.b2w.myorders.databinding.ViewCarrierTrackingTimelineEventBinding
import com.b2w.myorders.datatypes.TimelineEventType
import com.b2w.utils.extensions.setTextSizeInPx
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.toTrackingTimelineFormat

class CarrierTrackingTimelineEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTimelineEventView(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this view during
     * construction. The overridden properties below read from it, so it must stay declared before
     * them.
     */
    private val binding =
        ViewCarrierTrackingTimelineEventBinding.inflate(LayoutInflater.from(context), this, true)

    override var timelineEventIconIv: ImageView = binding.timelineEventIconIv
    /**
     * Must be assigned, directly or through onClick, before a row with a button is tapped, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var onSeeReceiverClickListener: ((String) -> Unit)
    override var lineUp: View = binding.lineUp
    override var lineDown: View = binding.lineDown

    private var buttonClickListener: ITimelineButtonClickListener? = null

    /**
     * colorString must be in a form Color.parseColor accepts, such as "#FF0000"; anything else
     * throws IllegalArgumentException. Dimension floats are truncated to whole pixels by toInt.
     */
    override fun setCurrentEvent(
        colorString: String
    ) {
        val icon = resources.getDimension(R.dimen.my_orders_carrier_tracking_current_status_timeline_image).toInt()
        lineUp.setVisible(false)
        timelineEventIconIv.apply {
            layoutParams.width = icon
            layoutParams.height = icon
        }
        binding.eventTitleTv.apply {
            setTextColor(Color.parseColor(colorString))
            setTextSizeInPx(resources.getDimension(R.dimen.my_orders_order_details_timeline_current_status_text_size))
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart =
                    resources.getDimensionPixelOffset(R.dimen.my_orders_carrier_tracking_title_current_status_margin_start)
            }
        }
        binding.timelineEventDateTv.layoutParams.width =
            resources.getDimension(R.dimen.my_orders_carrier_tracking_current_status_date_width).toInt()
        setTextStyling(binding.eventDescriptionTv, R.color.my_orders_gray_dark, R.drawable.ic_mars_location_filled)

        // The layout params were changed in place rather than reassigned, so a layout pass is
        // requested explicitly for the new sizes and margin to take effect.
        requestLayout()
    }

    override fun setEvent(event: TimelineEvent) {
        binding.eventTitleTv.apply {
            text = event.title
            setTextStyling(this, R.color.my_orders_gray_dark)
        }

        // A CHECK icon is swapped for its filled variant and turns the upper connector on. Every
        // other type uses its own icon and leaves lineUp as it was. A null icon keeps whatever
        // image the layout had.
        event.icon?.let {
            TimelineEventType.fromString(it).let { timelineEventType ->
                if (timelineEventType == TimelineEventType.CHECK) {
                    timelineEventIconIv.setImageResource(TimelineEventType.CHECK_FILLED.icon)
                    lineUp.setVisible(true)
                } else {
                    timelineEventIconIv.setImageResource(timelineEventType.icon)
                }
            }
        }

        event.date?.let {
            binding.timelineEventDateTv.apply {
                text = it.toTrackingTimelineFormat()
                setTextStyling(this, R.color.my_orders_gray_dark)
            }
        }

        event.description
            ?.let {
                binding.eventDescriptionTv.apply {
                    text = it
                    setTextStyling(this, R.color.my_orders_gray_medium, R.drawable.ic_mars_location_filled)
                    setVisible(true)
                }
            } ?: run {
            binding.eventSpacing.setVisible(true)
        }

        // The button's id and href are force-unwrapped. A null id throws NullPointerException
        // while binding; a null href throws only when the button is tapped. A tap also needs
        // onSeeReceiverClickListener to be set.
        event.button?.let { button ->
            binding.eventActionBt.apply {
                setContent(button)
                setupDrawable(button.id!!, button.style)
                setOnClickListener {
                    onSeeReceiverClickListener(button.href!!)
                }
                setVisible(true)
            }
        }
    }

    /**
     * Resolves the color resource once and applies it to the text and, when one is given, to the
     * start drawable, so the icon and the text share one color. Passing 0 for the other sides
     * clears any top, end or bottom drawable.
     */
    private fun setTextStyling(
        textView: TextView,
        @ColorRes color: Int,
        @DrawableRes startDrawable: Int? = null
    ) {
        val colorInt = ContextCompat.getColor(context, color)
        textView.setTextColor(colorInt)

        startDrawable?.let {
            textView.apply {
                setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                compoundDrawables[0]?.setTint(colorInt)
            }

        }
    }

    /**
     * Keeps the listener and binds its onSeeReceiverButtonClick as the callback, replacing any
     * lambda assigned to onSeeReceiverClickListener earlier.
     */
    fun onClick(listener: ITimelineButtonClickListener) {
        buttonClickListener = listener
        onSeeReceiverClickListener = listener::onSeeReceiverButtonClick
    }
}
