/*
 * Epoxy model for the out-of-stock block. Its only behaviour is a button that calls
 * onSimilarProductsClickListener, which is read at click time and so must be assigned before the
 * first tap.
 */
package com.b2w.productpage.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.uicomponents.basic.B2WButton

abstract class OutOfStockHolder : EpoxyModelWithHolder<OutOfStockHolder.Holder>() {

    lateinit var onSimilarProductsClickListener: () -> Unit

    override fun getDefaultLayout(): Int =
        R.layout.holder_out_of_stock

    override fun bind(holder: Holder) {
        holder.button.setOnClickListener { onSimilarProductsClickListener() }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var button: B2WButton

        override fun bindView(itemView: View) {
            button = itemView.findViewById(R.id.simlar_products_button)
        }
    }
}
