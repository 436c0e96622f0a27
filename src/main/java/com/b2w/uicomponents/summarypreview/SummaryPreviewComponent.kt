/*
 * A collapsible order-summary panel built on FrameLayout that shows summary lines in a
 * RecyclerView, primary and secondary action buttons, a crypto info text and a progress bar. Every
 * change of data, expand state or coupon visibility goes through showSummaryPreviewLines, which
 * rebuilds the line list and sets a new adapter. Button clicks go to an ISummaryPreviewContract
 * given to setupContract, while coupon clicks go to the contract stored by setupSummaryPreview.
 * The progress methods also switch the action button between outlined and contained styles.
 */
package com.b2w.uicomponents.summarypreview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.b2w.uicomponents.R
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.uicomponents.databinding.SummaryPreviewComponentBinding
import com.b2w.uicomponents.summarypreview.model.LineSummaryPreview
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.spin

class SummaryPreviewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts collapsed and is flipped by the expand button; it decides whether collapsed lines
     * come before the visible ones.
     */
    private var isExpanded: Boolean = false
    private val binding = SummaryPreviewComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults to true, so the coupon input line stays until setupActions passes false.
     */
    private var showApplyOrRemoveCouponButton: Boolean = true

    /**
     * Cleared and refilled on every rebuild, then handed to the new adapter.
     */
    private var summayPreviewLines: MutableList<LineSummaryPreview> = mutableListOf()
    private var summaryPreview: SummaryPreview? = null
    /**
     * Only setupSummaryPreview sets this; while it is null, coupon clicks from the adapter do
     * nothing because of the safe call.
     */
    private var summaryPreviewContract: ISummaryPreviewContract? = null

    init {
        // Each tap flips the state, spins the button and rebuilds the lines at once.
        binding.btExpandOrCollapseSummaryPreview.setOnClickListener {
            isExpanded = !isExpanded
            binding.btExpandOrCollapseSummaryPreview.spin()
            showSummaryPreviewLines()
        }
    }

    /**
     * This contract is only captured by the two button listeners and is not stored, so coupon
     * clicks still need a contract passed to setupSummaryPreview.
     */
    fun setupContract(contract: ISummaryPreviewContract) {
        binding.btActionSummaryPreview.setOnClickListener {
            contract.onSummaryPreviewClick()
        }
        binding.btSecondaryActionSummaryPreview.setOnClickListener {
            contract.onSummaryPreviewSecondaryActionClick()
        }
    }

    fun setupSummaryPreviewLoading(isLoading: Boolean) {
        binding.btActionSummaryPreview.setIsLoading(isLoading)
    }

    /**
     * The contract defaults to null, so calling this without one clears any earlier coupon
     * callback.
     */
    fun setupSummaryPreview(summaryPreview: SummaryPreview, summaryPreviewContract: ISummaryPreviewContract? = null) {
        this.summaryPreviewContract = summaryPreviewContract
        this.summaryPreview = summaryPreview
        showSummaryPreviewLines()
    }

    /**
     * Order matters: collapsed lines come first, then visible lines, then the coupon filter runs.
     * For example, with 2 collapsed and 3 visible lines, expanded shows 5 rows and collapsed shows
     * 3.
     */
    private fun showSummaryPreviewLines() {
        summayPreviewLines.clear()
        addCollapsedLinesWhenExpanded()
        summaryPreview?.visibleLines?.let { summayPreviewLines.addAll(it) }
        removeInputCouponLineWithNeeded()
        binding.linesSummaryPreviewRv.adapter =
            LinesSummaryPreviewAdapter(summayPreviewLines, showApplyOrRemoveCouponButton, onApplyOrRemoveCouponClick = {
                summaryPreviewContract?.onApplyOrRemoveCouponClick(it)
            })
    }

    private fun removeInputCouponLineWithNeeded() {
        if (!showApplyOrRemoveCouponButton) {
            // Only the first coupon input line is removed; any later ones stay.
            val couponInputLine = summayPreviewLines.firstOrNull { it.isCouponInput() }
            couponInputLine?.let { summayPreviewLines.remove(it) }
        }
    }

    private fun addCollapsedLinesWhenExpanded() {
        if (isExpanded) {
            summaryPreview?.collapsedLines?.let { summayPreviewLines.addAll(it) }
        } else {
            summaryPreview?.collapsedLines?.let { summayPreviewLines.removeAll(it) }
        }
    }

    /**
     * actionText is a string resource id. Secondary text is only replaced when it is non-null, so
     * the old text is kept otherwise. The lines are rebuilt at the end because the coupon flag
     * changes which rows show.
     */
    fun setupActions(
        actionText: Int,
        actionButtonVisibility: Boolean,
        showApplyOrRemoveCouponButton: Boolean,
        showCryptoInfoText: Boolean = false,
        secondaryActionText: Int? = null,
        secondaryActionButtonVisibility: Boolean = false,
        actionButtonEnabled: Boolean = true
    ) {
        with(binding.btActionSummaryPreview) {
            setTitle(context.getString(actionText))
            setVisible(actionButtonVisibility)
            setContainedEnabledState(actionButtonEnabled)
        }

        with(binding.btSecondaryActionSummaryPreview) {
            secondaryActionText?.let { setText(it) }
            isVisible = secondaryActionButtonVisibility
        }

        with(binding.cryptoInfo) {
            setVisible(showCryptoInfoText)
        }

        this.showApplyOrRemoveCouponButton = showApplyOrRemoveCouponButton
        showSummaryPreviewLines()
    }

    /**
     * remaining is placed into the label format and minimumValue into the description format; the
     * action button switches to outlined with the primary title color.
     */
    fun updateProgress(progress: Int, remaining: String, minimumValue: String) {
        with(binding.summaryProgress) {
            this.progress = progress
            labelText = String.format(resources.getString(R.string.summary_preview_progress_label), remaining)
            labelMode = LabelMode.VISIBLE
            setVisible(true)
        }

        with(binding.progressDescription) {
            setVisible(true)
            text = String.format(resources.getString(R.string.summary_preview_progress_description), minimumValue)
        }

        with(binding.btActionSummaryPreview) {
            setButtonType(B2WButton.TYPE.OUTLINED)
            setTitleColor(R.color.color_primary)
        }
    }

    /**
     * Fills the bar to 100, hides its label and restores the contained button with a white title.
     */
    fun setMinimumCartAchieved() {
        with(binding.summaryProgress) {
            this.progress = 100
            labelText = ""
            labelMode = LabelMode.INVISIBLE
            setVisible(true)
        }

        with(binding.progressDescription) {
            setVisible(true)
            text = resources.getString(R.string.summary_preview_progress_description_achieved)
        }

        with(binding.btActionSummaryPreview) {
            setButtonType(B2WButton.TYPE.CONTAINED)
            setTitleColor(R.color.white)
        }
    }

    /**
     * Hides both the description and the bar and returns the action button to the contained style.
     */
    fun resetProgressBar() {
        with(binding.progressDescription) {
            text = ""
            setVisible(false)
        }
        with(binding.summaryProgress) {
            resetProgress()
            setVisible(false)
        }
        with(binding.btActionSummaryPreview) {
            setButtonType(B2WButton.TYPE.CONTAINED)
        }
    }

    fun setProgressVisibility(isVisible: Boolean) {
        with(binding.summaryProgress) {
            setVisible(isVisible)
        }
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the ones it
     * needs.
     */
    interface ISummaryPreviewContract {
        fun onSummaryPreviewClick() {}
        fun onSummaryPreviewSecondaryActionClick() {}
        fun onApplyOrRemoveCouponClick(apply: Boolean) {}
    }
}
