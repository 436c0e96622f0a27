/*
 * Epoxy model for an NPS rating widget. Every rating the widget reports is passed to the caller's
 * onRatingChanged callback through one listener object that belongs to the model.
 */
package com.b2w.checkout.ui.completedorder.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.uicomponents.basic.NpsRating
import com.b2w.utils.BaseEpoxyHolder

abstract class CompletedOrderNpsHolder : EpoxyModelWithHolder<CompletedOrderNpsHolder.Holder>() {

    @EpoxyAttribute lateinit var onRatingChanged: (rating: Int) -> Unit

    /**
     * The listener reads onRatingChanged only when a rating arrives, so the callback must be set
     * by then.
     */
    private val selectListener = object : NpsRating.OnSelectListenerTrigger {
        override fun onRatingChanged(rating: Int) {
            onRatingChanged.invoke(rating)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.completed_order_footer_nps_holder

    override fun bind(holder: Holder) {
        // The listener is set on every bind, so a recycled NpsRating always reports to the model
        // it is currently bound to.
        holder.npsRating.setListener(selectListener)
    }

    inner class Holder : BaseEpoxyHolder() {
        val npsRating: NpsRating by bind(R.id.completed_order_nps_rating)
    }
}
