/*
 * Epoxy model for a stores section header whose text comes from a string resource id; the holder
 * looks up the header view once.
 */
package com.b2w.productpage.viewholder.stores

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder

abstract class StoreHeaderHolder : EpoxyModelWithHolder<StoreHeaderHolder.Holder>() {

    var headerText: Int? = null

    override fun getDefaultLayout() = R.layout.holder_store_header

    override fun bind(holder: Holder) {
        // When headerText is null the view keeps whatever text it had, including a recycled row's
        // earlier header.
        headerText?.let {
            holder.headerMessage.text = holder.headerMessage.context.getString(it)
        }
    }

    inner class Holder : BaseEpoxyHolder() {

        lateinit var headerMessage: TextView

        override fun bindView(itemView: View) {
            headerMessage = itemView.findViewById(R.id.store_header)
        }
    }
}
