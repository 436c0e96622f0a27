/*
 * Builds the choose-store screen as Epoxy models: a zip code input, then either an error alert or
 * one row per store. The activity pushes data in through the setup methods, and each one triggers
 * a rebuild. User actions go back to the activity through IChooseStoreController.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui

import android.util.Log
import com.airbnb.epoxy.EpoxyController
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import com.b2w.utils.mask.ZipcodeMask
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.alertMessageHolder
import io.galvidor.checkout.checkout.shared.domain.model.AlertStateError
import io.galvidor.checkout.checkout.shared.domain.model.store.Store

internal class ChooseStoreController(
  private val iChooseStoreController: IChooseStoreController
) : EpoxyController() {

  /**
   * Holds the masked text, so each rebuild puts the current input back into the field.
   */
  private var mZipcode = ""

  var stores: List<Store>? = null

  private var zipCodeError: AlertStateError? = null

  /**
   * Set by setupStores, which runs before any store row exists to call it.
   */
  lateinit var onSelectStore: (Store) -> Unit

  override fun buildModels() {
    zipCodeChooseStoreHolder {
      id("zip_code_choose_store_holder")
      textWatcher(zipcodeTextWatcher)
      inputText(mZipcode)
      onUnknownZipCodeButtonClick {
        iChooseStoreController.onUnknownZipCodeButtonClick()
      }
    }

    zipCodeError?.let { alertStateError ->
      alertMessageHolder {
        id("alert_message_holder_zip_code_error")
        alertLevel(alertStateError.alertLevel)
        alertMessage(alertStateError.message)
      }
    }

    stores?.forEachIndexed { index, store ->
      storeItemHolder {
        // The index makes the IDs unique even when two stores share the same id.
        id("store_item_holder_${index}_${store.id}")
        store(store)
        onSelectStore { onSelectStore.invoke(it!!) }
      }
    }
  }

  fun setupZipCode(zipCode: String) {
    mZipcode = MaskEditUtil.mask(zipCode, MaskFormat.ZIPCODE)
    requestModelBuild()
  }

  fun setupStores(stores: List<Store>, onSelectStore: (Store) -> Unit) {
    this.stores = stores
    this.onSelectStore = onSelectStore
    // Showing stores and showing the error exclude each other: each setup method clears the
    // other's data.
    zipCodeError = null
    requestModelBuild()
  }

  fun setupZipCodeError(zipCodeError: AlertStateError) {
    this.zipCodeError = zipCodeError
    stores = null
    requestModelBuild()
  }

  // Searches stores once the masked zip code is complete
  private val zipcodeTextWatcher: ZipcodeMask = ZipcodeMask { zipcode ->
    mZipcode = zipcode

    // Once the masked text reaches 9 characters, every change triggers a new search with the
    // unmasked zip code.
    if (mZipcode.length >= 9) {
      Log.d("ZIP CODE", "Buscar lojas para o CEP: $mZipcode")
      iChooseStoreController.onChangeAddressButtonClick(MaskEditUtil.unmask(mZipcode))
    }

    requestModelBuild()
  }

  interface IChooseStoreController {
    fun onChangeAddressButtonClick(zipCode: String)

    fun onUnknownZipCodeButtonClick()
  }
}
