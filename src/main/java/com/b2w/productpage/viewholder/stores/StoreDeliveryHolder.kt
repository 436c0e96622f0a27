/*
 * Epoxy model that shows a delivery card with a fixed bold heading, the address text and the
 * freight option's HTML text. Epoxy inflates the layout from getDefaultLayout, Holder.bindView
 * looks up the views once, and bind then fills them from the model's fields.
 */
package com.b2w.productpage.viewholder.stores

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.b2w.productpage.R
import com.b2w.productpage.model.product.FreightOption
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class StoreDeliveryHolder :
    B2WBaseEpoxyModelWithHolder<StoreDeliveryHolder.Holder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.holder_ship_card
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // The heading is a constant, so only the address and freight lines differ between
        // bindings.
        holder.name.setTextWithHtmlFormat("<b>endereço da entrega</b>")
        holder.address.setTextWithHtmlFormat(addressText)
        holder.freight.setTextWithHtmlFormat(freightOption.htmlText)
    }

    /**
     * Both must be assigned before bind, because reading an unassigned lateinit property throws.
     */
    lateinit var addressText: String
    lateinit var freightOption: FreightOption

    inner class Holder : BaseEpoxyHolder() {
        lateinit var card: ConstraintLayout
        lateinit var name: TextView
        lateinit var address: TextView
        lateinit var freight: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)

            card = itemView.findViewById(R.id.store_card)
            name = itemView.findViewById(R.id.store_name)
            address = itemView.findViewById(R.id.store_address_info)
            freight = itemView.findViewById(R.id.store_freight)
        }
    }
}
