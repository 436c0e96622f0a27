/*
 * Builds a one-item cart request for delivery from a store, always using the main store and the
 * express freight option recorded by onFreightLoad. There is no per-store choice, so the
 * controller gets no listener. The buy button's loading state is forwarded to the controller so it
 * can show progress.
 */
package com.b2w.productpage.fragment.pickorship

import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.productpage.R
import com.b2w.productpage.controller.BaseDeliverySelectorController
import com.b2w.productpage.controller.ShipFromStoreController
import com.b2w.productpage.model.product.Store
import com.b2w.productpage.model.product.StoresFreight

class ShipFromStoreFragment : BaseDeliveryTypeSelectFragment() {

    private val mEpoxyController by lazy { ShipFromStoreController() }

    /**
     * Both stay null until onFreightLoad runs; expressOptionId also stays null when the freight
     * data has no express option.
     */
    private var mainStore: Store? = null
    private var expressOptionId: String? = null

    override fun getBaseDeliverySelectorEpoxyController(): BaseDeliverySelectorController = mEpoxyController

    override fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String?) {
        mEpoxyController.setIsLoadingAddToCart(isLoading)
    }

    override fun setBuyWithLoadingState(isLoading: Boolean, offerId: String?) {
    }


    private fun getAddCartInput() = AddToCartInput.Builder().apply {
        val product = baseFragmentViewModel.requireProduct()
        product.let {
            this.withProductId(it.id)
            this.withSkuId(it.skuId)
            // Without an offer, the request carries only product id, SKU and quantity, with no
            // seller, partner, price or freight option.
            product.lasaOffer?.let { offer ->
                this.withSalesPrice(offer.price)
                this.withCondition(offer.condition)
                this.withPartnerId(mainStore?.sellerId)
                this.withSellerStoreId(mainStore?.sellerStoreId)
                this.withFreightOption(expressOptionId)
            }
            baseFragmentViewModel.quantity.value?.let {
                this.withQuantity(it)
            }
        }
    }.build()

    override fun getBuyButtonTitleResource(): Int {
        return R.string.receive_buy_button
    }

    override fun onBuyButtonClick() {
        val cartCartItems = listOf(getAddCartInput())

        addToCart(cartCartItems)
    }

    override fun onFreightLoad(storesFreight: StoresFreight) {
        mainStore = storesFreight.mainStore
        expressOptionId = storesFreight.expressFreightOption?.id
    }
}
