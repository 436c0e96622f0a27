/*
 * Pages through the other sellers' offers for one product and lets the screen pick one and add it
 * to the cart. Fetching starts only once both a product and a zip code are known. These come from
 * setProduct, setAdrress, or the saved address read at creation. Each result is published through
 * offers as a loading, success or error Resource. The first offer of a successful load becomes the
 * current offer unless one is already chosen, and addToCart turns the current offer into an
 * AddToCartInput event or a toast.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.dto.model.Money
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.dto.model.productPage.utils.Status
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.MoreOffers
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.productpage.repository.IMoreOffersRepository
import com.b2w.utils.Error
import com.b2w.utils.KoinUtils
import com.b2w.utils.SingleLiveEvent
import com.b2w.utils.Success

import kotlinx.coroutines.launch

/**
 * Offers requested per call; fetchNextPage advances offset by this amount, so pages start at 0, 8,
 * 16 and so on.
 */
private const val PAGE_SIZE = 8

class MoreOffersViewModel(
    private val repository: IMoreOffersRepository
) : ViewModel() {

    private val configHelper : PDPConfigHelper = KoinUtils.getKoinInstance()
    private  var product : Product? = null

    private val _offers = MutableLiveData<Resource<MoreOffers>>()
    val offers : LiveData<Resource<MoreOffers>>
        get() = _offers

    private val _currentOffer = MutableLiveData<ProductOffer>()
    val currentOffer : LiveData<ProductOffer>
        get() = _currentOffer

    val toastMessage = SingleLiveEvent<String>()
    val addToCart = SingleLiveEvent<AddToCartInput>()

    private var zipCode: String? = null
    private var offset = 0

    init {
        if(configHelper.autoFreightEnabled) {
            zipCode = B2WApplication.mCurrentUserAddress?.cep
        }
    }

    /**
     * Acts as the in-flight guard: while the last published state is LOADING, no new request
     * starts.
     */
    private fun isLoading() = _offers.value?.status == Status.LOADING

    /**
     * A new zip code restarts paging at offset 0 before fetching.
     */
    fun setAdrress(zipCode: String) {
        this.zipCode = zipCode
        offset = 0
        attemptFetchOffers()
    }

    fun setProduct(product : Product) {
        this.product = product
        attemptFetchOffers()
    }

    private fun attemptFetchOffers() {
        if(product != null && zipCode != null) {
            fetchOffers()
        }
    }

    fun setCurrentOffer(offer : ProductOffer) {
        _currentOffer.value = offer
    }

    fun fetchOffers() {
        val product = product ?: return
        val productId = product.id ?: return
        val skuId = product.skuId ?: return

        // Skips overlapping requests; the loading state set just below stays until the coroutine
        // writes success or error.
        if(isLoading()) return

        _offers.value = Resource.loading(null)

        viewModelScope.launch {
            when (val result = repository.getMoreOffers(productId, skuId, zipCode.orEmpty(), PAGE_SIZE, offset)) {
                is Success -> {
                    val data = result.data
                    // Keeps an offer the user already picked across later pages and zip changes.
                    if(currentOffer.value == null) {
                        data.offers?.firstOrNull()?.let {
                            _currentOffer.value = it
                        }
                    }
                    // Each success replaces the value with that page's response; nothing here
                    // merges pages.
                    _offers.value = Resource.success(data)
                }
                is Error -> {
                    _offers.value = Resource.error()
                }
            }
        }
    }

    fun fetchNextPage() {
        // Checked before moving offset, so a request in progress does not advance the page twice.
        if(isLoading()) return
        offset += PAGE_SIZE
        fetchOffers()
    }

    fun addToCart() {
        val currentOffer = currentOffer.value ?: return
        // The first alert with level "ERROR" blocks the add, and its message is shown instead.
        currentOffer.alerts?.firstOrNull { it.level == "ERROR" }?.let {
            toastMessage.value = it.message
            return
        }
        addToCart.value = AddToCartInput.Builder()
            .withProductId(product?.id)
            .withSkuId(product?.skuId)
            .withPartnerId(currentOffer.seller.id)
            .withOfferId(currentOffer.offerId)
            .withSalesPrice(Money(currentOffer.priceInfo.total).amount.toDouble())
            .build()
    }
}
