package com.b2w.checkout.ui.ordersummary.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.Address
import com.b2w.checkout.model.Freight
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

/**
 * Epoxy model that renders the delivery address block of the order summary. Attributes are
 * assigned by the caller, then bind copies them into the views that Holder finds by id. address
 * and freight are lateinit, so bind throws if either was never set.
 */
@EpoxyModelClass(layout = R.layout.order_summary_address_holder)
abstract class OrderSummaryAddressHolder : EpoxyModelWithHolder<OrderSummaryAddressHolder.Holder>() {

    /**
     * Nullable with a false default, and bind treats null as hidden.
     */
    @EpoxyAttribute
    var showHeaderTitle: Boolean? = false

    @EpoxyAttribute
    lateinit var address: Address

    @EpoxyAttribute
    lateinit var freight: Freight

    @EpoxyAttribute
    var recipientName: String? = null

    @EpoxyAttribute
    var backgroundColor: Int? = null

    override fun bind(holder: Holder) {
        with(holder) {
            headerTitle.setVisible(showHeaderTitle ?: false)
            // INVISIBLE rather than GONE keeps the receiver line's space when the name is null,
            // empty or only spaces such as "  ".
            if (recipientName.isNullOrBlank()) {
                addressReceiver.visibility = View.INVISIBLE
            } else {
                addressReceiver.text = recipientName
                addressReceiver.visibility = View.VISIBLE
            }
            addressValue.text = address.address
            addressDeliveryTime.text = freight.eta.text
            primeDelivery.setVisible(freight.isPrimeDelivery)
            itemView.apply {
                // The value is a color resource id resolved through ContextCompat; when it is
                // null, setBackgroundColor is not called.
                backgroundColor?.let {
                    setBackgroundColor(ContextCompat.getColor(itemView.context, it))
                }
            }
        }
    }

    /**
     * Returns the same layout named in the annotation.
     */
    override fun getDefaultLayout(): Int = R.layout.order_summary_address_holder

    class Holder : BaseEpoxyHolder() {
        val itemView by bind<View>(R.id.order_summary_address_holder)
        val headerTitle by bind<View>(R.id.order_summary_address_header_title)
        val addressValue by bind<TextView>(R.id.order_summary_address_value)
        val addressReceiver by bind<TextView>(R.id.order_summary_address_receiver)
        val addressDeliveryTime by bind<TextView>(R.id.order_summary_address_delivery_time)
        val primeDelivery by bind<ImageView>(R.id.order_summary_address_prime_delivery)
    }
}
