/*
 * Turns store-fetch states into updates on ChooseStoreActivity. On success the list goes to the
 * controller with a click handler that returns the chosen store as the "store" extra with
 * RESULT_OK and closes the screen. An AlertStateError becomes the zip code alert, which also
 * clears the list. Other error types are only logged, and loading changes nothing.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import com.b2w.checkout.model.AlertStateError
import com.b2w.checkout.model.store.Store
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess

internal class StoreStateObserver(private val activity: ChooseStoreActivity) :
    (StateResponse<List<Store>>) -> Unit {
    override fun invoke(state: StateResponse<List<Store>>) {
        when (state) {
            is StateSuccess -> {
                activity.controller.setupStores(state.data) {
                    Log.d("STORE CLICK", "SELECIONAR STORE: ${it.name}")
                    val intent = Intent()
                    // The cast needs Store to implement Parcelable; otherwise it throws
                    // ClassCastException when a store is clicked.
                    intent.putExtra("store", it as Parcelable)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            is StateError -> {
                when (val error = state.errorData) {
                    is AlertStateError -> {
                        activity.controller.setupZipCodeError(error)
                    }

                    else -> {
                        Log.e("STATE ERROR", "MOSTRAR ERROR GENERICO")
                    }
                }
            }
            is StateLoading -> {
                // nothing is shown while loading
            }
        }
    }
}
