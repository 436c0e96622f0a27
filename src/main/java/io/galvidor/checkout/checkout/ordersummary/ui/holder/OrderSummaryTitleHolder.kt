/*
 * Epoxy model for a section title in the order summary, showing either a literal string or a
 * string resource.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.databinding.OrderSummaryTitleHolderBinding

abstract class OrderSummaryTitleHolder :
    BindingEpoxyModel<OrderSummaryTitleHolderBinding>({ inflater, parent, attachToParent ->
        OrderSummaryTitleHolderBinding.inflate(inflater, parent, attachToParent)
    }) {
    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var titleResource: Int = 0

    override fun bind(binding: OrderSummaryTitleHolderBinding) {
        with(binding.orderSummaryTitle) {
            // A non-null title wins; otherwise titleResource is looked up, so with the default 0
            // the lookup fails and one of the two must be set.
            text = title ?: context.getString(titleResource)
        }
    }
}
