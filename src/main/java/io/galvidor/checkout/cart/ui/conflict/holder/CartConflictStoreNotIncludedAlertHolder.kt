/*
 * Epoxy model that only inflates the store-not-included alert layout. Bind sets nothing, so the
 * row shows only what the layout itself defines.
 */
package io.galvidor.checkout.cart.ui.conflict.holder

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.databinding.CartConflictStoreNotIncludedAlertHolderBinding

@EpoxyModelClass
abstract class CartConflictStoreNotIncludedAlertHolder :
    BindingEpoxyModel<CartConflictStoreNotIncludedAlertHolderBinding>(CartConflictStoreNotIncludedAlertHolderBinding::inflate) {

    //empty class to StoreNotIncludedAlert
    override fun bind(binding: CartConflictStoreNotIncludedAlertHolderBinding) {
        return
    }
}
