/*
 * Builds the Epoxy list for choosing a pickup store: a zip code input row, an optional alert, then
 * one row per store. Typed input is stored in mZipcode, and once it is complete the unmasked value
 * goes to the host through onChangeAddressButtonClick. The setup methods then swap in stores or an
 * error and rebuild. Store rows call the lateinit onSelectStore, which setupStores assigns.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.b2w.checkout.model.AlertStateError
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.ui.pickupreceive.holder.AlertMessageHolder_
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import com.b2w.utils.mask.ZipcodeMask

class ChooseStoreController(private val iChooseStoreController: IChooseStoreController): EpoxyController() {

    var stores: List<Store>? = null
    lateinit var onSelectStore: (Store) -> Unit

    private var zipCodeError: AlertStateError? = null
    private var mZipcode = ""

    interface IChooseStoreController {

        fun onChangeAddressButtonClick(zipCode: String)

        fun onUnknownZipCodeButtonClick()

    }

    private val zipcodeTextWatcher = ZipcodeMask { zipCode ->

        mZipcode = zipCode

        if (mZipcode.length >= 9) {
            // complete masked zip code: ask for the stores of this zip code
            Log.d("ZIP CODE", "Buscar lojas para o CEP: $mZipcode")
            val zipCodeUnmask = MaskEditUtil.unmask(mZipcode)
            iChooseStoreController.onChangeAddressButtonClick(zipCodeUnmask)
        }

        // Rebuild on every keystroke, partial ones included, so the input model always carries the
        // latest mZipcode.
        requestModelBuild()
    }

    override fun buildModels() {

        zipCodeChooseStoreHolder {
            id("zip_code_choose_store_holder")
            textWatcher(zipcodeTextWatcher)
            // Re-applies the stored text so the field keeps its value when models are rebuilt.
            inputText(mZipcode)
            onUnknownZipCodeButtonClick {
                iChooseStoreController.onUnknownZipCodeButtonClick()
            }
        }

        val error = zipCodeError
        error?.let {

            add(AlertMessageHolder_().apply {
                id("alert_message_holder_zip_code_error")

                alertLevel(it.alertLevel)
                alertMessage(it.message)
            })
        }

        stores?.forEachIndexed { index, store ->

            storeItemHolder {
                // Using both index and store id keeps model ids distinct even if two stores share
                // an id.
                id("store_item_holder_" + index + "_" + store.id)

                store(store)
                onSelectStore {
                    onSelectStore(it)
                }
            }
        }


    }

    fun setupZipCode(zipCode: String) {

        // Masking here gives mZipcode the same format the text watcher produces, but no store
        // search is triggered, since only the watcher calls onChangeAddressButtonClick.
        mZipcode = MaskEditUtil.mask(zipCode, MaskFormat.ZIPCODE)

        requestModelBuild()

    }

    fun setupStores(stores: List<Store>, onSelectStore: (Store) -> Unit) {
        this.stores = stores
        this.onSelectStore = onSelectStore
        // Stores and error clear each other, so after either setup call the list shows the store
        // rows or the alert, not both.
        zipCodeError = null
        requestModelBuild()
    }

    fun setupZipCodeError(zipCodeError: AlertStateError) {
        this.zipCodeError = zipCodeError
        this.stores = null
        requestModelBuild()
    }


}
