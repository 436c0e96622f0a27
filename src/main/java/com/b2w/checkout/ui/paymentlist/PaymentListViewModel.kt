/*
 * Holds the payment-list screen state, fetches it from ICheckoutRepository and publishes each step
 * as LiveData that the UI observes. getPayment and setPayment each set a loading state at once,
 * then replace it with success or error from the repository. A KillCheckoutError instead flags the
 * inherited kill-checkout LiveData and leaves the state at loading. getSavedCreditCards follows
 * the same loading-then-result pattern on an IO dispatcher.
 */
package com.b2w.checkout.ui.paymentlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.DeliveryType
import com.b2w.checkout.model.KillCheckoutError
import com.b2w.checkout.model.payment.Option
import com.b2w.checkout.model.payment.Payment
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentListViewModel(
    private val checkoutRepository: ICheckoutRepository
) : CheckoutBaseViewModel() {

    private val _paymentState = MutableLiveData<StateResponse<Payment>>()
    val paymentState: LiveData<StateResponse<Payment>> = _paymentState

    private val _setPaymentState = MutableLiveData<StateSetPayment>()
    val setPaymentState: LiveData<StateSetPayment> = _setPaymentState

    private val _paymentDeliveryType = MutableLiveData<DeliveryType>()
    val paymentDeliveryType: LiveData<DeliveryType> = _paymentDeliveryType

    private val _creditCardInfoState = MutableLiveData<CreditCardInfoState>()
    val creditCardInfoState: LiveData<CreditCardInfoState> get() = _creditCardInfoState

    fun getPayment() {
        // Set before the coroutine starts, so observers see loading immediately.
        _paymentState.value = StateLoading()
        launch {
            val response = checkoutRepository.getPaymentList()
            if (response is Success) {
                val payment = response.data
                _paymentState.value = StateSuccess(payment)
            }
            if (response is Error) {
                _paymentState.value = StateError()
            }
            if (response is KillCheckoutError) {
                _shouldKillCheckoutLivedata.value = true
            }
        }
    }

    fun setPayment(option: Option) {
        _setPaymentState.value = StateSetPaymentLoading
        launch {
            val response = checkoutRepository.postPayment(option)
            if (response is Success) {
                val setPayment = response.data
                // Carries option.id alongside the response, so observers know which payment kind
                // was saved.
                _setPaymentState.value = StateSetPaymentSuccess(setPayment, option.id)
            }
            if (response is Error) {
                _setPaymentState.value = StateSetPaymentError
            }
            if (response is KillCheckoutError) {
                _shouldKillCheckoutLivedata.value = true
            }
        }
    }

    fun setPaymentDeliveryType(deliveryType: DeliveryType?) {
        // A null delivery type is stored as is, so observers receive null.
        _paymentDeliveryType.value = deliveryType
    }

    fun getSavedCreditCards() {
        _creditCardInfoState.value = CreditCardInfoState.Loading

        // Runs on an IO thread, so the result is posted with postValue, since setting value
        // directly is only allowed on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Only Success and Error are matched here; there is no kill-checkout branch as in the
            // other two calls.
            val creditCardInfoStateNewValue = when (val response = checkoutRepository.getSavedCreditCards()) {
                is Success -> CreditCardInfoState.Success(response.data)
                is Error -> CreditCardInfoState.Error
            }
            _creditCardInfoState.postValue(creditCardInfoStateNewValue)
        }
    }
}
