/*
 * Holds the cart screen's state as LiveData and runs coupon requests as coroutines on the main
 * thread. The screen pushes summary, cart and progress values in through the update methods.
 * applyCoupon and removeCoupon first emit a loading state, then turn the repository result into an
 * applied, warning, removed or error coupon state. On success they also refresh the summary
 * preview. onDialogCancelClick relies on the last coupon state, so it only acts after applyCoupon
 * has produced a warning.
 */
package io.galvidor.checkout.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.Error
import com.b2w.utils.Success

import io.galvidor.checkout.cart.data.repository.CartRepository
import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.checkout.cart.domain.model.CartProgress
import io.galvidor.checkout.cart.util.CartAnalyticsHelper
import io.galvidor.checkout.cart.util.states.CartStates
import io.galvidor.checkout.cart.util.states.MinimumCartState
import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponApplied
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponError
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponLoading
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponRemoved
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponWarning

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CartActivityViewModel(
    private val cartRepository: CartRepository
) : ViewModel(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed coupon coroutine from cancelling the others. Dispatchers.Main
     * is needed because LiveData's value setter must run on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope's job, so any coupon request still running stops once the ViewModel is
        // cleared.
        cancel()
    }

    private val _summaryPreviewState = MutableLiveData<SummaryPreviewState>()
    /**
     * Exposes the same object, typed read-only, so only this class posts summary values.
     */
    val summaryPreviewState = _summaryPreviewState as LiveData<SummaryPreviewState>

    private val _cartState = MutableLiveData<CartStates>()
    val cartState = _cartState as LiveData<CartStates>

    private val _cartCouponState = MutableLiveData<StateCoupon>()
    val cartCouponState = _cartCouponState as LiveData<StateCoupon>

    /**
     * Starts as NoMinimum, so observers get a value before updateProgress is ever called.
     */
    private val _cartProgress = MutableLiveData<MinimumCartState>(MinimumCartState.NoMinimum)
    val cartProgress = _cartProgress as LiveData<MinimumCartState>

    val insuranceOptions = MutableLiveData<MutableList<String>>(mutableListOf())

    var currentCart: Cart? = null

    var preferredFreightOptionId: String? = null

    fun updateSummaryPreview(stateSummaryPreview: SummaryPreviewState) {
        _summaryPreviewState.value = stateSummaryPreview
    }

    fun updateProgress(progress: CartProgress?, storeDeeplink: String?) {
        // A null deeplink becomes an empty string, so both minimum states always carry a non-null
        // link.
        val deeplink = storeDeeplink.orEmpty()
        _cartProgress.value = when {
            progress == null -> MinimumCartState.NoMinimum // no progress object
            // The value is treated as a fraction of the minimum. For example, 0.456 becomes 45
            // percent, because toInt truncates. Any value of 1 or more yields Achieved.
            progress.value < 1 -> MinimumCartState.Remaining(
                (progress.value * 100).toInt(),
                progress.remaining,
                progress.minimumValue,
                deeplink
            )
            else -> MinimumCartState.Achieved(deeplink)
        }

    }

    fun updateCartState(cartStates: CartStates) {
        _cartState.value = cartStates
    }

    fun applyCoupon(coupon: String) {
        launch {
            // Emitted before the suspending repository call, so observers see loading while the
            // request is pending.
            _cartCouponState.value = StateCouponLoading
            when (val result = cartRepository.applyCoupon(coupon)) {
                is Success -> {
                    CartAnalyticsHelper.trackApplyCouponClickEvent("APPLIED", coupon)
                    // A null or empty warning counts as a clean apply. Otherwise the warning state
                    // is set, which later lets onDialogCancelClick remove the coupon.
                    if (result.data.modalWarningMessage.isNullOrEmpty()) {
                        _cartCouponState.value = StateCouponApplied(coupon)
                    } else {
                        _cartCouponState.value = StateCouponWarning(result.data.modalWarningMessage)
                    }
                    // The summary is refreshed after either success branch, because the server has
                    // applied the coupon in both cases.
                    _summaryPreviewState.value = SummaryPreviewState.Success(result.data.summaryPreview)
                }
                is Error -> {
                    CartAnalyticsHelper.trackApplyCouponClickEvent(
                        result.errorCode,
                        coupon,
                        result.message
                    )
                    // On failure the summary preview is left as it was; only the coupon state
                    // reports the error.
                    _cartCouponState.value = StateCouponError(result.message)
                }
            }
        }
    }

    fun removeCoupon() {
        launch {
            _cartCouponState.value = StateCouponLoading
            when (val result = cartRepository.removeCoupon()) {
                is Success -> {
                    _cartCouponState.value = StateCouponRemoved
                    // Updates the totals so they no longer include the removed coupon's effect.
                    _summaryPreviewState.value = SummaryPreviewState.Success(result.data.summaryPreview)
                }
                is Error -> {
                    _cartCouponState.value =
                        StateCouponError(result.message)
                }
            }
        }
    }

    /**
     * Cancelling the dialog removes the coupon only when the last coupon state is a warning. Any
     * other state leaves the coupon untouched.
     */
    fun onDialogCancelClick() {
        // Only the current value is checked. If another request has since replaced the warning,
        // for example with loading, cancelling does nothing.
        if (_cartCouponState.value is StateCouponWarning) {
            removeCoupon()
        }
    }
}
