/*
 * Epoxy model that shows the fixed more-offers zip code title layout.
 */
package com.b2w.productpage.viewmodel

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class ZipCodeMoreOffersTitleHolder: EpoxyModelWithHolder<ZipCodeMoreOffersTitleHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.holder_more_offers_zip_code_title

    inner class Holder: EpoxyHolder() {
        /**
         * Binding does nothing: the holder has no views to look up or fill.
         */
        override fun bindView(itemView: View) = Unit
    }
}
