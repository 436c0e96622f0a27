/*
 * Polls the repository's order check in a coroutine and publishes each outcome through LiveData,
 * tied to an observing lifecycle. setReadyToStart marks the status pending so that the next
 * onStart launches polling. onStop cancels the job, and a later onStart resumes it only while the
 * status is still pending. forceStop resets to idle, so onStart does nothing until setReadyToStart
 * is called again.
 */
package io.galvidor.checkout.checkout.payment.paymentverify.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.utils.Error
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.payment.paymentverify.util.PaymentApproved
import io.galvidor.checkout.checkout.payment.paymentverify.util.PaymentIdle
import io.galvidor.checkout.checkout.payment.paymentverify.util.PaymentPending
import io.galvidor.checkout.checkout.payment.paymentverify.util.PaymentVerifyStatus
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentVerifyViewModel(private val checkoutRepository: CheckoutRepository) :
    ViewModel(), DefaultLifecycleObserver {
    /**
     * Null until the first start; onStart reads it to avoid launching a second poller.
     */
    private var workerJob: Job? = null
    private val _paymentVerifyStatus: MutableLiveData<PaymentVerifyStatus> = MutableLiveData(PaymentIdle)
    val paymentVerifyStatus: LiveData<PaymentVerifyStatus> = _paymentVerifyStatus
    /**
     * Mirror read synchronously by the routine and onStart, because postValue updates the LiveData
     * later.
     */
    private var lastPaymentVerifyStatus: PaymentVerifyStatus = PaymentIdle

    // Polls the order status until the payment is approved
    private val paymentVerifyRoutine: suspend CoroutineScope.() -> Unit = {
        if (lastPaymentVerifyStatus !is PaymentApproved) {
            // Skipped once approved, so a restarted job makes no more calls.
            var result = checkoutRepository.verifyOrder()

            // Ends only by the approval break or cancellation at delay. For example, error, error,
            // success posts pending, pending, approved, then waits one more delay before breaking.
            while (true) {
                if (result is Success) {
                    val verifyWallet = result.data
                    setLastPaymentVerifyStatus(PaymentApproved(verifyWallet.orderId))
                }

                if (result is Error) {
                    setLastPaymentVerifyStatus(PaymentPending)
                }

                delay(timeMillis = CheckoutConfigHelper.CHECK_ORDER_POLLING_DELAY)

                if (lastPaymentVerifyStatus is PaymentApproved) {
                    break
                }

                result = checkoutRepository.verifyOrder()
            }
        }
    }

    /**
     * postValue is used because the routine runs on Dispatchers.IO, off the main thread.
     */
    private fun setLastPaymentVerifyStatus(newValue: PaymentVerifyStatus) {
        lastPaymentVerifyStatus = newValue
        _paymentVerifyStatus.postValue(newValue)
    }


    fun setReadyToStart() = setLastPaymentVerifyStatus(PaymentPending)

    fun forceStop() {
        workerJob?.cancel()
        setLastPaymentVerifyStatus(PaymentIdle)
    }

    override fun onStart(owner: LifecycleOwner) {
        // A null, finished or cancelled job all give isActive != true.
        if (lastPaymentVerifyStatus is PaymentPending && workerJob?.isActive != true) {
            startWorkerJob()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Status is kept, so a pending poll resumes on the next onStart.
        workerJob?.cancel()
    }


    private fun startWorkerJob() {
        setLastPaymentVerifyStatus(PaymentPending)
        // Cancelling before replacing the reference leaves one poller; viewModelScope also cancels
        // it when the ViewModel is cleared.
        workerJob?.cancel()
        workerJob = viewModelScope.launch(context = Dispatchers.IO, block = paymentVerifyRoutine)
    }
}
