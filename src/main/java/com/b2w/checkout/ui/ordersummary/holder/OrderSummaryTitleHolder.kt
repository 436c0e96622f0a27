/*
 * Epoxy model that shows one title row in the order summary. It takes either a literal string or a
 * string resource, and bind writes whichever applies into the holder's text view.
 */
package com.b2w.checkout.ui.ordersummary.holder

import android.widget.TextView
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder

@EpoxyModelClass
abstract class OrderSummaryTitleHolder : EpoxyModelWithHolder<OrderSummaryTitleHolder.Holder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    @StringRes
    var titleResource: Int = 0

    override fun getDefaultLayout(): Int = R.layout.order_summary_title_holder

    override fun bind(holder: Holder) {
        // The title string takes precedence, and titleResource is looked up only when title is
        // null.
        holder.titleText.text =
                title ?: holder.titleText.context.getString(titleResource)
    }

    inner class Holder : BaseEpoxyHolder() {
        val titleText: TextView by bind(R.id.order_summary_title)
    }
}
