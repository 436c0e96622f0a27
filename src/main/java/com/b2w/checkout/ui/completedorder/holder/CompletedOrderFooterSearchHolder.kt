/*
 * Epoxy model for a tappable footer row on the completed order screen. The Holder finds the
 * clickable view by id, and bind gives that view a ripple and a click listener that calls the
 * caller's onEBITSearchClick.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.setSafeOnClickListener

abstract class CompletedOrderFooterSearchHolder : EpoxyModelWithHolder<CompletedOrderFooterSearchHolder.Holder>() {

    /**
     * The callback must be set before bind runs, because reading an unset lateinit property
     * throws.
     */
    @EpoxyAttribute lateinit var onEBITSearchClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.completed_order_footer_search_holder

    override fun bind(holder: Holder) {
        holder.itemView.apply {
            addRipple()
            setSafeOnClickListener { onEBITSearchClick() }
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            // itemView is replaced by the child view with this id, so the ripple and the click
            // listener go on that child, not on the row's root view.
            this.itemView = itemView.findViewById(R.id.completed_order_footer_search_holder)
        }
    }
}
