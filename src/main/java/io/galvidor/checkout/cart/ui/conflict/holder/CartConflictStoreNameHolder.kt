/*
 * Epoxy model for a store header row. It shows a radio button checked from selectedRadio and the
 * store title rendered with HTML formatting.
 */
package io.galvidor.checkout.cart.ui.conflict.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import io.galvidor.checkout.cart.domain.model.StoreConflict
import io.galvidor.checkout.databinding.CartConflictStoreNameHolderBinding

@EpoxyModelClass
abstract class CartConflictStoreNameHolder :
    BindingEpoxyModel<CartConflictStoreNameHolderBinding>(CartConflictStoreNameHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var storeConflict: StoreConflict

    @EpoxyAttribute
    var selectedRadio: Boolean = false

    override fun bind(binding: CartConflictStoreNameHolderBinding) {
        // The checked state is set on every bind, so a recycled view never keeps the check from a
        // previous row.
        binding.radioButtonCartStoreNameConflict.setChecked(selectedRadio)
        binding.tvStoreNameCardConflict.setTextWithHtmlFormat(storeConflict.title)
    }
}
