/*
 * Renders the pickup-store part of a delivery selector by overriding renderFreightContent from
 * BaseDeliverySelectorController. It shows a spinner while freight is loading, a card per store
 * when stores exist, or a warning otherwise. The selected card is tracked by selectedStoreId, and
 * each change triggers a rebuild so the checked state is recomputed.
 */
package com.b2w.productpage.controller

import com.b2w.productpage.R
import com.b2w.productpage.model.product.Store
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.viewholder.freight.WarningTextHolder_
import com.b2w.productpage.viewholder.stores.StoreCardHolder_
import com.b2w.uicomponents.ProgressIndicatorHolder_

class PickupStoreController(private val mStoreListener: PickFromStoreListener) : BaseDeliverySelectorController() {

    private var selectedStoreId: String? = null

    override fun renderFreightContent(options: StoresFreight) {
        if (isLoadingFreight) {
            add(ProgressIndicatorHolder_().id("progress_bar_freight"))
        } else {
            if (options.hasStores) {
                renderStores(options.stores)
            } else {
                add(WarningTextHolder_()
                    .id("no_freight_alert")
                    .alertResource(R.string.o2o_freight_error))
            }
        }
    }

    private fun renderStores(stores: List<Store>?) {
        // A null list adds no cards. Ids join store id and index, e.g. id "7" at index 0 gives
        // "lasa_store_card70".
        stores?.forEachIndexed { index, store ->
            add(StoreCardHolder_()
                .id("lasa_store_card" + store.id + index)
                .onStoreClick({ store ->
                    mStoreListener.onStoreClick(store!!)
                    // The listener hears the click first; the rebuild then marks only the card
                    // whose id matches as checked.
                    setSelectedStoreId(store.id)
                })
                .topMargin(16)
                .mIsChecked(store.id == selectedStoreId)
                .store(store)
                .showLastDivider(index != stores.size - 1))
        }
    }

    interface PickFromStoreListener {
        fun onStoreClick(store: Store)
    }

    /**
     * A null id leaves every card unchecked after the rebuild.
     */
    fun setSelectedStoreId(storeId: String?) {
        this.selectedStoreId = storeId
        requestModelBuild()
    }
}
