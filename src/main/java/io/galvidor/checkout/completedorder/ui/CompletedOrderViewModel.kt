/*
 * Drives the completed order screen by exposing the order as StateResponse LiveData and signalling
 * when an app review prompt should appear. A passed-in order is shown at once; otherwise the
 * repository result becomes success or error state. The review prompt depends on a config flag and
 * on the days since the last prompt, which are kept in shared preferences.
 */
package io.galvidor.checkout.completedorder.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.b2w.utils.Error
import com.b2w.utils.SingleLiveEvent
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel
import io.galvidor.checkout.completedorder.data.CompleteOrderRepository
import io.galvidor.checkout.completedorder.util.AppReviewConfigHelper
import io.galvidor.core.sharedpreference.ICoreSharedPreferences

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val PREF_LAST_REVIEW_DISPLAYED_TIME = "LAST_REVIEW_DISPLAYED_TIME"

class CompletedOrderViewModel(
    private val orderId: String,
    order: CheckoutOrder? = null,
    private val completeOrderRepository: CompleteOrderRepository,
    private val coreSharedPreferences: ICoreSharedPreferences
) : CheckoutBaseViewModel() {

    /**
     * Set only after the start delay has elapsed and the prompt time has been saved.
     */
    val showAppReview = SingleLiveEvent<Unit>()

    private val _state = MutableLiveData<StateResponse<CheckoutOrder>>()
    val state: LiveData<StateResponse<CheckoutOrder>> get() = _state

    /**
     * Runs after the property initializers above, so _state and showAppReview already exist when
     * it runs.
     */
    init {
        if (order == null) {
            refreshOrder()
        } else {
            _state.value = StateSuccess(order)
        }

        attemptShowAppReview()
    }

    fun refreshOrder() {
        // Loading is set before the fetch is launched, so observers see it first. Any repository
        // Error becomes a plain StateError and loses its details.
        _state.value = StateLoading()

        launch {
            when (val result = completeOrderRepository.getOrder(orderId)) {
                is Success -> _state.value = StateSuccess(result.data)
                is Error -> _state.value = StateError()
            }
        }
    }

    private fun attemptShowAppReview() {
        if (!AppReviewConfigHelper.APP_REVIEW_ENABLED) {
            return
        }

        val lastReviewDisplayedTime = System.currentTimeMillis()
        val lastReviewSaved = coreSharedPreferences.getLong(PREF_LAST_REVIEW_DISPLAYED_TIME)

        // This is the number of milliseconds since the last saved prompt. Because convert
        // truncates, a gap of 47 hours gives renewInDays 1.
        val renewDiff = lastReviewDisplayedTime - lastReviewSaved

        val renewInDays = TimeUnit.DAYS.convert(
            renewDiff,
            TimeUnit.MILLISECONDS
        )

        val renewEnabled = renewInDays >= AppReviewConfigHelper.APP_REVIEW_DAYS_TO_RENEW

        if (renewEnabled) {
            viewModelScope.launch {
                delay(AppReviewConfigHelper.APP_REVIEW_START_TIMER)
                // Stores the time captured before the delay, not the time the prompt is shown. If
                // the scope is cancelled during the delay, neither the save nor the event happens.
                coreSharedPreferences.saveLong(
                    PREF_LAST_REVIEW_DISPLAYED_TIME,
                    lastReviewDisplayedTime
                )
                showAppReview.value = Unit
            }
        }
    }
}
