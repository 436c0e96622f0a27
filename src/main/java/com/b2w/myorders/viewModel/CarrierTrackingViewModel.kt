/*
 * Loads carrier tracking for one order delivery and exposes it, with a screen state, through
 * LiveData. Each fetch sets LOADING first. It then sets SUCCESS after the result is stored, or
 * ERROR if the repository call throws.
 */
package com.b2w.myorders.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.myorders.domain.CarrierTracking
import com.b2w.myorders.repositories.carrierTracking.CarrierTrackingRepository
import com.b2w.myorders.repositories.carrierTracking.ICarrierTrackingRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CarrierTrackingViewModel(private val repository: ICarrierTrackingRepository = CarrierTrackingRepository()) :
    ViewModel() {
    private val _carrierTracking = MutableLiveData<CarrierTracking>()
    val carrierTracking: LiveData<CarrierTracking> = _carrierTracking

    /**
     * Starts as LOADING so observers show loading before the first fetch runs.
     */
    private val _screenState = MutableLiveData(CarrierTrackingScreenState.LOADING)
    val screenState: LiveData<CarrierTrackingScreenState> = _screenState

    /**
     * Returns the launched Job so callers can wait on or cancel it.
     */
    fun fetchCarrierTracking(orderId: String, deliveryId: String): Job =
        viewModelScope.launch {
            _screenState.value = CarrierTrackingScreenState.LOADING
            // A failure leaves the previous tracking value in place and only switches the state to
            // ERROR.
            runCatching {
                _carrierTracking.value =
                    repository.getCarrierTracking(orderId, deliveryId)
                _screenState.value = CarrierTrackingScreenState.SUCCESS
            }.onFailure { _screenState.value = CarrierTrackingScreenState.ERROR }
        }
}
