/*
 * Epoxy model for the add-address row. Its bind makes the whole item view clickable and forwards
 * each click to the lambda supplied as a model attribute.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R

@EpoxyModelClass
abstract class AddAddressHolder : EpoxyModelWithHolder<AddAddressHolder.Holder>() {

    /**
     * Lateinit, so it must be set before bind runs; binding without it throws when bind reads it.
     */
    @EpoxyAttribute
    lateinit var onItemViewClickLister: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.itemView.setOnClickListener { onItemViewClickLister.invoke() }
    }

    override fun getDefaultLayout(): Int = R.layout.add_address_holder

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
