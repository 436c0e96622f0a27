/*
 * Holds the state of the order-summary screen. init stores the payment details, picks a redirect
 * based on whether a Pix payment was passed, and shows the summary either from the given
 * SetPayment or by fetching it. postOrder then publishes loading, success or error through
 * orderState. For credit cards it first refreshes the card token with the security code. init must
 * run before postOrder, because postOrder reads the card fields that init stores.
 */
package io.galvidor.checkout.checkout.ordersummary.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.ordersummary.util.PixRedirect
import io.galvidor.checkout.checkout.ordersummary.util.PostOrderRedirect
import io.galvidor.checkout.checkout.ordersummary.util.StateOrderSummaryRedirect
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel

import kotlinx.coroutines.launch

class OrderSummaryViewModel (private val checkoutRepository: CheckoutRepository) :
    CheckoutBaseViewModel() {

    private val _stateRedirect = MutableLiveData<StateOrderSummaryRedirect>()
    val stateRedirect: LiveData<StateOrderSummaryRedirect> = _stateRedirect

    private val _state = MutableLiveData<StateResponse<Summary>>()
    val state: LiveData<StateResponse<Summary>> = _state

    private val _orderState = MutableLiveData<StateResponse<CheckoutOrder>>()
    val orderState: LiveData<StateResponse<CheckoutOrder>> = _orderState

    var isCreditCard = false
        private set
    /**
     * The card token and security code start out empty and are only sent when isCreditCard is
     * true.
     */
    private var creditCardToken: String = ""
    private var creditCardSecurityCode: String = ""
    private var creditCardInstallments: Int = 1

    var setPayment: SetPayment? = null
        private set

    fun init(
        pix: Pix? = null,
        isCreditCard: Boolean,
        creditCardToken: String,
        creditCardSecurityCode: String,
        creditCardInstallments: Int,
        setPayment: SetPayment?
    ) {

        processRedirect(pix)
        this.isCreditCard = isCreditCard
        this.creditCardToken = creditCardToken
        this.creditCardSecurityCode = creditCardSecurityCode
        this.creditCardInstallments = creditCardInstallments
        this.setPayment = setPayment
        // If setPayment already carries a summary, it is shown as a success at once. A null
        // setPayment or a null summary gives StateLoading, which the next check turns into a
        // fetch.
        _state.value = setPayment?.summary?.let { StateSuccess(it) } ?: StateLoading()
        if (_state.value is StateLoading) {
            getSummary()
        }
    }

    private fun getSummary() {
        launch {
            // A Success replaces the loading state with the fetched summary. An Error becomes a
            // StateError that carries no details.
            when (val result = checkoutRepository.getSummary()) {
                is Success -> _state.value = StateSuccess(result.data)
                is Error -> _state.value = StateError()
            }
        }
    }

    private fun processRedirect(pix: Pix?) {
        if (pix != null) {
            // A non-null pix always sends the flow to the Pix redirect; otherwise the post-order
            // redirect is used.
            _stateRedirect.value = PixRedirect(pix)
        } else {
            _stateRedirect.value = PostOrderRedirect
        }
    }

    fun postOrder() {
        // Loading is set before the coroutine starts, so observers see it right away.
        _orderState.value = StateLoading()
        launch {
            if (isCreditCard) {
                when (val refreshTokenState = checkoutRepository.refreshCardTokenSecurityCode(
                    creditCardToken,
                    creditCardSecurityCode
                )) {
                    is Error -> {
                        // A failed token refresh ends the coroutine here with that error, so the
                        // order is never posted. Any result other than Error goes on to posting.
                        _orderState.value =
                            StateError(refreshTokenState)
                        return@launch
                    }
                    else -> {}
                }
            }
            postOrderRequest()
        }
    }

    /**
     * Both wallet ids default to null, and postOrder passes neither, so this class always sends
     * nulls for them.
     */
    private suspend fun postOrderRequest(walletPreAuthId: String? = null, walletPreOrderId: String? = null) {
        when (val state = checkoutRepository.postOrder(walletPreAuthId, walletPreOrderId)) {
            is Success -> {
                _orderState.value = StateSuccess(state.data)
            }
            is Error -> {
                _orderState.value =
                    StateError(state)
            }
        }

    }

}
