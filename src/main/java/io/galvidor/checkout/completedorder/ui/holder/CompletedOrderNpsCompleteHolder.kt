/*
 * Epoxy model for the completed-order NPS confirmation row; it takes no attributes and shows the
 * layout exactly as inflated.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.databinding.CompletedOrderFooterNpsCompleteHolderBinding

@EpoxyModelClass
abstract class CompletedOrderNpsCompleteHolder :
    BindingEpoxyModel<CompletedOrderFooterNpsCompleteHolderBinding>(CompletedOrderFooterNpsCompleteHolderBinding::inflate) {

    override fun bind(binding: CompletedOrderFooterNpsCompleteHolderBinding) {
        // noop
    }
}
