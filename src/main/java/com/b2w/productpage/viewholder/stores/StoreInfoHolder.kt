/*
 * Epoxy model for a store card showing the first store's name, address and formatted distance,
 * with a button leading to further stores. Views are looked up once in Holder.bindView and filled
 * in bind.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.StoreDeprecated
import com.b2w.utils.extensions.setVisible

abstract class StoreInfoHolder : EpoxyModelWithHolder<StoreInfoHolder.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.holder_store_info
    }

    override fun bind(holder: Holder) {
        // When stores is null the text views are not written. Otherwise the list must be
        // non-empty, because first() throws on an empty list.
        stores?.let {
            holder.storeName.text = it.first().name
            holder.storeAddress.text = it.first().address
            holder.storeDistance.text =
                holder.mContext.getString(R.string.store_distance, it.first().distance?.value, it.first().distance?.unit)
            // One store hides the button, while two or more show it.
            holder.moreStoresButton.setVisible(it.size >= 2)
        }

        // The listener reads onMoreStoresButtonClick at click time, so that callback must be
        // assigned before the first tap rather than before bind.
        holder.moreStoresButton.setOnClickListener {
            onMoreStoresButtonClick.invoke()
        }
    }

    lateinit var onMoreStoresButtonClick: () -> Unit

    var stores: List<StoreDeprecated>? = null

    inner class Holder : EpoxyHolder() {
        lateinit var storeName: TextView
        lateinit var storeAddress: TextView
        lateinit var moreStoresButton: Button
        lateinit var storeCard: CardView
        lateinit var storeDistance: TextView
        lateinit var mContext: Context

        override fun bindView(itemView: View) {
            storeName = itemView.findViewById(R.id.store_info_name)
            storeAddress = itemView.findViewById(R.id.store_info_address)
            moreStoresButton = itemView.findViewById(R.id.navigation_button)
            storeCard = itemView.findViewById(R.id.store_card)
            storeDistance = itemView.findViewById(R.id.store_distance)
            mContext = itemView.context
        }
    }
}
