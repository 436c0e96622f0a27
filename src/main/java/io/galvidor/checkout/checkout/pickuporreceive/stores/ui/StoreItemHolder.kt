/*
 * Epoxy model for one store row. On bind it copies the store's distance, name, address and type
 * label into the views. It also wires the row click to the selection callback.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.databinding.CheckoutStoreItemHolderBinding

@EpoxyModelClass(layout = R.layout.checkout_store_item_holder)
abstract class StoreItemHolder :
    BindingEpoxyModel<CheckoutStoreItemHolderBinding>(CheckoutStoreItemHolderBinding::inflate) {

    /**
     * Both lateinit attributes must be set before bind; reading an unset one throws.
     */
    @EpoxyAttribute
    lateinit var store: Store

    @EpoxyAttribute
    lateinit var onSelectStore: (store: Store) -> Unit

    override fun bind(binding: CheckoutStoreItemHolderBinding) = binding.run {
        distanceBadgeStoreItemHolder.text = store.distance.distance

        nameStoreItemHolder.text = store.name
        addressStoreItemHolder.text = store.address
        storeLockerBadgeStoreItemHolder.text = store.parsedType
        // Each bind replaces the previous listener, so a reused row reports the store from its
        // latest binding.
        checkoutStoreItemHolder.setOnClickListener { onSelectStore.invoke(store) }

    }
}
