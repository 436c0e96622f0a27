/*
 * Shows an order summary header with an expandable nested list. On each bind it attaches its own
 * CompletedOrderSummaryController to the nested Epoxy list and feeds it summary and
 * summaryPreview. It then sets the list visibility and the chevron from expanded. Clicks never
 * change expanded here. They only report the requested state through the callback, so a new value
 * reaches the view only through a later bind.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.completedorder.ui.controller.CompletedOrderSummaryController
import io.galvidor.checkout.databinding.CompletedOrderSummaryHolderBinding

abstract class CompletedOrderSummaryHolder :
    BindingEpoxyModel<CompletedOrderSummaryHolderBinding>(
        CompletedOrderSummaryHolderBinding::inflate
    ) {

    /**
     * Only read in bind; this holder never writes it.
     */
    var expanded = false

    /**
     * Receives the inverse of expanded, for example true when the list is hidden. It must be set
     * before bind, as must summaryPreview and summary.
     */
    lateinit var expandedOrHideOrderSummaryClick: (expanded: Boolean) -> Unit

    lateinit var summaryPreview: SummaryPreview

    lateinit var summary: Summary

    /**
     * One controller per model instance is reused across binds and refilled by setupSummaries each
     * time.
     */
    private val completedOrderSummaryController =
        CompletedOrderSummaryController()

    override fun bind(binding: CompletedOrderSummaryHolderBinding) {
        with(binding) {
            completedOrderSummaryEpoxyRv.setController(completedOrderSummaryController)
            completedOrderSummaryController.setupSummaries(
                summary,
                summaryPreview
            )
            completedOrderSummaryEpoxyRv.setVisible(expanded)
            imageButtonExpandedHideOrderSummary.setImageResource(
                when (expanded) {
                    true -> R.drawable.ic_chevron_up
                    else -> R.drawable.ic_mars_chevron_down
                }
            )
            // The chevron and the whole header container both fire the same callback with the same
            // requested state.
            imageButtonExpandedHideOrderSummary.setOnClickListener {
                expandedOrHideOrderSummaryClick(!expanded)
            }
            constraintOrderSummaryHolder.setOnClickListener {
                expandedOrHideOrderSummaryClick(!expanded)
            }
        }
    }
}
