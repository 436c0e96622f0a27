/*
 * Epoxy model for a completed-order footer row whose root view, when tapped, calls the
 * onCompletedOrderInfoClick callback.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.databinding.CompletedOrderFooterHolderBinding

@EpoxyModelClass
abstract class CompletedOrderFooterHolder :
    BindingEpoxyModel<CompletedOrderFooterHolderBinding>(CompletedOrderFooterHolderBinding::inflate) {

    /**
     * Read only inside the click listener, so it must be assigned before the first tap or the
     * lateinit access throws.
     */
    @EpoxyAttribute
    lateinit var onCompletedOrderInfoClick: () -> Unit

    override fun bind(binding: CompletedOrderFooterHolderBinding) {
        binding.completedOrderFooterHolder.setOnClickListener {
            onCompletedOrderInfoClick()
        }
    }
}
