/*
 * Loads the stores for a postal code and freight choice, and exposes the outcome as a state stream
 * for the UI to observe. Each getStore call first publishes loading. It then launches a coroutine
 * that queries the repository. When the call returns, the state becomes the store list on success,
 * or an error alert carrying the response message.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.AlertLevel
import io.galvidor.checkout.checkout.shared.domain.model.AlertStateError
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel

import kotlinx.coroutines.launch

class ChooseStoreViewModel(
    private val checkoutRepository: CheckoutRepository
) : CheckoutBaseViewModel() {


    /**
     * Only this class writes the state; observers read it through chooseStoreState.
     */
    private val _chooseStoreState: MutableLiveData<StateResponse<List<Store>>> = MutableLiveData()
    val chooseStoreState: LiveData<StateResponse<List<Store>>> = _chooseStoreState

    fun getStore(cep: String, freightSelectedId: String?) {
        _chooseStoreState.value = StateLoading()
        launch {
            checkoutRepository.getStore(cep, freightSelectedId).run {
                // A result that is neither Success nor Error leaves the state at loading.
                if (this is Success) _chooseStoreState.value = StateSuccess(data)
                if (this is Error) _chooseStoreState.value =
                    StateError(
                        AlertStateError(
                            httpStatusMessage = message,
                            alertLevel = AlertLevel.ERROR
                        )
                    )
            }
        }

    }
}
