/*
 * Epoxy model for the completed order summary footer. bind copies the freight price and the order
 * total strings into the two TextViews that the Holder binds by id.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.BaseEpoxyHolder

abstract class CompletedOrderFooterSummaryHolder : EpoxyModelWithHolder<CompletedOrderFooterSummaryHolder.Holder>() {

    /**
     * Both attributes must be set before bind, because unset lateinit properties throw when read.
     */
    @EpoxyAttribute lateinit var freightPrice: String
    @EpoxyAttribute lateinit var totalOrder: String

    override fun getDefaultLayout(): Int = R.layout.completed_order_footer_summary_holder

    override fun bind(holder: Holder) {
        // The freight price goes through the HTML formatting extension, so markup in it is
        // rendered, while the total is set as plain text.
        holder.freightPriceValue.setTextWithHtmlFormat(freightPrice)
        holder.totalOrderValue.text = totalOrder
    }

    inner class Holder : BaseEpoxyHolder() {
        val freightPriceValue: TextView by bind(R.id.order_footer_summary_freight_price_value)
        val totalOrderValue: TextView by bind(R.id.order_footer_summary_total_order_value)
    }
}
