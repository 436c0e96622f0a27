/*
 * Epoxy model for a completed-order footer search row; bind routes taps on its root view through
 * setSafeOnClickListener to the onEBITSearchClick callback.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.checkout.databinding.CompletedOrderFooterSearchHolderBinding

@EpoxyModelClass
abstract class CompletedOrderFooterSearchHolder :
    BindingEpoxyModel<CompletedOrderFooterSearchHolderBinding>(CompletedOrderFooterSearchHolderBinding::inflate) {

    /**
     * Read only when a tap arrives, so it has to be assigned before then or the lateinit access
     * throws.
     */
    @EpoxyAttribute
    lateinit var onEBITSearchClick: () -> Unit

    override fun bind(binding: CompletedOrderFooterSearchHolderBinding) {
        binding.completedOrderFooterSearchHolder.setSafeOnClickListener {
            onEBITSearchClick.invoke()
        }
    }
}
