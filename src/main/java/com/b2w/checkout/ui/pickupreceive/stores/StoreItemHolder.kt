/*
 * Epoxy model that shows one store in a list, filling its distance, name, address and type badge
 * from the store attribute and reporting taps through the onSelectStore callback. The nested
 * Holder binds its views by id, and bind reads both lateinit attributes, so both must be set
 * before Epoxy binds the model.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.checkout.model.store.Store
import com.b2w.utils.BaseEpoxyHolder

abstract class StoreItemHolder : EpoxyModelWithHolder<StoreItemHolder.Holder>() {

    @EpoxyAttribute
    lateinit var store: Store

    @EpoxyAttribute
    lateinit var onSelectStore: (Store) -> Unit

    override fun getDefaultLayout(): Int = R.layout.checkout_store_item_holder

    override fun bind(holder: Holder) {
        holder.distanceBadge.text = store.distance.distance
        holder.name.text = store.name
        holder.address.text = store.address
        holder.storeBadge.text = store.parsedType

        // The listener captures the store from this bind, so a recycled view reports the store it
        // was most recently bound to.
        holder.item.setOnClickListener {
            onSelectStore(store)
        }
    }

    inner class Holder : BaseEpoxyHolder() {
        val item: View by bind(R.id.checkout_store_item_holder)
        val distanceBadge: TextView by bind(R.id.distance_badge_store_item_holder)
        val name: TextView by bind(R.id.name_store_item_holder)
        val address: TextView by bind(R.id.address_store_item_holder)
        val storeBadge: TextView by bind(R.id.store_locker_badge_store_item_holder)
    }
}
