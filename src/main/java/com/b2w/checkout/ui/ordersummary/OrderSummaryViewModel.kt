/*
 * Supplies the order summary screen with three LiveData streams: where to redirect, the state of
 * loading the summary, and the state of posting the order. init first picks the redirect from
 * whether a Pix payment is present. It then sets loading and fetches the summary from the
 * repository in a coroutine, turning Success into StateSuccess and Error into StateError.
 * postOrder follows the same loading/result pattern for placing the order.
 */
package com.b2w.checkout.ui.ordersummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.launch

class OrderSummaryViewModel(private val checkoutRepository: ICheckoutRepository) : CheckoutBaseViewModel() {

    private val _stateRedirect = MutableLiveData<StateOrderSummaryRedirect>()
    val stateRedirect: LiveData<StateOrderSummaryRedirect>
        get() = _stateRedirect

    private val _state = MutableLiveData<StateResponse<Summary>>()
    val state: LiveData<StateResponse<Summary>>
        get() = _state

    private val _orderState = MutableLiveData<StateResponse<CheckoutOrder>>()
    val orderState: LiveData<StateResponse<CheckoutOrder>>
        get() = _orderState

    fun init(pix: Pix?) {
        // The redirect is emitted synchronously, before the fetch starts, so observers get it even
        // when the summary request fails.
        processRedirect(pix)

        _state.value = StateLoading()
        launch {
            checkoutRepository.getSummary().apply {
                if (this is Success) {
                    _state.value = StateSuccess(data)
                }
                // Only Success and Error are handled, so any other result type leaves the state at
                // StateLoading.
                if (this is com.b2w.utils.Error) {
                    _state.value = StateError()
                }
            }
        }
    }

    private fun processRedirect(pix: Pix?) {
        // A non-null pix gives PixRedirect carrying that payment, and null gives
        // PostOrderRedirect.
        if (pix != null) {
            _stateRedirect.value = PixRedirect(pix)
        } else {
            _stateRedirect.value = PostOrderRedirect
        }
    }

    fun postOrder() {
        // Loading is set before the coroutine starts so observers see it at once, and each call
        // launches a new request.
        _orderState.value = StateLoading()
        launch {
            checkoutRepository.postOrder().apply {
                if (this is Success) {
                    _orderState.value = StateSuccess(data)
                }
                if (this is com.b2w.utils.Error) {
                    _orderState.value = StateError()
                }
            }
        }
    }
}
