/*
 * Keeps a separate selected-freight LiveData for each modality, so a PICKUP selection and a
 * RECEIVE selection are stored and observed apart.
 */
package com.b2w.checkout.ui

import androidx.lifecycle.MutableLiveData

import com.b2w.checkout.model.SelectedFreight
import com.b2w.checkout.model.freight.FreightModalityType
import com.b2w.utils.StateResponse

class SelectedFreightStateHolder {
    private val pickupSelectedFreightState = MutableLiveData<StateResponse<SelectedFreight>>()
    private val receiveSelectedFreightState = MutableLiveData<StateResponse<SelectedFreight>>()

    /**
     * Returns the same instance for a given modality on every call, so writers and observers share
     * it. The when has no else, so any new modality needs a branch here before this compiles.
     */
    fun get(freightModalityType: FreightModalityType): MutableLiveData<StateResponse<SelectedFreight>> {
        return when (freightModalityType) {
            FreightModalityType.PICKUP -> {
                pickupSelectedFreightState
            }
            FreightModalityType.RECEIVE -> {
                receiveSelectedFreightState
            }
        }
    }
}
