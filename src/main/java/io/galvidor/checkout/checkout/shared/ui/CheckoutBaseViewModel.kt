/*
 * Gives checkout view models a main-thread coroutine scope that ends when the view model is
 * cleared, plus a LiveData that subclasses set to end the checkout.
 */
package io.galvidor.checkout.checkout.shared.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class CheckoutBaseViewModel : ViewModel(), CoroutineScope {
    /**
     * With a SupervisorJob, one failed child coroutine does not cancel the others.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    protected val _shouldKillCheckoutLivedata = MutableLiveData<Boolean>()

    /**
     * @return True if the checkout should be finished (killed), false otherwise
     */
    val shouldKillCheckoutLivedata: LiveData<Boolean> = _shouldKillCheckoutLivedata

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine still running in this scope.
        job.cancel()
    }
}
