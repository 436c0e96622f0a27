/*
 * A shared base for freight option rows. It writes the delivery text, the icon and an optional
 * incentive message. When the timer is enabled and the store's closing time is near, it shows a
 * live countdown in place of the static text. The countdown is kept on the holder, so bind and
 * unbind both cancel it before the view is reused. When the countdown ends, the caller's listener
 * runs.
 */
package com.b2w.productpage.viewholder.freight

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.b2w.droidwork.util.DateUtil
import com.b2w.productpage.R
import com.b2w.productpage.model.product.FreightOption
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BaseFreightRowHolder<T : BaseFreightRowHolder.BaseHolder>() : B2WBaseEpoxyModelWithHolder<T>() {

    lateinit var freightOption: FreightOption
    var shouldShowFreightTimer: Boolean = false
    var shouldShowFreightIncentive: Boolean = false
    /**
     * This is only called from onFinish. It therefore has to be set whenever a countdown can
     * start.
     */
    lateinit var onEndFreightTimerListener: () -> Unit

    override fun bind(holder: T) {
        super.bind(holder)
        // Cancelling here stops a timer left from an earlier binding of a reused view before it
        // overwrites the new row's text.
        holder.freightTimer?.cancel()
        holder.freightTimer = null
        if (!freightOption.htmlTextWithTimer.isNullOrEmpty() || !freightOption.shipStoreSalesClosingTime.isNullOrEmpty()) {
            if (shouldShowFreightTimer) {
                val timeFormat = SimpleDateFormat(HOUR_MINUTE_PATTERN, Locale.getDefault())
                // Both times are parsed with the HH:mm pattern. Their epoch values therefore fall
                // on the same day, and subtracting them gives the gap in time of day. Seconds are
                // dropped from the current time.
                val todayTime =
                    timeFormat.parse(
                        "${Calendar.getInstance().get(Calendar.HOUR_OF_DAY)}:${Calendar.getInstance()
                            .get(Calendar.MINUTE)}"
                    )
                val closingTime =
                    freightOption.shipStoreSalesClosingTime?.takeIf { it.isNotEmpty() }?.let { timeFormat.parse(it) }

                if (todayTime != null && closingTime != null) {
                    val calculatedTime = closingTime.time - todayTime.time
                    // Countdown only while closing time is ahead and at most three hours away
                    if (calculatedTime <= 10800000L && closingTime.compareTo(todayTime) > 0) {
                        // The timer ticks once per second.
                        holder.freightTimer = object : CountDownTimer(closingTime.time - todayTime.time, 1000) {
                            override fun onFinish() {
                                onEndFreightTimerListener.invoke()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Each tick puts the formatted remaining time in place of the
                                // literal ${closingTimer} placeholder in the timer text.
                                holder.freightText.setTextWithHtmlFormat(
                                    freightOption.htmlTextWithTimer
                                        ?.replace(
                                            "\${closingTimer}",
                                            DateUtil.formatMilliSecondsToTime(
                                                millisUntilFinished
                                            )
                                        )
                                )
                            }
                        }.start()
                    } else {
                        holder.freightText.setTextWithHtmlFormat(freightOption.htmlText)
                    }
                } else {
                    holder.freightText.setTextWithHtmlFormat(freightOption.htmlText)
                }
            } else {
                holder.freightText.setTextWithHtmlFormat(freightOption.htmlText)
            }
        } else {
            holder.freightText.setTextWithHtmlFormat(freightOption.htmlText)
        }

        // The drawable is chosen by name. An icon value of EXPRESS resolves to ic_freight_express.
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        holder.freightIcon.load(
            IdentifierUtils.getInstance()
                .getDrawableIdByIdentifier("ic_freight_" + freightOption.icon.lowercase(Locale.ROOT)),
        )

        setFreightIncentive(holder)
    }

    /**
     * Cancelling on unbind stops ticks from writing into a view that has been recycled.
     */
    override fun unbind(holder: T) {
        super.unbind(holder)
        holder.freightTimer?.cancel()
        holder.freightTimer = null
    }

    /**
     * While the flag is false, the incentive view's visibility is left as it is. Otherwise, a
     * non-null message is set and tracked on each bind. An empty message is still tracked, but it
     * is hidden.
     */
    private fun setFreightIncentive(holder: T) {
        if (shouldShowFreightIncentive) {
            freightOption.freightIncentiveMessage?.let {
                holder.freightIncentive.setTextWithHtmlFormat(it)
                PDPAnalyticsHelper.trackFreightIncentive()
            }
            holder.freightIncentive.setVisible(!freightOption.freightIncentiveMessage.isNullOrEmpty())
        }
    }

    open class BaseHolder : BaseEpoxyHolder() {
        lateinit var freightText: TextView
        lateinit var freightIcon: ImageView
        lateinit var freightIncentive: TextView
        /**
         * The timer is stored per view holder, so bind and unbind on the same view can find and
         * cancel it.
         */
        var freightTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            freightText = itemView.findViewById(R.id.freight_text)
            freightIcon = itemView.findViewById(R.id.freight_icon)
            freightIncentive = itemView.findViewById(R.id.freight_incentive)
        }
    }

    companion object {
        private const val HOUR_MINUTE_PATTERN = "HH:mm"
    }
}
