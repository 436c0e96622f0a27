/*
 * Epoxy model that inflates the closer-store layout; its holder looks up no views, so binding
 * leaves the inflated layout unchanged.
 */
package com.b2w.productpage.viewholder.stores

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class CloserStoreHolder : EpoxyModelWithHolder<CloserStoreHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_closer_store

    inner class Holder : EpoxyHolder() {

        override fun bindView(itemView: View) {
            return
        }
    }
}
