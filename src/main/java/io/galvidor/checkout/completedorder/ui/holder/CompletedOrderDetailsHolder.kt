/*
 * Fills the completed-order details with the order number and the customer email. Both attributes
 * are lateinit, so they must be set before bind, or reading them throws.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.databinding.CompletedOrderDetailsHolderBinding

@EpoxyModelClass
abstract class CompletedOrderDetailsHolder :
    BindingEpoxyModel<CompletedOrderDetailsHolderBinding>(CompletedOrderDetailsHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var orderNumber: String

    @EpoxyAttribute
    lateinit var customerEmail: String

    override fun bind(binding: CompletedOrderDetailsHolderBinding) {
        binding.orderNumberInfo.text = orderNumber
        binding.custumerEmailInfo.text = customerEmail
    }
}
