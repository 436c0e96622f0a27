/*
 * Fills the freight part of a store-delivery selector by overriding renderFreightContent of
 * BaseDeliverySelectorController. Given the store freight options, it emits a spacer and a store
 * delivery row when an express option exists, and otherwise a warning built from a string
 * resource.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.R
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.viewholder.freight.WarningTextHolder_
import com.b2w.productpage.viewholder.stores.StoreDeliveryHolder_
import com.b2w.uicomponents.SpacingHolder_

class ShipFromStoreController : BaseDeliverySelectorController() {

    private var mIsLoadingAddToCart = false

    override fun renderFreightContent(options: StoresFreight) {
        if (options.expressFreightOption != null) {
            SpacingHolder_()
                .id("store_delivery_top_magin")
                .height(16)
                .addTo(this)

            StoreDeliveryHolder_()
                .id("delivery_store")
                .freightOption(options.expressFreightOption)
                .addressText(options.addressText)
                .addTo(this)

        } else {
            WarningTextHolder_()
                .id("no_freight_alert")
                .alertResource(R.string.o2o_freight_error)
                .addTo(this)
        }
    }

    /**
     * Storing the flag alone would not redraw anything, so a model build is requested after each
     * change.
     */
    fun setIsLoadingAddToCart(isLoading: Boolean) {
        mIsLoadingAddToCart = isLoading
        requestModelBuild()
    }

}
