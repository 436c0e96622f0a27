/*
 * Renders one service of a product line, its text and the icon given by the service type, as an
 * Epoxy model that OrderSummaryProductHolder adds to its nested list.
 */
package com.b2w.checkout.ui.ordersummary.holder

import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.creditcard.Service
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class OrderSummaryServiceHolder : EpoxyModelWithHolder<OrderSummaryServiceHolder.Holder>() {
    @EpoxyAttribute
    lateinit var service: Service

    override fun bind(holder: Holder) {
        with(holder) {
            // Visibility is set explicitly on every bind, so each row shows both views whatever
            // state the layout or an earlier bind left them in.
            tvService.setVisible(true)
            tvService.text = service.text
            serviceIcon.setVisible(true)
            serviceIcon.setImageResource(service.type.icon)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.order_summary_service_holder

    inner class Holder : BaseEpoxyHolder() {
        val tvService: TextView by bind(R.id.order_summary_service)
        val serviceIcon: ImageView by bind(R.id.service_icon)
    }
}
