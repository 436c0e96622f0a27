/*
 * Epoxy model that shows the number of pickup stores: bind formats mStoreTotal into a string
 * resource, using the context the holder cached.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class StoresTotalHolder : EpoxyModelWithHolder<StoresTotalHolder.Holder>() {

    var mStoreTotal = 0

    override fun bind(holder: Holder) {
        // The count is passed as text, so the resource's placeholder receives a string; for
        // example, 3 becomes "3".
        holder.lasaStoresTotal.text = holder.mContext.getString(
            R.string.pick_up_stores_count, mStoreTotal.toString())
    }

    override fun getDefaultLayout(): Int = R.layout.holder_stores_total

    inner class Holder : EpoxyHolder() {

        lateinit var mContext: Context

        lateinit var lasaStoresTotal: TextView

        override fun bindView(itemView: View) {
            lasaStoresTotal = itemView.findViewById(R.id.store_total)
            mContext = itemView.context
        }
    }
}
