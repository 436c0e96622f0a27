/*
 * Epoxy model that shows a virtual delivery row in the order summary: the delivery text with an
 * icon, the first alert message and an optional background color. Flags on the VirtualDelivery
 * decide which views are visible. Text is written only into views that were made visible.
 */
package com.b2w.checkout.ui.ordersummary.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.VirtualDelivery
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.isVisible
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class OrderSummaryVirtualDeliveryHolder :
        EpoxyModelWithHolder<OrderSummaryVirtualDeliveryHolder.Holder>() {

    @EpoxyAttribute
    var backgroundColor: Int? = null

    @EpoxyAttribute
    lateinit var virtualDelivery: VirtualDelivery

    override fun getDefaultLayout(): Int = R.layout.order_summary_virtual_delivery_holder

    override fun bind(holder: Holder) {
        // The email text and the alert icon share one flag, so hasText shows or hides both
        // together.
        val shouldDisplayViews = virtualDelivery.hasText
        holder.tvEmail.setVisible(shouldDisplayViews)
        holder.imgAlert.setVisible(shouldDisplayViews)

        // Visibility is read back from the view after setVisible, so the text is assigned only
        // when hasText made the view visible.
        if (holder.tvEmail.isVisible()) {
            holder.tvEmail.text = virtualDelivery.text
        }

        holder.tvAlert.setVisible(virtualDelivery.hasAlerts)
        if (holder.tvAlert.isVisible()) {
            // Only the first alert's message is shown, and a null alerts list sets the text to
            // null.
            holder.tvAlert.text = virtualDelivery.alerts?.first()?.message
        }

        // backgroundColor is a color resource id
        holder.itemView.also { view ->
            backgroundColor?.let {
                // When backgroundColor is null, the view keeps whatever background it already has.
                view.setBackgroundColor(ContextCompat.getColor(view.context, it))
            }
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        val itemView: View by bind(R.id.order_summary_virtual_delivery_holder)
        val tvEmail: TextView by bind(R.id.order_summary_virtual_delivery_email)
        val tvAlert: TextView by bind(R.id.order_summary_virtual_delivery_alert)
        val imgAlert: ImageView by bind(R.id.order_summary_virtual_delivery_icon)
    }
}
