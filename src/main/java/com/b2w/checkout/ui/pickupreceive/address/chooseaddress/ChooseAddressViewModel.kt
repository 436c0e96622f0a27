/*
 * Loads addresses for the given offset from the checkout repository and publishes the result as
 * observable state for the choose-address screen. The screen observes checkoutAdressesState, and
 * each fetchAdresses call pushes a new StateSuccess or StateError into it.
 */
package com.b2w.checkout.ui.pickupreceive.address.chooseaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.AddressList
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import kotlinx.coroutines.launch

class ChooseAddressViewModel(private val checkoutRepository: ICheckoutRepository) :
    CheckoutBaseViewModel() {
    private val _checkoutAdressesState = MutableLiveData<StateResponse<AddressList>>()
    val checkoutAdressesState: LiveData<StateResponse<AddressList>> get() = _checkoutAdressesState

    fun fetchAdresses(offset: Int) {
        launch {
            // The offset is passed to the repository unchanged. An Error result becomes a
            // StateError with no arguments, so observers learn that the load failed but get no
            // detail about why.
            when (val response = checkoutRepository.getAddress(offset)) {
                is Success ->
                    _checkoutAdressesState.value = StateSuccess(response.data)
                is Error ->
                    _checkoutAdressesState.value = StateError()
            }
        }
    }

}
