/*
 * Epoxy model for the login row: the holder finds the login view once, and bind attaches a click
 * handler that calls the caller-supplied listener.
 */
package com.b2w.wishlist.holders

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.wishlist.R

@EpoxyModelClass
abstract class LoginHolder : B2WBaseEpoxyModelWithHolder<LoginHolder.Holder>() {

    /**
     * DoNotHash keeps a new lambda instance from marking the model as changed; the listener must
     * be set before bind, or the lateinit access throws.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onLoginClickListener: (() -> Unit)

    override fun getDefaultLayout(): Int {
        return R.layout.item_login
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.login.setOnClickListener {
            onLoginClickListener.invoke()
        }
    }

    inner class Holder : BaseEpoxyHolder() {

        lateinit var login: View

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            login = itemView.findViewById(R.id.login)
        }
    }
}
