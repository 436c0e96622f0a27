/*
 * Epoxy model for a store navigation button whose label follows the app-wide current user address.
 * It shows a fixed prompt string when no address is set and the address text otherwise. Taps go to
 * the caller's onClickListener. The inner Holder caches the button and its context once per view.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.droidwork.application.B2WApplication
import com.b2w.productpage.R

@EpoxyModelClass
abstract class StoreButtonHolder : EpoxyModelWithHolder<StoreButtonHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.holder_store_button

    override fun bind(holder: Holder) {
        // The global address is read on each bind, so the label only changes when the model is
        // bound again.
        if (B2WApplication.mCurrentUserAddress == null) {
            holder.button.text = holder.mContext.getString(R.string.store_cep_button)
        } else {
            B2WApplication.mCurrentUserAddress?.let {
                holder.button.text = it.text
            }
        }
        holder.button.setOnClickListener { onClickListener() }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var button: Button
        /**
         * Kept so bind can resolve string resources without another view lookup.
         */
        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            button = itemView.findViewById(R.id.store_navigation_button)
            mContext = itemView.context
        }
    }
}
