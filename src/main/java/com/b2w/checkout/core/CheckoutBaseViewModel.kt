/*
 * Gives checkout view models a coroutine scope on the main thread that is cancelled when the view
 * model is cleared, plus a Boolean that subclasses post and screens observe.
 */
package com.b2w.checkout.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class CheckoutBaseViewModel : ViewModel(), CoroutineScope {
    /**
     * A supervisor job, so one failed child coroutine does not cancel the other children.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    protected val _shouldKillCheckoutLivedata = MutableLiveData<Boolean>()
    val shouldKillCheckoutLivedata: LiveData<Boolean> = _shouldKillCheckoutLivedata

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }
}
