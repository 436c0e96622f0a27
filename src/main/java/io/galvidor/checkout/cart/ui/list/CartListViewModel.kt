/*
 * Drives a cart list screen by turning repository calls into StateResponse values on separate
 * LiveData streams: one for loading or refreshing the whole cart, one each for line removal, line
 * updates and service changes, plus wishlist outcomes and analytics maps. Each cart operation
 * first sets a loading state synchronously, then launches a coroutine in viewModelScope, which
 * runs on the main dispatcher, and sets a success or error state from there. Adding a favorite
 * either hands control back to the screen through WishlistStates.OldWishlist or calls the wishlist
 * service through RxJava; on success it removes the cart line and broadcasts a wishlist change.
 */
package io.galvidor.checkout.cart.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.WishlistService
import com.b2w.network.request.cartnative.LineCartBody
import com.b2w.network.request.cartnative.ServiceCartBody
import com.b2w.network.utils.HttpStatus
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.cart.data.repository.CartRepository
import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.checkout.cart.util.states.StateLoadingServiceCart
import io.galvidor.checkout.cart.util.states.WishlistStates
import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import kotlinx.coroutines.launch

import retrofit2.HttpException

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CartListViewModel(
    private val accountSessionManager: AccountSessionManager,
    private val repository: CartRepository,
    private val coreConstants: CoreConstants,
    private val configProvider: IConfigProvider
) : ViewModel() {

    private var mWishListService: WishlistService = WishlistService()
    private val _state: MutableLiveData<StateResponse<Cart>> by lazy { MutableLiveData() }
    /**
     * The public property holds the same instance as the lazy backing field, so the lazy block
     * runs as soon as the view model is constructed.
     */
    val stateLivedata: MutableLiveData<StateResponse<Cart>> = _state

    private val _deleteState: MutableLiveData<StateResponse<Cart>> by lazy { MutableLiveData() }
    val deleteState: MutableLiveData<StateResponse<Cart>> = _deleteState

    private val _upDateState: MutableLiveData<StateResponse<Cart>> by lazy { MutableLiveData() }
    val updateState: MutableLiveData<StateResponse<Cart>> = _upDateState

    private val _wishlistState: MutableLiveData<WishlistStates> by lazy { MutableLiveData() }
    val wishlistState: MutableLiveData<WishlistStates> = _wishlistState

    private val _serviceState: MutableLiveData<StateResponse<Cart>> by lazy { MutableLiveData() }
    val serviceState: MutableLiveData<StateResponse<Cart>> = _serviceState

    /**
     * Filled only by getCart and updateCart, and only on success; line and service operations
     * never refresh the analytics map.
     */
    private val _bffAnalytics: MutableLiveData<Map<String, String>> = MutableLiveData<Map<String, String>>()
    val bffAnalytics :LiveData<Map<String, String>> = _bffAnalytics


    fun getCart() {
        _state.value = StateLoading()
        viewModelScope.launch {
            // Emits loading, then either the cart or a StateError wrapping the repository's Error.
            // Analytics are set after the state.
            when (val result = repository.getCart()) {
                is Success -> {
                    _state.value = StateSuccess(result.data)
                    _bffAnalytics.value = result.data.analytics
                }
                is Error -> _state.value = StateError(result)
            }
        }
    }

    fun updateCart() {
        _state.value = StateLoading()
        viewModelScope.launch {
            // Shares _state with getCart, so observers of stateLivedata cannot tell which of the
            // two calls produced a value.
            when (val result = repository.updateCart()) {
                is Success -> {
                    _state.value = StateSuccess(result.data)
                    _bffAnalytics.value = result.data.analytics
                }
                is Error -> _state.value = StateError(result)
            }
        }
    }

    fun removeLine(lineId: String) {
        _deleteState.value = StateLoading()
        viewModelScope.launch {
            // Also reached from updateFavorite after a successful favorite add, so a deleteState
            // emission can come from moving an item to the wishlist.
            when (val result = repository.removeLine(lineId)) {
                is Success -> _deleteState.value = StateSuccess(result.data)
                is Error -> _deleteState.value = StateError(result)
            }
        }
    }

    fun updateCartLine(lineId: String, lineCartBody: LineCartBody) {
        _upDateState.value = StateLoading()
        viewModelScope.launch {
            // Results go to updateState only, never to stateLivedata.
            when (val result = repository.updateLine(lineId, lineCartBody)) {
                is Success -> _upDateState.value = StateSuccess(result.data)
                is Error -> _upDateState.value = StateError(result)
            }
        }
    }

    fun addFavorite(skuId: String, lineId: String, onSuccess: () -> Unit) {
        // Takes the OldWishlist branch only when the multiple-lists extra is true (a missing extra
        // counts as false), the favorite RN feature is disabled and a user is logged in. For
        // example, a logged-out user always takes the service branch.
        if (configProvider.getFeatureByKey(coreConstants.WISHLIST_FEATURE)
                .getBooleanExtraValue(coreConstants.WISHLIST_MULTIPLE_LISTS_ENABLED, false)
            && !configProvider.getFeatureByKey(coreConstants.FAVORITE_RN_FEATURE).isFeatureEnabled
            && accountSessionManager.isLogged()
        ) {
            _wishlistState.value = WishlistStates.OldWishlist(skuId)
        } else {
            mWishListService.addFavorite(skuId, "Produto")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The caller's callback runs before the cart line is removed and before the
                    // wishlist change is published.
                    onSuccess()
                    updateFavorite(lineId)
                }, { e ->
                    // A conflict means the product is already in the wishlist
                    if (hasConflictOnAddFavorite(e)) {
                        _wishlistState.value = WishlistStates.AlreadyInWishlist
                        // Called without a lineId, so it only publishes the change and the item
                        // stays in the cart.
                        updateFavorite()
                    } else _wishlistState.value = WishlistStates.AddInWishlistError
                })
        }
    }

    internal fun updateFavorite(lineId: String? = null) {
        // A null lineId skips the removal entirely.
        lineId?.apply { removeLine(this) }
        // Publishes the service's temporaryListId, not the SKU that was added.
        publishWishlistChanged(WishlistService.temporaryListId)
    }

    private fun hasConflictOnAddFavorite(e: Throwable): Boolean =
        e is HttpException && e.code() == HttpStatus.Conflict.code

    fun publishWishlistChanged(id: String) {
        // Pushes the id onto an application-wide subject, so any subscriber elsewhere in the app
        // is notified.
        B2WApplication.getWishlistChangedPublishSubject().onNext(id)
    }

    fun addService(lineId: String, serviceCartBody: ServiceCartBody) {
        // The loading state carries the lineId so the screen knows which line to mark as busy; the
        // success and error states that follow do not carry it.
        _serviceState.value = StateLoadingServiceCart(lineId)
        viewModelScope.launch {
            when (val result = repository.addService(lineId, serviceCartBody)) {
                is Success -> _serviceState.value = StateSuccess(result.data)
                is Error -> _serviceState.value = StateError(result)
            }
        }
    }

    fun removeService(lineId: String, serviceId: String) {
        // Shares serviceState with addService, so add and remove results arrive on one stream.
        _serviceState.value = StateLoadingServiceCart(lineId)
        viewModelScope.launch {
            when (val result = repository.removeService(lineId, serviceId)) {
                is Success -> _serviceState.value = StateSuccess(result.data)
                is Error -> _serviceState.value = StateError(result)
            }
        }
    }

}
