/*
 * Fetches the stores for a zip code and publishes the outcome through LiveData. Loading is set
 * synchronously before the coroutine starts. The repository result then becomes either a success
 * state with the store list or an ERROR-level AlertStateError carrying the response message.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.AlertLevel
import com.b2w.checkout.model.AlertStateError
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import kotlinx.coroutines.launch

class ChooseStoreViewModel(
    private val checkoutRepository: ICheckoutRepository
) : CheckoutBaseViewModel() {

    private val _chooseStoreState = MutableLiveData<StateResponse<List<Store>>>()
    /**
     * Read-only view that observers such as StoreStateObserver subscribe to.
     */
    val chooseStoreState: LiveData<StateResponse<List<Store>>> = _chooseStoreState

    fun getStore(cep: String, freightSelectedId: String?) {

        _chooseStoreState.value = StateLoading()

        launch {

            val response = checkoutRepository.getStore(cep, freightSelectedId)

            // A response that is neither Success nor Error leaves the state at Loading.
            if (response is Success) {
                _chooseStoreState.value = StateSuccess(response.data)
            }

            if (response is Error) {

                _chooseStoreState.value = StateError(
                    AlertStateError(
                        message = response.message,
                        alertLevel = AlertLevel.ERROR
                    )
                )

            }

        }

    }

}
