/*
 * Shows one product image on the completed order screen by passing productImage to the load
 * extension on each bind. productImage defaults to null, and load decides what a model without an
 * image shows.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load
import io.galvidor.checkout.databinding.CompletedOrderProductImageHolderBinding

abstract class CompletedOrderProductImageHolder :
    BindingEpoxyModel<CompletedOrderProductImageHolderBinding>(
        CompletedOrderProductImageHolderBinding::inflate
    ) {

    var productImage: String? = null

    override fun bind(binding: CompletedOrderProductImageHolderBinding) {
        with(binding) {
            productImageCompletedOrder.load(productImage)
        }
    }
}
