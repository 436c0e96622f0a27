/*
 * Binds an Epoxy card that counts down to a final date and widens a tinted bar by the fraction of
 * the start-to-final interval already elapsed. bind sets the text colors, starts the timer, then
 * paints the bottom background and the bar, loads the image and fills the two side texts. Each
 * running timer is kept both in this model and in the Holder: a new bind cancels the Holder's
 * earlier timer, and unbind cancels the model's. Each one-second tick rewrites the remaining time
 * and resizes the bar, and onFinish hides the main text.
 */
package com.b2w.spacey.holders

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.b2w.droidwork.util.DateUtil
import com.b2w.spacey.R
import com.b2w.spacey.model.SpaceyProgressBarTimer
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setHeightFromImageSize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * spaceyComponent is lateinit, so it must be assigned before bind runs or the first access throws.
 */
abstract class SpaceyProgressBarTimerHolder :
    B2WBaseEpoxyModelWithHolder<SpaceyProgressBarTimerHolder.Holder>() {

    lateinit var spaceyComponent: SpaceyProgressBarTimer

    /**
     * Keeping countDownTimer on the Holder lets a later bind of the same recycled views cancel a
     * timer started for an earlier model.
     */
    class Holder : BaseEpoxyHolder() {
        lateinit var cardContainer: ConstraintLayout
        lateinit var mainText: TextView
        lateinit var progressBarTimer: View
        lateinit var image: ImageView
        lateinit var bottomBackground: View
        lateinit var firstText: TextView
        lateinit var lastText: TextView
        var countDownTimer: CountDownTimer? = null

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            cardContainer = itemView.findViewById(R.id.card_container)
            bottomBackground = itemView.findViewById(R.id.bottom_background)
            image = itemView.findViewById(R.id.image)
            mainText = itemView.findViewById(R.id.main_text)
            progressBarTimer = itemView.findViewById(R.id.progress_bar_timer)
            firstText = itemView.findViewById(R.id.first_text)
            lastText = itemView.findViewById(R.id.last_text)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_progress_bar_timer

    /**
     * This is the reference that unbind cancels.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Tick period in milliseconds, so the countdown text and bar update about once per second.
     */
    private val COUNT_DOWN_INTERVAL: Long = 1000
    private val COLUNMS = 1

    /**
     * The card container's context is used for every color, drawable and string lookup below.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        handleBackgroundText(holder, holder.cardContainer.context)
        handleTimer(holder, holder.cardContainer.context)

        setBackgroundCard(holder)
        setColorProgressBarTimer(holder, holder.cardContainer.context)
        handleImage(holder)

        holder.firstText.text = spaceyComponent.firstText
        holder.lastText.text = spaceyComponent.lastText
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        countDownTimer?.cancel()
    }

    /**
     * If either component date fails to parse, no timer is started and the main text keeps
     * whatever visibility and text it had.
     */
    private fun handleTimer(holder: Holder, context: Context) {
        val startDate = DateUtil.parseStringToDate(
            "yyyy-MM-dd'T'HH:mm:ss'Z'", spaceyComponent.startDate)
        val now = DateUtil.parseStringToDate(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("pt", "BR")).format(Date())
        )!!
        val finalDate = DateUtil.parseStringToDate(
            "yyyy-MM-dd'T'HH:mm:ss'Z'", spaceyComponent.finalDate)

        if (startDate != null && finalDate != null) {
            // Cancelling the Holder's earlier timer stops two timers writing into the same
            // recycled views.
            holder.countDownTimer?.cancel()
            holder.mainText.visibility = View.VISIBLE
            // The timer runs from now until finalDate: with 90 s left it gets 90000 ms and ticks
            // every 1000 ms. If finalDate has already passed, the duration is zero or negative,
            // and CountDownTimer calls onFinish right away.
            countDownTimer = object : CountDownTimer(
                getDiffInMillSecs(now, finalDate), COUNT_DOWN_INTERVAL
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    val formattedRemainingRuntimeText = DateUtil.getFormattedCountdown(millisUntilFinished)
                    holder.mainText.text = context.getString(
                        R.string.main_text_progress_bar_timer,
                        spaceyComponent.mainText,
                        formattedRemainingRuntimeText
                    )

                    val now = DateUtil.parseStringToDate(
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("pt", "BR")).format(Date())
                    )

                    // Fraction of the start-to-final interval already elapsed
                    val percentageProgress: Float =
                        (((now!!.time.toFloat() - startDate.time) / (finalDate.time.toFloat() - startDate.time)))
                    // Example: start 10:00, final 11:00, now 10:15 gives 0.25, so the bar takes a
                    // quarter of its constrained width. Before the start the fraction is negative,
                    // and it is clamped to 0.
                    getPercentageProgress(holder, percentageProgress.coerceAtLeast(0f))
                }

                override fun onFinish() {
                    // INVISIBLE keeps the text's space in the layout, so the card does not resize
                    // when the countdown ends.
                    holder.mainText.visibility = View.INVISIBLE
                }
            }
            countDownTimer?.start()
            // The Holder keeps this timer so that the next bind on these views can cancel it.
            holder.countDownTimer = countDownTimer
        }
    }

    /**
     * The fraction goes into ConstraintLayout's percent width, and requestLayout makes the new
     * width take effect on the next layout pass.
     */
    fun getPercentageProgress(holder: Holder, percentageProgress: Float) {
        val params = holder.progressBarTimer.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = percentageProgress
        holder.progressBarTimer.requestLayout()
    }

    private fun getDiffInMillSecs(startDate: Date, finalDate: Date): Long {
        // The result is positive when finalDate is later than startDate.
        return finalDate.time - startDate.time
    }

    private fun handleImage(holder: Holder) {
        holder.image.load(spaceyComponent.image)
        val imageWidth = spaceyComponent.imageWidth
        val imageHeight = spaceyComponent.imageHeight
        // The view height is set from the given image width and height, with COLUNMS passed as the
        // extension's third argument.
        holder.image.setHeightFromImageSize(imageWidth, imageHeight, COLUNMS)
    }

    private fun setBackgroundCard(holder: Holder) {
        // Color.parseColor throws IllegalArgumentException when backgroundColor is not a color
        // string it recognizes.
        holder.bottomBackground.setBackgroundColor(Color.parseColor(spaceyComponent.backgroundColor))
    }

    private fun handleBackgroundText(holder: Holder, context: Context) {
        // Only "claro" (white) and "escuro" (grey) change the colors. Any other value leaves the
        // text colors as they were, which on recycled views may come from an earlier bind.
        when (spaceyComponent.textColor) {
            "claro" -> setColorBackgroundText(holder, R.color.white, context)
            "escuro" -> setColorBackgroundText(holder, R.color.grey_text, context)
        }
    }

    private fun setColorBackgroundText(holder: Holder, color: Int, context: Context) {
        holder.mainText.setTextColor(ContextCompat.getColor(context, color))
        holder.firstText.setTextColor(ContextCompat.getColor(context, color))
        holder.lastText.setTextColor(ContextCompat.getColor(context, color))
    }

    private fun setColorProgressBarTimer(holder: Holder, context: Context) {
        val background = ContextCompat.getDrawable(context, R.drawable.bg_progress_bar_timer_rounded)
        // If the drawable lookup returns null, no tint is applied and the bar's background becomes
        // null.
        if (background != null) {
            DrawableCompat.setTint(background, Color.parseColor(spaceyComponent.progressBarColor))
        }
        holder.progressBarTimer.background = background
    }

}
