/*
 * Polls the checkout repository for order approval on an IO coroutine and exposes the current
 * verify state as LiveData. Every write to lastPaymentVerifyStatus also posts to that LiveData, so
 * the routine, the public controls and observers all share this one field. A caller marks the
 * order ready with setReadyToStart, and the ON_START handler then launches polling. ON_STOP
 * cancels the job but keeps the Pending state, so the next start resumes polling, while forceStop
 * also resets to idle, which stops it from restarting.
 */
package com.b2w.checkout.ui.paymentverify

import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.checkout.utils.CheckoutConfigHelper
import com.b2w.utils.Error
import com.b2w.utils.Success

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaymentVerifyViewModel(
    private val checkoutRepository: ICheckoutRepository
) : ViewModel(), LifecycleObserver {

    private var workerJob: Job? = null

    private val _paymentVerifyStatus = MutableLiveData<PaymentVerifyStatus>(PaymentIdle)
    private var lastPaymentVerifyStatus: PaymentVerifyStatus = PaymentIdle
        set(value) {
            field = value
            // postValue is used because the routine writes from an IO thread; several quick writes
            // may reach observers as only the last one.
            _paymentVerifyStatus.postValue(value)
        }
    val paymentVerifyStatus: LiveData<PaymentVerifyStatus> = _paymentVerifyStatus

    // Polls the order until it is approved, waiting the configured delay between checks
    private val paymentVerifyRoutine: suspend CoroutineScope.() -> Unit = {
        try {
            // The loop ends only after a Success sets PaymentApproved; an Error sets Pending, so
            // checking repeats after the delay.
            while (lastPaymentVerifyStatus !is PaymentApproved) {
                checkoutRepository.verifyOrder().apply {
                    if (this is Success) lastPaymentVerifyStatus = PaymentApproved(this.data.orderId)
                    if (this is Error) lastPaymentVerifyStatus = PaymentPending
                }
                delay(CheckoutConfigHelper.CHECK_ORDER_POLLING_DELAY)
            }
        } catch (e: Exception) {
            // Cancelling from stop or forceStop throws a CancellationException out of delay, which
            // is an Exception, so it is caught and logged here too.
            Log.e("PAYMENT_VERIFY", e.message ?: "Something went wrong")
        }
    }

    fun setReadyToStart() {
        lastPaymentVerifyStatus = PaymentPending
    }

    fun forceStop() {
        workerJob?.cancel()
        lastPaymentVerifyStatus = PaymentIdle
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun resume() {
        if (lastPaymentVerifyStatus is PaymentPending) {
            // This launches only when no job exists or the earlier one has finished or been
            // cancelled, so repeated ON_START events never run two pollers.
            if (workerJob == null || workerJob?.isActive == false) {
                startWorkerJob()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // The state is left as Pending here, which lets resume on the next ON_START launch polling
        // again.
        workerJob?.cancel()
    }

    private fun startWorkerJob() {
        lastPaymentVerifyStatus = PaymentPending
        workerJob?.cancel()
        // The job runs on viewModelScope, so clearing the ViewModel also cancels it.
        workerJob = viewModelScope.launch(Dispatchers.IO, block = paymentVerifyRoutine)
    }
}
