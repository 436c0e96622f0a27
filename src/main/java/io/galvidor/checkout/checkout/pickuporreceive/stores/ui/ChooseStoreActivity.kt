/*
 * Lets the user pick a pickup store for a zip code and returns the pick to the caller as an
 * activity result. The view model emits store-lookup states, and this activity passes each one to
 * ChooseStoreController, which draws the list. Zip code edits and the unknown zip code button come
 * back through the controller interface that this activity implements.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.b2w.uicomponents.utils.setToolbar
import com.b2w.uicomponents.utils.viewBinding
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.openDeeplink
import io.galvidor.checkout.checkout.shared.domain.model.AlertStateError
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.databinding.ActivityCheckoutChooseStoreBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChooseStoreActivity : AppCompatActivity(), ChooseStoreController.IChooseStoreController {
  private val binding by viewBinding(ActivityCheckoutChooseStoreBinding::inflate)

  private val chooseStoreViewModel: ChooseStoreViewModel by viewModel()

  private val controller = ChooseStoreController(this)

  /**
   * A missing extra gives an empty string, so the controller shows a blank zip code field.
   */
  private val zipCode: String by lazy { intent.getStringExtra(ZIP_CODE).orEmpty() }

  /**
   * Stays null when no freight was passed; it is still copied into the result unchanged.
   */
  private val selectedFreight: String? by lazy { intent.getStringExtra(SELECTED_FREIGHT) }

  companion object {
    private const val ZIP_CODE = "zip_code"
    const val SELECTED_FREIGHT = "selected_freight"
    const val STORE = "store"

    const val CHOOSE_STORE_REQUEST = 1235
    const val CHOOSE_LOCATION_AND_SCHEDULING_REQUEST = 1236

    /**
     * The extra keys match the ones read by the lazy properties above, so zipCode and
     * selectedFreight get back exactly these values.
     */
    fun newIntent(context: Context, zipCode: String, selectedFreight: String?): Intent {
      val intent = Intent(context, ChooseStoreActivity::class.java)
      intent.putExtra(ZIP_CODE, zipCode)
      intent.putExtra("selected_freight", selectedFreight)
      return intent
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setToolbar(binding.toolbar)
    setupObservers()
    setupView()

    // The lookup runs only when a zip code was passed; otherwise the list stays empty until the
    // user types a complete zip code.
    if (intent.hasExtra(ZIP_CODE)) {
      chooseStoreViewModel.getStore(zipCode, selectedFreight)
    }
  }

  private fun setupObservers() = with(chooseStoreViewModel) {
    chooseStoreState.nonNullObserve(this@ChooseStoreActivity) { state ->
      when (state) {
        is StateSuccess -> {
          // A successful lookup replaces the list. Tapping a row sets RESULT_OK with the store and
          // the original freight, then closes the screen.
          controller.setupStores(state.data) {
            Log.d("STORE CLICK", "SELECIONAR STORE: ${it.name}")
            setResult(
              Activity.RESULT_OK,
              Intent().also { intent ->
                intent.putExtra(STORE, it as Parcelable)
                intent.putExtra(SELECTED_FREIGHT, selectedFreight)
              }
            )
            finish()
          }
        }
        is StateError -> {
          (state.errorData as? AlertStateError)?.let {
            controller.setupZipCodeError(it)
          } ?: run {
            Log.e("STATE ERROR", "MOSTRAR ERROR GENERICO")
          }
        }
        is StateLoading -> {
        }
          else -> {}
      }
    }
  }

  private fun setupView() {
    controller.setupZipCode(zipCode)
    binding.stores.setController(controller)
  }

  override fun onChangeAddressButtonClick(zipCode: String) {
    // Re-runs the lookup with the zip code the user typed, keeping the freight from the launch
    // intent.
    chooseStoreViewModel.getStore(zipCode, intent.getStringExtra(SELECTED_FREIGHT))
  }

  override fun onUnknownZipCodeButtonClick() {
    openDeeplink(CheckoutConfigHelper.FIND_MY_CEP_DEEP_LINK, true)
  }
}
