/*
 * Shows a delivery info section: a header title, an order id row and one DeliveryInfoItemView per
 * component, stacked in the binding's item container. The binding is inflated and attached in the
 * constructor, so the setters can be called in any order after that.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.dto.model.my_orders.DeliveryInfo
import com.b2w.myorders.databinding.ViewMyOrdersDeliveryInfoBinding
import com.b2w.utils.extensions.setVisible

class DeliveryInfoView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    var binding: ViewMyOrdersDeliveryInfoBinding

    init {
        binding = ViewMyOrdersDeliveryInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun setDeliveryInfo(deliveryInfo: DeliveryInfo) {
        binding.title.text = deliveryInfo.header

        // Each component becomes a new child, appended in list order. Calling this again adds to
        // the existing children.
        deliveryInfo.components.forEach {
            val deliveryInfoItemView = DeliveryInfoItemView(context, null)
            deliveryInfoItemView.setDeliveryInfoItem(it)
            binding.deliveryInfoItems.addView(deliveryInfoItemView)
        }
    }

    fun setOrderId(id: String) {
        binding.orderId.text = id
    }

    /**
     * Toggles the label and the id together. It does not depend on setOrderId having been called.
     */
    fun showOrderInfo(show: Boolean) {
        binding.orderIdText.setVisible(show)
        binding.orderId.setVisible(show)
    }
}
