/*
 * Loads one page of addresses from CheckoutRepository and exposes it as a StateResponse LiveData.
 * A Success result is wrapped in StateSuccess. An Error result becomes an empty StateError.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.AddressList
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel
import kotlinx.coroutines.launch

class ChooseAddressViewModel(
    private val checkoutRepository: CheckoutRepository
) : CheckoutBaseViewModel() {

    private val _checkoutAdressesState = MutableLiveData<StateResponse<AddressList>>()
    val checkoutAdressesState: LiveData<StateResponse<AddressList>> = _checkoutAdressesState

    /**
     * offset is passed through unchanged to getAddress; each call launches its own coroutine, so
     * overlapping calls post results in completion order.
     */
    fun fetchAdresses(offset: Int) {
        launch {
            // A result that is neither Success nor Error leaves the LiveData unchanged; assigning
            // value directly requires this coroutine to run on the main thread.
            checkoutRepository.getAddress(offset).apply {
                if (this is Success) {
                    _checkoutAdressesState.value = StateSuccess(data = data)
                }
                if (this is Error) {
                    _checkoutAdressesState.value = StateError()
                }
            }
        }
    }
}
