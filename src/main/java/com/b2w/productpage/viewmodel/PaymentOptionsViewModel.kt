/*
 * Loads payment options for a product and publishes each stage of the request as a UIState on
 * LiveData for the UI to observe. Each call to getPaymentOptions starts its own coroutine in
 * viewModelScope.
 */
package com.b2w.productpage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.productpage.model.paymentoptions.PaymentOptions
import com.b2w.productpage.repository.PaymentOptionsRepository

import io.galvidor.util.Result
import io.galvidor.util.UIState

import kotlinx.coroutines.launch

class PaymentOptionsViewModel(
    private val paymentOptionsRepository: PaymentOptionsRepository
) : ViewModel() {

    /**
     * Only this class writes to the mutable holder, and observers get the read-only view below.
     */
    private val _paymentOptions = MutableLiveData<UIState<PaymentOptions>>()
    val paymentOptions: LiveData<UIState<PaymentOptions>> = _paymentOptions

    fun getPaymentOptions(productId: String, offerId: String?) {
        viewModelScope.launch {
            // Loading is set before the repository call suspends, so observers see it before any
            // result arrives.
            _paymentOptions.value = UIState.Loading()
            val result = paymentOptionsRepository.getPaymentOptions(productId, offerId)
            if (result is Result.Success) _paymentOptions.value = UIState.Success(result.data)
            // The error state carries no details from the failure, and any Result that is neither
            // Success nor Error leaves the state at Loading.
            if (result is Result.Error) _paymentOptions.value = UIState.Error()
        }
    }
}
