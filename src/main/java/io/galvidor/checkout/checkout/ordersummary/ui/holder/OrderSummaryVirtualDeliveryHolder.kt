/*
 * Epoxy model for the order summary row of a virtual delivery. It shows the delivery text with its
 * icon when the delivery has text and the first alert message when it has alerts. It can also
 * paint an optional background color resource.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.checkout.shared.domain.model.VirtualDelivery
import io.galvidor.checkout.databinding.OrderSummaryVirtualDeliveryHolderBinding

abstract class OrderSummaryVirtualDeliveryHolder :
    BindingEpoxyModel<OrderSummaryVirtualDeliveryHolderBinding>({ inflater, parent, attachToParent ->
        OrderSummaryVirtualDeliveryHolderBinding.inflate(inflater, parent, attachToParent)
    }) {

    @EpoxyAttribute
    var backgroundColor: Int? = null

    // Must be set before bind, because reading an unset lateinit property throws.
    @EpoxyAttribute
    lateinit var virtualDelivery: VirtualDelivery

    override fun bind(binding: OrderSummaryVirtualDeliveryHolderBinding) {
        with(binding) {
            orderSummaryVirtualDeliveryEmail.setText(virtualDelivery.text)
            // The text and icon share one visibility flag, taken from hasText instead of checking
            // the text here.
            val deliveryHasText = virtualDelivery.hasText
            orderSummaryVirtualDeliveryEmail.setVisible(deliveryHasText)
            orderSummaryVirtualDeliveryIcon.setVisible(deliveryHasText)
            // hasAlerts alone decides visibility, and only the first alert's message is shown; if
            // alerts is null or empty, the label gets null text.
            if (virtualDelivery.hasAlerts) {
                orderSummaryVirtualDeliveryAlert.setVisible(true)
                orderSummaryVirtualDeliveryAlert.setText(
                    virtualDelivery.alerts?.firstOrNull()?.message
                )
            } else {
                orderSummaryVirtualDeliveryAlert.setVisible(false)
            }
            orderSummaryVirtualDeliveryHolder.apply {
                // A color resource id resolved through ContextCompat; when null the background is
                // not touched.
                backgroundColor?.let {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            it
                        )
                    )
                }
            }
        }
    }
}
