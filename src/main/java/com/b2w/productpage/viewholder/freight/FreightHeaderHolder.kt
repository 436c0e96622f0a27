/*
 * Epoxy model that shows the static freight header layout; the Holder and bind are empty because
 * nothing in the layout depends on model data.
 */
package com.b2w.productpage.viewholder.freight

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class FreightHeaderHolder : EpoxyModelWithHolder<FreightHeaderHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.holder_freight_header

    inner class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }

    override fun bind(holder: Holder) {
    }
}
