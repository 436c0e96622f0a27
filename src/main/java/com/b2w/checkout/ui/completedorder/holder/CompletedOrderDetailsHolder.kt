/*
 * Epoxy model for the order details row: bind copies orderNumber and customerEmail into the two
 * text views, so both strings must be set before bind or reading them throws.
 */
package com.b2w.checkout.ui.completedorder.holder

import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder

internal abstract class CompletedOrderDetailsHolder : EpoxyModelWithHolder<CompletedOrderDetailsHolder.Holder>() {

    lateinit var orderNumber: String
    lateinit var customerEmail: String

    override fun bind(holder: Holder) {
        holder.orderNumber.text = orderNumber
        holder.custumerEmailInfo.text = customerEmail
    }

    override fun getDefaultLayout(): Int = R.layout.completed_order_details_holder

    inner class Holder : BaseEpoxyHolder() {
        val orderNumber by bind<TextView>(R.id.order_number_info)
        val custumerEmailInfo by bind<TextView>(R.id.custumer_email_info)
    }
}
