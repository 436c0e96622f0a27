/*
 * Receive tab screen: it observes receiveState and shows either ReceiveController's list or the
 * zip code error list, and it passes each currentAddress to ReceiveController. It implements the
 * controller's and dialogs' action interfaces, so their clicks return here and become view-model
 * calls, a bottom sheet, or address-registration screens started for a result. The controller is
 * built in onAttach, before onViewCreated or the epoxyController getter use it. A successful
 * REGISTER_NEW_ADDRESS result sends the new address id and zip code to the view model.
 */
package com.b2w.checkout.ui.pickupreceive.receive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.b2w.checkout.R
import com.b2w.checkout.model.Address
import com.b2w.checkout.model.freight.FreightModalityType
import com.b2w.checkout.ui.pickupreceive.IAddressNotLinkedToReceiptsIdNumberActions
import com.b2w.checkout.ui.pickupreceive.INonRegisteredZipCodeActions
import com.b2w.checkout.ui.pickupreceive.IPickupOrReceiveCallback
import com.b2w.checkout.ui.pickupreceive.ZipcodeErrorController
import com.b2w.checkout.ui.pickupreceive.address.AddressNotLinkedToReceiversIdentityNumberDialogFragment
import com.b2w.checkout.ui.pickupreceive.address.NonRegisteredAddressDialogFragment
import com.b2w.checkout.ui.pickupreceive.address.chooseaddress.ChooseAddressBottomSheetDialog
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveController
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveFragment
import com.b2w.droidwork.application.B2WApplication
import com.b2w.utils.extensions.nonNullObserve

