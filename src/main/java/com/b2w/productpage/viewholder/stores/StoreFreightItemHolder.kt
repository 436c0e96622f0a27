/*
 * Epoxy model for one row in a freight list whose only per-binding work is hiding the bottom
 * connector line on the last row. Holder.bindView caches the value, time and line views and the
 * context once per inflated view.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.FreightOption
import com.b2w.utils.extensions.setVisible

abstract class StoreFreightItemHolder : EpoxyModelWithHolder<StoreFreightItemHolder.Holder>() {

    var mLastItem = false

    override fun getDefaultLayout(): Int {
        return R.layout.holder_store_freight_item
    }

    override fun bind(holder: Holder) {
        // mLastItem defaults to false, so the line shows unless the caller marks the final row.
        holder.lineBottom.setVisible(!mLastItem)
    }

    var storeFreight: FreightOption? = null

    inner class Holder : EpoxyHolder() {
        lateinit var storeFreightValue: TextView
        lateinit var storeFreightTime: TextView
        lateinit var lineBottom: View
        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            storeFreightTime = itemView.findViewById(R.id.store_freight_time)
            storeFreightValue = itemView.findViewById(R.id.store_freight_value)
            lineBottom = itemView.findViewById(R.id.line_vertical_bottom)
            mContext = itemView.context
        }
    }
}
