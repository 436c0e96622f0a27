/*
 * Looks up in-store pickup freight options for a product and turns the chosen store into an
 * add-to-cart request. The setters only store the product, quantity and zip code, and nothing
 * loads until getO2OFreightOptions is called. That call needs setProduct and setProductQuantity
 * first, because the freight request is built from both. Results reach the screen as UIState
 * values in o2oFreightOption. addToCart emits a single AddToCartInput event built from the
 * product, the current store and the quantity.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.Store
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.repository.MoreStoresRepository
import com.b2w.utils.SingleLiveEvent

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.util.Result
import io.galvidor.util.UIState

import kotlinx.coroutines.launch

class MoreStoresViewModel(private val repository: MoreStoresRepository,
  private val accountSessionManager: AccountSessionManager,
  private val configHelper: PDPConfigHelper) : ViewModel() {

    private var product: Product? = null
    private var productQuantity: Int? = null
    private var zipCode: String? = null
    val addToCart = SingleLiveEvent<AddToCartInput>()

    private val _o2oFreightOption = MutableLiveData<UIState<StoresFreight>>()
    val o2oFreightOption: LiveData<UIState<StoresFreight>>
            get() = _o2oFreightOption

    private val _currentStore = MutableLiveData<Store>()
    val currentStore: LiveData<Store>
            get() = _currentStore

    /**
     * With auto freight enabled, the zip code starts from the session's current address and can be
     * replaced later by setAddress.
     */
    init {
        if(configHelper.autoFreightEnabled){
            zipCode = accountSessionManager.currentUserAddress?.cep
        }
    }


    fun getO2OFreightOptions(o2oFreightOptionId: String? = null, cep: String? = null) {
        viewModelScope.launch {
            _o2oFreightOption.value = UIState.Loading()
            val productFreight = getProductFreight() ?: return@launch
            // Zip precedence: the cep argument, then the stored zip code, then an empty string.
            val cepFreight = cep ?: zipCode ?: ""
            val freightDeviceType = configHelper.freightDeviceType
            when (val result = repository.getO2OFreightOptions(
                freightDeviceType,
                cepFreight,
                productFreight,
                o2oFreightOptionId
            )) {
                is Result.Success -> _o2oFreightOption.value = UIState.Success(result.data)
                is Result.Error -> _o2oFreightOption.value = UIState.Error()
            }
        }
    }

    fun setAddress(zipCode: String){
        this.zipCode = zipCode
    }

    fun setProductQuantity(quantity: Int) {
        this.productQuantity = quantity
    }

    fun setProduct(product : Product) {
        this.product = product
    }

    fun setCurrentStore(store : Store) {
        _currentStore.value = store
    }

    /**
     * Product id, sku, price and condition are added only when a product is set, and the price
     * only when it has a lasaOffer. Store fields stay null if no store was chosen, and quantity
     * falls back to 1.
     */
    fun addToCart() {
        val builder = AddToCartInput.Builder()
        product?.let { product ->
            builder.withProductId(product.id)
            builder.withSkuId(product.skuId)
            product.lasaOffer?.let { builder.withSalesPrice(it.price) }
            builder.withCondition(product.lasaOffer?.condition)
        }
        addToCart.value = builder
            .withSellerStoreId(currentStore.value?.sellerStoreId)
            .withPartnerId(currentStore.value?.sellerId)
            .withFreightOption(currentStore.value?.storeFreight?.optionId)
            .withQuantity(productQuantity ?: 1)
            .build()

    }

    /**
     * Returns null without a product; otherwise productQuantity must already be set, since the !!
     * throws on null.
     */
    fun getProductFreight(): ProductFreight? {
        return product?.let {
            // Products marked "o2o_mixed" send the seller of their own offer; all others use the
            // configured lasaSellerId.
            if (it.containsProperty("o2o_mixed")) {
                ProductFreight(
                    it.skuId ?: "",
                    it.offer?.condition,
                    productQuantity!!,
                    it.offer?.sellerId
                )
            } else {
                ProductFreight(
                    it.skuId ?: "",
                    it.offer?.condition,
                    productQuantity!!,
                    configHelper.lasaSellerId
                )
            }
        }
    }

}