class ReceiveFragment : BasePickupOrReceiveFragment(),
    ReceiveController.ReceiveControllerContract,
    IPickupOrReceiveCallback,
    IAddressNotLinkedToReceiptsIdNumberActions,
    INonRegisteredZipCodeActions {
  /**
   * Set in onAttach; reading it earlier, including through epoxyController, throws.
   */
  private lateinit var controller: ReceiveController
  /**
   * Created only when the first zip code error is shown.
   */
  private val zipCodeWithoutAddressErrorController: ZipcodeErrorController by lazy {
    ZipcodeErrorController(
        ResourcesCompat.getColor(resources, R.color.checkout_white_smoke_color, null), this)
  }

  override val freightModalityType: FreightModalityType = FreightModalityType.RECEIVE

  override fun onAttach(context: Context) {
    super.onAttach(context)

    controller = ReceiveController(this, resources)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    checkoutActivityViewModel
        .receiveState
        .nonNullObserve(viewLifecycleOwner) {

          when (it) {
            is ReceiveState.Success -> {
              // Set again on every Success because a zip code error swaps in the error controller.
              epoxyRecyclerView.setController(controller)
              setupSuccess()
            }
            is ReceiveState.Loading -> setupLoading(true)
            is ReceiveState.ZipcodeError -> {
              showNonRegisteredAddressView(it)

              // Only the no-address case opens the dialog; CantDeliveryError shows the error list
              // alone.
              if (it is ReceiveState.ZipcodeError.NoAddressWithZipcodeError) {
                showNonRegisteredAddressDialog()
              }
            }
            is ReceiveState.Error -> setupConnectionErrorView()
          }
        }

    checkoutActivityViewModel
        .currentAddress
        .nonNullObserve(viewLifecycleOwner) { controller.setupAddress(it) }
  }

  override fun onTryAgainButtonClick() {
    checkoutActivityViewModel.updateCheckoutForReceive()
  }

  private fun showNonRegisteredAddressView(state: ReceiveState.ZipcodeError) {
    // The success layout is reused, and the error controller then replaces the receive controller.
    setupSuccess()

    epoxyRecyclerView.setController(zipCodeWithoutAddressErrorController)

    zipCodeWithoutAddressErrorController.setupError(state, checkoutActivity.zipcode)
  }

  override fun onProceedToPaymentClick() {
    // Nothing happens when there is no current address or when the address has an error alert.
    checkoutActivityViewModel.currentAddress.value?.also {
      if (!it.hasErrorAlert()) {
        checkoutActivity.redirectToPaymentList()
      }
    }
  }

  override val epoxyController: BasePickupOrReceiveController
    get() = controller

  private fun showNonRegisteredAddressDialog() {
    // Any dialog already shown under this tag is dismissed first, so repeated errors do not stack
    // copies.
    dismissNonRegisteredAddressDialog()
    NonRegisteredAddressDialogFragment
        .newInstance()
        .show(childFragmentManager, NON_REGISTERED_ZIP_CODE_DIALOG_TAG)
  }

  private fun dismissNonRegisteredAddressDialog() {
    // A fragment under the tag that is not this dialog type is left alone.
    val fragment = childFragmentManager.findFragmentByTag(NON_REGISTERED_ZIP_CODE_DIALOG_TAG)
    if (fragment != null) {
      (fragment as? NonRegisteredAddressDialogFragment)?.dismiss()
    }
  }

  private fun showAddressNotLinkedToReceiversIdentityNumberDialog() {
    dismissAddressNotLinkedToReceiversIdentityNumberDialog()
    AddressNotLinkedToReceiversIdentityNumberDialogFragment
        .newInstance()
        .show(childFragmentManager, NO_RECIPIENT_ID_NUMBER_ON_ADDRESS_DIALOG_TAG)
  }

  private fun dismissAddressNotLinkedToReceiversIdentityNumberDialog() {
    val fragment =
        childFragmentManager.findFragmentByTag(NO_RECIPIENT_ID_NUMBER_ON_ADDRESS_DIALOG_TAG)
    if (fragment != null) {
      (fragment as? AddressNotLinkedToReceiversIdentityNumberDialogFragment)?.dismiss()
    }
  }

  override fun getAddressNotLinkedToReceiptsIdNumberActions(): IAddressNotLinkedToReceiptsIdNumberActions =
      this

  override fun linkAddressToIdNumber() {
    checkoutActivityViewModel
        .legacyCheckoutAddress
        ?.also {
          startActivityForResult(
              B2WApplication.getInstance().getAddressRegisterActivityIntent(it),
              LINK_ADDRESS)
        }
  }

  override fun onRegisterAddressForZipCode() {
    startActivityForResult(
        B2WApplication.getInstance().getAddressRegisterActivityIntent(checkoutActivity.zipcode),
        REGISTER_NEW_ADDRESS)
  }

  override fun onSeeSavedAddressesClick() {
    ChooseAddressBottomSheetDialog.newInstance()
        .show(childFragmentManager, "ChooseAddressBottomSheetDialog")
  }

  override fun onRegisterAddress() {
    startActivityForResult(
        B2WApplication.getInstance()
            .getAddressRegisterActivityIntent(null as com.b2w.dto.model.b2wapi.address.Address?),
        REGISTER_NEW_ADDRESS)
  }

  override fun onSelectAddress(address: Address) {
    checkoutActivityViewModel.updateAddress(address)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when {
      // Other request codes and cancelled results are ignored here but still passed to super.
      requestCode == REGISTER_NEW_ADDRESS && resultCode == Activity.RESULT_OK -> {
        // Missing extras, or a null intent, become empty strings before reaching the view model.
        val addressId = data?.getStringExtra("addressId").orEmpty()
        val newZipcode = data?.getStringExtra("zipCode").orEmpty()
        checkoutActivityViewModel.updateAddress(addressId, newZipcode)
      }
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  companion object {
    /**
     * Request codes that tell the address screens' results apart in onActivityResult.
     */
    private const val LINK_ADDRESS = 9000
    private const val REGISTER_NEW_ADDRESS = 9001
    private const val NON_REGISTERED_ZIP_CODE_DIALOG_TAG = "non_registered_zip_code_dialog_tag"
    private const val NO_RECIPIENT_ID_NUMBER_ON_ADDRESS_DIALOG_TAG =
        "no_recipient_id_number_on_address_dialog_tag"

    /**
     * Public tag, unlike the private dialog tags above.
     */
    const val FRAGMENT_TAG = "pickup_or_receive_tag"

    fun newInstance(): ReceiveFragment {
      return ReceiveFragment()
    }
  }
}
