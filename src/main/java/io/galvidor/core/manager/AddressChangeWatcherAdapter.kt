/*
 * Passes address changes from AccountSessionManager.currentAddress to registered observers.
 * startFlow collects the flow on the main dispatcher and notifies only while observation is active
 * and the address differs from lastAddress. onAddListener gives a new observer the current value,
 * and notifyAllObservers sends that value to every observer. isObserverActive and observers come
 * from the base adapter.
 */
package io.galvidor.core.manager

import com.b2w.dto.model.AddressStorage
import com.b2w.utils.CoroutineWrapperAdapter
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddressChangeWatcherAdapter(
    private val accountSessionManager: AccountSessionManager
) : CoroutineWrapperAdapter<AddressStorage?>() {

    /**
     * Holds the last address that startFlow sent out; the check uses equals, so an equal new
     * instance is skipped.
     */
    var lastAddress: AddressStorage? = null

    override fun startFlow(): Job {
        // Makes a new scope on each call, so the returned Job is the only handle for stopping the
        // collection.
        return CoroutineScope(Dispatchers.Main).launch {
            accountSessionManager.currentAddress.collect { addressStorage ->
                if (isObserverActive && lastAddress != addressStorage) {
                    lastAddress = addressStorage
                    observers.forEach { callback -> callback.invoke(addressStorage) }
                }
            }
        }
    }

    override fun onAddListener(observer: (addressStorage: AddressStorage?) -> Unit) {
        if (isObserverActive) {
            // Only the new observer gets the value, and lastAddress stays unchanged.
            observer.invoke(accountSessionManager.currentAddress.value)
        }
    }

    override fun notifyAllObservers() {
        // Ignores lastAddress, so observers can receive an address they already got.
        if (isObserverActive) {
            observers.forEach { callback ->
                callback.invoke(accountSessionManager.currentAddress.value)
            }
        }
    }
}
