/*
 * Epoxy model for one service row in a product's nested list, which OrderSummaryProductHolder
 * creates once per service. Bind shows the service text and the icon resource given by the
 * service's type.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Service
import io.galvidor.checkout.databinding.OrderSummaryServiceHolderBinding

abstract class OrderSummaryServiceHolder :
    BindingEpoxyModel<OrderSummaryServiceHolderBinding>({ inflater, parent, attachToParent ->
        OrderSummaryServiceHolderBinding.inflate(inflater, parent, attachToParent)
    }) {
    // Must be set before bind, because reading an unset lateinit property throws.
    @EpoxyAttribute
    lateinit var service: Service

    override fun bind(binding: OrderSummaryServiceHolderBinding) {
        binding.orderSummaryService.setVisible(true)
        binding.orderSummaryService.setText(service.text)
        binding.serviceIcon.setVisible(true)
        binding.serviceIcon.setImageResource(service.type.icon)
    }
}
