/*
 * Binds a collapsible order summary card made of a nested Epoxy list, driven by a controller that
 * this model owns, and a chevron. Clicks never change expanded here; they report its negation
 * through the callback, so the caller must store it and rebuild the model before the card opens or
 * closes.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.checkout.R
import com.b2w.checkout.model.Summary
import com.b2w.checkout.ui.completedorder.CompletedOrderSummaryController
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class CompletedOrderSummaryHolder : EpoxyModelWithHolder<CompletedOrderSummaryHolder.Holder>() {

    /**
     * Plain property, not an Epoxy attribute, read on each bind to pick the list visibility and
     * the chevron icon; false means collapsed.
     */
    var expanded: Boolean = false

    /**
     * One controller per model instance, reused across binds, so rebinding attaches the same
     * controller again.
     */
    private val completedOrderSummaryController: CompletedOrderSummaryController = CompletedOrderSummaryController()

    @EpoxyAttribute
    lateinit var summary: Summary

    @EpoxyAttribute
    lateinit var expandedOrHideOrderSummaryClick: (expanded: Boolean) -> Unit

    override fun getDefaultLayout(): Int = R.layout.completed_order_summary_holder

    override fun bind(holder: Holder) {
        holder.summaryEpoxyRv.let {
            it.setController(completedOrderSummaryController)
            completedOrderSummaryController.setupSummary(summary)
            it.setVisible(expanded)
        }

        holder.buttonExpandedOrHideOrderSummary.let {
            it.addRipple()
            it.setImageResource(if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_mars_chevron_down)
            it.setOnClickListener {
                // Sends !expanded, for example true while collapsed, asking the caller to expand.
                expandedOrHideOrderSummaryClick(!expanded)
            }
        }

        holder.constraintOrderSummaryHolder.setOnClickListener {
            expandedOrHideOrderSummaryClick(!expanded)
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        val buttonExpandedOrHideOrderSummary: ImageView by bind(R.id.image_button_expanded_hide_order_summary)
        val summaryEpoxyRv: EpoxyRecyclerView by bind(R.id.completed_order_summary_epoxy_rv)
        val constraintOrderSummaryHolder: View by bind(R.id.constraint_order_summary_holder)
    }
}
