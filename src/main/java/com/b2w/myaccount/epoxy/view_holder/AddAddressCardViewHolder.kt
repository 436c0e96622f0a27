/*
 * Builds an Epoxy list card whose tapped view runs a callback the caller supplies; the holder
 * finds that view once and bind attaches the listener.
 */
package com.b2w.myaccount.epoxy.view_holder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.myaccount.R

@EpoxyModelClass
abstract class AddAddressCardViewHolder : EpoxyModelWithHolder<AddAddressCardViewHolder.Holder>() {

    /**
     * Must be set when the model is built, because bind reads it and an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.card_add_address

    override fun bind(holder: Holder) {
        holder.button.setOnClickListener { onClick() }
    }

    class Holder : EpoxyHolder() {

        lateinit var button: View

        override fun bindView(view: View) {
            // The view with id title is the click target.
            button = view.findViewById(R.id.title)
        }
    }
}
