/*
 * Resolves a cart conflict through CartRepository and publishes each stage as a
 * StateResponse<Cart>. The loading state is set at once; then a coroutine awaits the repository
 * and sets success with the returned Cart, or error with the failed result.
 */
package io.galvidor.checkout.cart.ui.conflict

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import io.galvidor.checkout.cart.data.repository.CartRepository
import io.galvidor.checkout.cart.domain.model.Cart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CartConflictViewModel(
    private val repository: CartRepository
) : ViewModel(), CoroutineScope {

    private val job = Job()

    /**
     * The Main dispatcher lets the coroutine assign _state.value, which LiveData accepts only on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun onCleared() {
        super.onCleared()
        // Every coroutine from launch here is a child of job, so this cancels any pending
        // resolveConflict call.
        job.cancel()
    }

    private val _state = MutableLiveData<StateResponse<Cart>>()
    val state: MutableLiveData<StateResponse<Cart>> = _state

    fun resolveConflict(resolveConflictLink: String) {
        _state.value = StateLoading()

        launch {
            when (val result = repository.resolveConflict(resolveConflictLink)) {
                is Success -> _state.value = StateSuccess(result.data)
                is Error -> _state.value = StateError(result)
            }
        }
    }
}
