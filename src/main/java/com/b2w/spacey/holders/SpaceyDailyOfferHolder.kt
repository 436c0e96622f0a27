/*
 * Shows the daily offer texts and a live countdown to component.finalDate in separate hour, minute
 * and second fields. bind sets the texts, then handleTimer cancels any earlier timer, parses the
 * dates and starts a CountDownTimer for the time left. Each tick rewrites the three fields.
 * onFinish puts the default timer text in each field. unbind cancels the timer so it stops writing
 * into a released binding.
 */
package com.b2w.spacey.holders

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.droidwork.util.DateUtil
import com.b2w.spacey.R
import com.b2w.spacey.databinding.SpaceyDailyOfferBinding
import com.b2w.spacey.model.SpaceyDailyOffer
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@EpoxyModelClass
abstract class SpaceyDailyOfferHolder
    : BaseBindingEpoxyModel<SpaceyDailyOfferBinding>(SpaceyDailyOfferBinding::inflate) {

    @EpoxyAttribute
    lateinit var component: SpaceyDailyOffer

    // CountDownTimer takes milliseconds, so the fields are refreshed once per second.
    private val COUNT_DOWN_INTERVAL: Long = 1000

    private var countDownTimer: CountDownTimer? = null

    override fun bind(binding: SpaceyDailyOfferBinding) {
        setTitle(binding)
        // This context is captured by the timer and used in onFinish to load the default text.
        val context = binding.hourTimerContainer.context
        handleTimer(binding, context)
    }

    private fun setTitle(binding: SpaceyDailyOfferBinding) {
        binding.offerTitle.text = component.mainText
        binding.subtitle.text = component.subtitle
        binding.timerTitle.text = component.timerText
    }

    @SuppressLint("SimpleDateFormat")
    private fun handleTimer(binding: SpaceyDailyOfferBinding, context: Context) {
        // A rebind of a recycled view would otherwise leave the old timer running and writing into
        // the same views.
        countDownTimer?.cancel()
        val dateStartDate =
            DateUtil.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss'Z'", component.startDate)

        // The current time is formatted and parsed with the same pattern as the offer dates. The
        // cast throws if the parse returns null.
        val currentDate = DateUtil.parseStringToDate(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("pt", "BR")).format(Date())
        ) as Date

        val dateFinalDate =
            DateUtil.parseStringToDate("yyyy-MM-dd'T'HH:mm:ss'Z'", component.finalDate)

        // The timer starts only when both offer dates parse. The start date is only checked for
        // null and is not compared with now.
        if (dateStartDate != null && dateFinalDate != null) {
            countDownTimer = object : CountDownTimer(
                getDiffInMillSecs(
                    currentDate,
                    dateFinalDate
                ), COUNT_DOWN_INTERVAL
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.hourTimer.text = DateUtil.formatMilliSecondsToHour(millisUntilFinished)
                    binding.minutesTimer.text =
                        DateUtil.formatMilliSecondsToMinute(millisUntilFinished)
                    binding.secondsTimer.text =
                        DateUtil.formatMilliSecondsToSecond(millisUntilFinished)
                }

                override fun onFinish() {
                    binding.hourTimer.text = context.getString(R.string.default_value_timer)
                    binding.minutesTimer.text = context.getString(R.string.default_value_timer)
                    binding.secondsTimer.text = context.getString(R.string.default_value_timer)
                    cancel()
                }
            }
            countDownTimer?.start()
        }
    }

    // Date.time is epoch milliseconds, so the result is in milliseconds. For example, a final date
    // of 12:00:00 with now at 11:58:30 gives 90000.
    private fun getDiffInMillSecs(startDate: Date, finalDate: Date): Long =
        finalDate.time - startDate.time

    override fun getDefaultLayout(): Int = R.layout.spacey_daily_offer

    override fun unbind(binding: SpaceyDailyOfferBinding) {
        super.unbind(binding)
        // The timer holds the binding, so it is stopped as soon as the view is unbound.
        countDownTimer?.cancel()
    }
}
