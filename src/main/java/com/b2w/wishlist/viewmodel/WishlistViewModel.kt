/*
 * Holds the wishlist screen state: it loads a page of a list, shares the list, syncs a temporary
 * list with the main one, removes products and adds a chosen product to the cart. Each repository
 * call runs in viewModelScope and writes its outcome to _result, so observers see Loading and then
 * a found, removed or other result. listId is shared state: fetch fills it from the default list
 * when it is empty, and syncTemporaryListWithMainList clears it so the next fetch resolves it
 * again. setProduct must be called before addToCart, which reads the stored product.
 */
package com.b2w.wishlist.viewmodel

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.droidwork.analytics.MultiListAnalytics
import com.b2w.droidwork.controller.CartController
import com.b2w.droidwork.controller.CartControllerResponse
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.utils.SingleLiveEvent
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.wishlist.models.Product
import com.b2w.wishlist.models.Toast
import com.b2w.wishlist.models.asDomainModel
import com.b2w.wishlist.models.Wishlist
import com.b2w.wishlist.repository.WishlistRepository
import com.b2w.wishlist.result.WishlistResult
import com.b2w.wishlist.utils.WishlistConfigHelper

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.red.REDButton

import java.net.URL

import kotlinx.coroutines.launch

class WishlistViewModel(
    private val repository: WishlistRepository,
    private val accountSessionManager: AccountSessionManager
) : ViewModel() {
    /**
     * Starts as Loading so observers get a loading state before the first fetch completes.
     */
    private val _result = MutableLiveData<WishlistResult>(WishlistResult.Loading)
    val result: LiveData<WishlistResult> = _result

    private val addToCart = SingleLiveEvent<AddToCartInput>()
    private var product: Product? = null

    private val _toast = MutableLiveData<Toast>()
    val toast: LiveData<Toast> = _toast

    var fromMultiList: Boolean = false
    var isSharedList: Boolean = false
    var firstTimeSharedOnScreen = true
    private var isMainList = false

    var itemsCount = 0
    var listId = ""
    private var listName = ""

    /**
     * MAIN wins over login state, so a logged-out user on the main list still reports MAIN, and
     * any other list reports TEMPORARY when logged out.
     */
    val listType: MultiListAnalytics.WishlistType
        get() = when {
            isMainList -> MultiListAnalytics.WishlistType.MAIN
            !accountSessionManager.isLogged() -> MultiListAnalytics.WishlistType.TEMPORARY
            else -> MultiListAnalytics.WishlistType.CUSTOM
        }

    fun fetch(totalLoaded: Int) {
        viewModelScope.launch {
            // Without a known list, fall back to the user's default list
            if (listId.isEmpty()) {
                val result = repository.getDefaultListId()

                if (result is WishlistResult.Ok.FoundId) {
                    listId = result.id
                }
            }

            val pageSize = WishlistConfigHelper.pageSize
            // If no default id was found, listId stays empty and is passed to the repository
            // unchanged.
            val result = repository.fetch(listId, totalLoaded, pageSize)
            if (result is WishlistResult.Ok.Found) {
                // itemsCount keeps the total reported by paging, not the size of this page, and
                // remove lowers it locally without refetching.
                itemsCount = result.productPaging.total
            }

            _result.value = result
        }
    }

    fun share(onComplete: (URL) -> Unit) {
        viewModelScope.launch {
            val result = repository.share(Wishlist.sharable(listId, listName))
            // A Shared result with a null url, or any other result, never calls onComplete.
            if (result is WishlistResult.Ok.Shared) result.url?.let { onComplete(it) }
        }
    }

    fun syncTemporaryListWithMainList() {
        viewModelScope.launch {
            // Clearing listId makes the next fetch look up the default list again instead of
            // reusing the old id.
            listId = ""
            repository.syncTemporaryListWithMainList()
            setLoading()
        }
    }

    fun setLoading() {
        _result.value = WishlistResult.Loading
    }

    fun remove(product: Product) {
        viewModelScope.launch {
            val result = repository.remove(listId, product)
            // Any result that is not Ok is published as is, and itemsCount is left unchanged.
            if (result !is WishlistResult.Ok) {
                _result.value = result
                return@launch
            }
            itemsCount--
            _result.value = WishlistResult.Ok.Removed(product)
        }
    }

    fun setProduct(product: Product) {
        this.product = product
    }

    fun addToCart(goToCart: Boolean, context: Activity, redButton: REDButton) {
        // The offer id comes from the product stored by setProduct and is null if none was set;
        // quantity is always one.
        addToCart.value = AddToCartInput.Builder().apply {
            withOfferId(product?.offerId)
            withQuantity(1)
            skipServiceSelling(true)
            showContinueShoppingModal(false)
            build()
        }.build()

        CartController(context).apply {
            // Reads back the value set just above, so the cart request uses this input.
            addToCart.value?.let { value ->
                this.addToCart(listOf(value), goToCart)
                    .networkSubscribe()
                    .subscribe(
                        { response: CartControllerResponse ->
                            _toast.value = response.toast?.asDomainModel()

                            // Both the success and error handlers clear the button's loading flag,
                            // so it stops spinning whichever way the request ends.
                            redButton.isLoading = false
                        },
                        { error: Throwable ->
                            error.printStackTrace()

                            redButton.isLoading = false
                        }
                    )
            }
        }
    }
}
