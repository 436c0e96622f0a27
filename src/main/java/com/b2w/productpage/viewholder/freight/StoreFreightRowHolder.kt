/*
 * Epoxy model for a freight row tied to a physical store. After the base binding it shows the
 * store distance, the title and address, and routes taps on the info container to onStoreClick.
 * store and onStoreClick are lateinit, so both must be set before bind.
 */
package com.b2w.productpage.viewholder.freight

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Store
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class StoreFreightRowHolder : BaseFreightRowHolder<StoreFreightRowHolder.Holder>() {

    @EpoxyAttribute
    lateinit var onStoreClick: () -> Unit

    @EpoxyAttribute
    lateinit var store: Store

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The distance is put into the resource string first, and the result is rendered as HTML.
        holder.storeDistance.setTextWithHtmlFormat(
            holder.storeDistance.context.getString(
                R.string.store_distance_freight_row,
                store.distance
            )
        )
        // Title and address are joined by one space and also rendered as HTML.
        holder.storeInfo.setTextWithHtmlFormat("${store.title} ${store.address}")
        holder.storeInfoContainer.setSafeOnClickListener { onStoreClick() }
    }

    override fun getDefaultLayout(): Int =
        R.layout.item_store_freight_option

    inner class Holder : BaseFreightRowHolder.BaseHolder() {
        val storeInfo: TextView by bind(R.id.store_info)
        val storeInfoContainer: View by bind(R.id.store_info_container)
        val storeDistance: TextView by bind(R.id.store_distance)
    }
}
