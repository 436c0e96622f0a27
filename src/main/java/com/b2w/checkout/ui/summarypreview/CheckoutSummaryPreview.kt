/*
 * Shows a checkout summary as a list of lines with an expand chevron and an action button.
 * setupSummaryPreview stores the data and contract, and setupActions applies per-step settings.
 * Both then call showSummaryPreviewLines, which builds a new line list and a new adapter each
 * time. The chevron flips isExpanded, which decides whether collapsedLines are added.
 */
package com.b2w.checkout.ui.summarypreview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.checkout.R
import com.b2w.checkout.model.summarypreview.LineSummaryPreview
import com.b2w.checkout.model.summarypreview.SummaryPreview
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.extendTouchableArea
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.spin

class CheckoutSummaryPreview @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {

    private val linesSummaryRv: RecyclerView
    private val btExpandOrCollapseSummaryPreview: ImageView
    private val btActionSummaryPreview: B2WButton
    private val groupCryptoInfo: Group
    /**
     * Read only by addCollapsedLinesWhenExpanded and flipped only by the chevron click, so it
     * starts collapsed.
     */
    private var isExpanded = false
    private var summaryPreview: SummaryPreview? = null
    private var summaryPreviewContract: ISummaryPreviewContract? = null
    /**
     * Captured by each new adapter, so a change takes effect only on the next
     * showSummaryPreviewLines call.
     */
    private var showApplyOrRemoveCouponButton = true
    /**
     * Scratch list rebuilt from scratch on every showSummaryPreviewLines call and then handed to
     * the adapter.
     */
    private val summayPreviewLines: MutableList<LineSummaryPreview> = mutableListOf()

    init {
        val linesSummary =
            LayoutInflater.from(context).inflate(R.layout.checkout_summary_preview, this, true)

        linesSummaryRv = linesSummary.findViewById(R.id.lines_summary_preview_rv)
        linesSummaryRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        btExpandOrCollapseSummaryPreview =
            linesSummary.findViewById(R.id.bt_expand_or_collapse_summary_preview)
        btExpandOrCollapseSummaryPreview.setOnClickListener {
            isExpanded = !isExpanded
            btExpandOrCollapseSummaryPreview.spin()
            showSummaryPreviewLines()
        }

        btActionSummaryPreview = linesSummary.findViewById(R.id.bt_action_summary_preview)
        groupCryptoInfo = linesSummary.findViewById(R.id.group_crypto_info)
    }

    /**
     * Wires only the action button. Coupon clicks use the contract passed to setupSummaryPreview
     * instead, which may be null.
     */
    fun setupContract(contract: ISummaryPreviewContract) {
        btActionSummaryPreview.setOnClickListener {
            contract.onSummaryPreviewClick()
        }
    }

    fun setupSummaryPreviewLoading(isLoading: Boolean) {
        btActionSummaryPreview.setIsLoading(isLoading)
    }

    fun setupSummaryPreview(
        summaryPreview: SummaryPreview,
        summaryPreviewContract: ISummaryPreviewContract? = null
    ) {
        this.summaryPreviewContract = summaryPreviewContract
        this.summaryPreview = summaryPreview
        showSummaryPreviewLines()
    }

    /**
     * Runs on every measure pass and widens the chevron's touch area by a dimension-resource
     * offset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val offset = resources.getDimensionPixelOffset(R.dimen.summary_preview_chevron_touch_offset)
        btExpandOrCollapseSummaryPreview.extendTouchableArea(offset)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Order matters: collapsed lines go first, then visible lines, and the coupon-input line is
     * removed last. For example, collapsed [A,B] and visible [C] give [A,B,C] when expanded and
     * [C] when collapsed.
     */
    private fun showSummaryPreviewLines() {
        summayPreviewLines.clear()
        addCollapsedLinesWhenExpanded()
        summaryPreview?.visibleLines?.let { summayPreviewLines.addAll(it) }
        // Removes only the first line whose isCouponInput is true, and only when the step hides
        // the coupon button.
        removeInputCouponLineWithNeeded()

        linesSummaryRv.adapter = LinesSummaryPreviewAdapter(
            summayPreviewLines,
            showApplyOrRemoveCouponButton
        ) { applyCoupon ->
            summaryPreviewContract?.onApplyOrRemoveCouponClick(applyCoupon)
        }
    }

    private fun removeInputCouponLineWithNeeded() {
        if (!showApplyOrRemoveCouponButton) {
            summayPreviewLines.firstOrNull {
                it.isCouponInput()
            }?.let { summayPreviewLines.remove(it) }
        }
    }

    private fun addCollapsedLinesWhenExpanded() {
        if (isExpanded) {
            summaryPreview?.collapsedLines?.let { summayPreviewLines.addAll(it) }
        } else {
            // Runs right after clear(), so it removes collapsed lines from a list that holds
            // nothing yet.
            summaryPreview?.collapsedLines?.let { summayPreviewLines.removeAll(it) }
        }
    }

    /**
     * Updates the button title, button visibility, crypto-info visibility and coupon flag from the
     * step. It then rebuilds the lines so the coupon flag applies.
     */
    fun setupActions(checkoutStep: CheckoutStep) {
        btActionSummaryPreview.setTitle(btActionSummaryPreview.context.getString(checkoutStep.actionText))
        btActionSummaryPreview.setVisible(checkoutStep.btActionVisibilty)
        groupCryptoInfo.setVisible(checkoutStep.showCryptoInfoText)
        showApplyOrRemoveCouponButton = checkoutStep.showApplyOrRemoveCouponButton
        showSummaryPreviewLines()
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only what it needs.
     */
    interface ISummaryPreviewContract {
        fun onSummaryPreviewClick() {}
        fun onApplyOrRemoveCouponClick(apply: Boolean) {}
    }
}
