/*
 * Builds a one-item cart request for picking the product up at a store, using whichever store is
 * currently selected. The selection starts as the main store passed to onFreightLoad, which also
 * highlights it in the Epoxy controller. onStoreClick replaces it when the shopper taps another
 * store. onBuyButtonClick then combines that store with the product, offer and quantity held in
 * the shared view model.
 */
package com.b2w.productpage.fragment.pickorship

import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.productpage.R
import com.b2w.productpage.controller.BaseDeliverySelectorController
import com.b2w.productpage.controller.PickupStoreController
import com.b2w.productpage.model.product.Store
import com.b2w.productpage.model.product.StoresFreight

class PickupStoreFragment : BaseDeliveryTypeSelectFragment(),
    PickupStoreController.PickFromStoreListener {

    /**
     * Created on first access; passing this as the PickFromStoreListener routes store taps back to
     * onStoreClick.
     */
    private val mEpoxyController by lazy { PickupStoreController(this) }
    /**
     * Null until onFreightLoad runs; a buy click before then sends null seller store, partner and
     * freight option.
     */
    private var mSelectedStore: Store? = null

    override fun getBaseDeliverySelectorEpoxyController(): BaseDeliverySelectorController = mEpoxyController
    override fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String?) {
    }

    override fun setBuyWithLoadingState(isLoading: Boolean, offerId: String?) {
    }

    /**
     * Sales price is set only when an offer exists, but condition is passed even when it is null;
     * quantity is added only if the LiveData currently holds a value.
     */
    private fun getAddCartInput() = AddToCartInput.Builder().apply {
        val product = baseFragmentViewModel.requireProduct()
        product.let {
            this.withProductId(it.id)
            this.withSkuId(it.skuId)
            this.withSellerStoreId(mSelectedStore?.sellerStoreId)
            this.withPartnerId(mSelectedStore?.sellerId)
            this.withFreightOption(mSelectedStore?.storeFreight?.optionId)
            product.lasaOffer?.let {
                this.withSalesPrice(it.price)
            }
            this.withCondition(product.lasaOffer?.condition)
            baseFragmentViewModel.quantity.value?.let {
                this.withQuantity(it)
            }
        }
    }.build()

    override fun getBuyButtonTitleResource(): Int {
        return R.string.pickup_buy_button
    }

    override fun onBuyButtonClick() {
        val cartCartItems = listOf(getAddCartInput())

        addToCart(cartCartItems)
    }

    override fun onFreightLoad(storesFreight: StoresFreight) {
        mSelectedStore = storesFreight.mainStore

        // Keeps the controller's highlighted store in step with the store that the request will
        // use.
        mEpoxyController.setSelectedStoreId(mSelectedStore?.id)
    }

    override fun onStoreClick(store: Store) {
        // Only the field changes; the controller is not told here, so any highlight update must
        // come from the controller itself.
        mSelectedStore = store
    }
}
