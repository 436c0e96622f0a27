/*
 * Epoxy model for the completed-order footer: bind makes the view found by its id tappable with a
 * ripple and forwards each tap to onCompletedOrderInfoClick, which must be set first.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.view.View

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.addRipple

internal abstract class CompletedOrderFooterHolder : EpoxyModelWithHolder<CompletedOrderFooterHolder.Holder>() {

    lateinit var onCompletedOrderInfoClick: () -> Unit

    override fun bind(holder: Holder) {
        holder.itemView.apply {
            addRipple()
            setOnClickListener {
                onCompletedOrderInfoClick()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.completed_order_footer_holder

    inner class Holder : BaseEpoxyHolder() {
        val itemView by bind<View>(R.id.completed_order_footer_holder)
    }
}
