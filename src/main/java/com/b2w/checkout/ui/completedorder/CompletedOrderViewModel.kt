/*
 * Fetches one order by id from the checkout repository and publishes the result on a LiveData as a
 * success state with the order, or an error state. Callers observe orderState and trigger loads
 * with getOrderId.
 */
package com.b2w.checkout.ui.completedorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess

import kotlinx.coroutines.launch

class CompletedOrderViewModel(private val checkoutRepository: ICheckoutRepository) : CheckoutBaseViewModel() {

    /**
     * Kept private and mutable so only this view model emits states, while observers get the
     * read-only orderState view.
     */
    private val _orderState = MutableLiveData<StateResponse<CheckoutOrder>>()
    val orderState: LiveData<StateResponse<CheckoutOrder>> = _orderState

    fun getOrderId(orderId: String) {
        launch {
            // Only Success and Error are handled, and the error state carries no detail from the
            // response.
            when (val response = checkoutRepository.getOrderId(orderId)) {
                is Success -> _orderState.value = StateSuccess(response.data)
                is Error -> _orderState.value = StateError()
            }
        }
    }
}
