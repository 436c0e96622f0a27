/*
 * Backs the payment list screen by turning repository calls into LiveData states the view
 * observes. Each loading method first publishes a loading state, then maps the repository result
 * to a success or error state. The payment list and the payment selection run through the
 * inherited launch, and either can raise the inherited kill-checkout flag. Saved cards run on the
 * IO dispatcher and post their result.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.CreditCardInfoState
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPayment
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentError
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentLoading
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.StateSetPaymentSuccess
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.KillCheckoutError
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentListViewModel(
    private val checkoutRepository: CheckoutRepository
) : CheckoutBaseViewModel() {

    private val _paymentState = MutableLiveData<StateResponse<Payment>>()
    val paymentState: LiveData<StateResponse<Payment>> get() = _paymentState

    private val _setPaymentState = MutableLiveData<StateSetPayment>()
    val setPaymentState: LiveData<StateSetPayment> get() = _setPaymentState

    private val _paymentDeliveryType = MutableLiveData<DeliveryType>()
    val paymentDeliveryType: LiveData<DeliveryType> get() = _paymentDeliveryType

    private val _creditCardInfoState = MutableLiveData<CreditCardInfoState>()
    val creditCardInfoState: LiveData<CreditCardInfoState> get() = _creditCardInfoState

    /**
     * Loading is set before the coroutine starts, so observers see it even when the call returns
     * at once.
     */
    fun getPayment() {
        _paymentState.value = StateLoading()
        launch {
            val paymentParser = checkoutRepository.getPaymentList()
            if (paymentParser is Success) _paymentState.value = StateSuccess(paymentParser.data)
            if (paymentParser is Error) _paymentState.value = StateError()
            // A KillCheckoutError result sets the kill flag inherited from the base model.
            if (paymentParser is KillCheckoutError) {
                _shouldKillCheckoutLivedata.value = true
            }
        }
    }

    fun setPayment(option: Option) {
        _setPaymentState.value = StateSetPaymentLoading
        launch {
            val paymentParser = checkoutRepository.postPayment(option)
            // A success also carries the chosen option's id, so observers can tell which option
            // was applied.
            if (paymentParser is Success) _setPaymentState.value =
                StateSetPaymentSuccess(paymentParser.data, option.id)
            if (paymentParser is Error) _setPaymentState.value = StateSetPaymentError
            if (paymentParser is KillCheckoutError) {
                _shouldKillCheckoutLivedata.value = true
            }
        }
    }

    /**
     * A null delivery type is ignored, so the last published value stays in place.
     */
    fun setPaymentDeliveryType(deliveryType: DeliveryType?) {
        deliveryType?.let {
            _paymentDeliveryType.value = it
        }
    }

    fun getSavedCreditCards() {
        _creditCardInfoState.value = CreditCardInfoState.Loading
        // Runs on the IO dispatcher, so the result goes through postValue, because LiveData throws
        // when value is set off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // This when is an expression: each branch yields a CreditCardInfoState, and apply then
            // posts it.
            when (val response = checkoutRepository.getSavedCreditCards()) {
                is Success -> CreditCardInfoState.Success(response.data)
                is Error -> CreditCardInfoState.Error
            }.apply {
                _creditCardInfoState.postValue(this)
            }
        }
    }
}
