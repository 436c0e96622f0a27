/*
 * Drives the pickup step of checkout by observing the shared view model's current store,
 * authorize-other-person state and pickup state, and rendering them through PickupController. The
 * name and CPF the user types are kept as fragment fields and are only checked when they tap
 * proceed. A valid CPF starts a view-model call, and the redirect to payment happens only when
 * that call reports Success. Store changes go through ChooseStoreActivity, and its result is fed
 * back into updateCheckoutForPickup. A freight tap that switches between locker and non-locker
 * pickup first shows a confirmation dialog, and confirming it records the freight id so later taps
 * skip the dialog.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.showSnackbar
import com.b2w.utils.validation.Validations
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.pickup.util.AuthorizeOtherPersonState
import io.galvidor.checkout.checkout.pickuporreceive.pickup.util.PickupState
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.BasePickupOrReceiveController
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.BasePickupOrReceiveFragment
import io.galvidor.checkout.checkout.pickuporreceive.stores.ui.ChooseStoreActivity
import io.galvidor.checkout.checkout.pickuporreceive.stores.ui.ChooseStoreActivity.Companion.CHOOSE_LOCATION_AND_SCHEDULING_REQUEST
import io.galvidor.checkout.checkout.pickuporreceive.stores.ui.ChooseStoreActivity.Companion.CHOOSE_STORE_REQUEST
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.checkout.shared.domain.model.freight.FreightModalityType
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.checkout.shared.domain.model.store.StoreType

class PickupFragment : BasePickupOrReceiveFragment(), PickupController.PickupControllerContract,
  GenericDialogFragment.IGenericErrorDialogFragment {

  /**
   * Created in onAttach, so it exists before the observers in onViewCreated call setStore and
   * before epoxyController is read.
   */
  private lateinit var controller: PickupController
  /**
   * Mirrors the checkbox, and decides whether proceeding must check the other person's name and
   * CPF.
   */
  private var isAuthorizeOtherPersonChecked = false
  var hasShownFreightTypeChangeAlert: Boolean = false
  override val freightModalityType = FreightModalityType.PICKUP
  override val epoxyController: BasePickupOrReceiveController get() = controller
  private var otherPersonName: String = ""
  private var otherPersonCPF: String = ""

  /**
   * Ids of freights whose store-type switch the user has already confirmed. The set lives only as
   * long as this fragment instance.
   */
  private val freightTypeChangeAlertHistory = linkedSetOf<String>()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    controller = PickupController(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    pickupReceiveViewModel.currentStore.nonNullObserve(viewLifecycleOwner) {
      it?.let(controller::setStore)
    }
    pickupReceiveViewModel.authorizeOtherPersonLiveData.nonNullObserve(viewLifecycleOwner) {
      when (it) {
        is AuthorizeOtherPersonState.Nothing -> Unit
        is AuthorizeOtherPersonState.Error -> {
          // The state is reset before acting on it, so that a value delivered again to a new
          // observer is seen as Nothing and not handled twice.
          pickupReceiveViewModel.resetAuthorizeOtherPerson()
          showSnackbar(requireContext().getString(R.string.authorized_person_error))
        }
        is AuthorizeOtherPersonState.Success -> {
          pickupReceiveViewModel.resetAuthorizeOtherPerson()
          redirectToPayment()
        }
      }
    }
    pickupReceiveViewModel.pickupState.nonNullObserve(viewLifecycleOwner) {
      val isLoading = it is PickupState.Loading
      // Runs for every state, so each non-loading state hides the loader before its own branch
      // runs.
      setupLoading(isLoading)
      when {
        it is PickupState.Success -> setupSuccess()
        it is PickupState.Error -> setupConnectionErrorView()
        isLoading -> setupLoading(true)
        it is PickupState.EmptyState -> setupLoading(false)
        it is PickupState.UnavailableService -> setupUnavailableServiceError()
        // Calls the base class directly, so the locker/store alert logic in this class's
        // onFreightItemClick is bypassed here.
        it is PickupState.PendingSchedulingForSelectedLocation -> {
          pickupReceiveViewModel.onPickupLocationSchedulingPickerTrigger()
          super.onFreightItemClick(it.freight)
        }
      }
    }
  }

  override fun onTryAgainButtonClick() {
    pickupReceiveViewModel.updateCheckoutForPickup()
  }

  override fun onProceedToPaymentClick() {
    if (isCheckoutStateSuccessful().not()) return
    // Checks run in order: name and CPF present, then a freight selected, then CPF validity. For
    // example, with the box checked, a name of "Ana" and no freight selected, only
    // authorized_person_hint is shown.
    when {
      canProceedByAuthorizeOtherPerson().not() -> {
        val message = requireContext().getString(R.string.authorized_person_hint)
        showSnackbar(message)
      }
      shouldShowMustSelectFreightOptionMessage() -> {
        val message = requireContext().getString(R.string.select_scheduled_pickup_freight_option_hint)
        showSnackbar(message)
      }
      isAuthorizeOtherPersonChecked -> {
        if (Validations.isValidCPF(otherPersonCPF)) {
          // No redirect happens here; it follows when authorizeOtherPersonLiveData emits Success.
          pickupReceiveViewModel.authorizeOtherPersonFreight(otherPersonName, otherPersonCPF)
        } else {
          val message = requireContext().getString(R.string.cpf_error)
          showSnackbar(message)
        }
      }
      else -> {
        redirectToPayment()
      }
    }
  }

  private fun shouldShowMustSelectFreightOptionMessage(): Boolean {
    return pickupReceiveViewModel.selectedFreight.invoke(FreightModalityType.PICKUP) == null
  }

  private fun canProceedByAuthorizeOtherPerson() = when {
    isAuthorizeOtherPersonChecked.not() -> true
    // The CPF only has to be non-empty here; its format is checked later by
    // Validations.isValidCPF.
    hasSurname(otherPersonName) && 0 < otherPersonCPF.length -> true
    else -> false
  }

  /**
   * "Ana Souza" splits into 2 parts, giving true. "  Ana " trims to one part, giving false.
   */
  private fun hasSurname(name: String): Boolean = name.trim().split(" ").size > 1

  override fun onAuthorizeOtherPersonCheckedChangeListener(isChecked: Boolean) {
    isAuthorizeOtherPersonChecked = isChecked
    controller.setIsAuthorizeOtherPersonChecked(isChecked)
  }

  override fun onOtherPersonNameTextChange(newName: String) {
    otherPersonName = newName
  }

  override fun onOtherPersonCPFTextChange(newCPF: String) {
    otherPersonCPF = newCPF
  }

  override fun onChangeStoreButtonClick() {
    val selectedFreight = pickupReceiveViewModel.selectedFreight(FreightModalityType.PICKUP)
    val freight = selectedFreight?.freight
    // A scheduled freight opens the chooser with CHOOSE_LOCATION_AND_SCHEDULING_REQUEST. With no
    // selected freight, the id is null and the plain store request is used.
    changeStore(freight?.id, freight?.isScheduledDelivery ?: false)
  }

  private fun changeStore(freightId: String?, autoTriggerSchedulePicker: Boolean = false) {
    startActivityForResult(
      ChooseStoreActivity.newIntent(
        requireContext(), checkoutActivityViewModel.defaultZipCode, freightId
      ), if (autoTriggerSchedulePicker) CHOOSE_LOCATION_AND_SCHEDULING_REQUEST else CHOOSE_STORE_REQUEST
    )
  }

  override fun onShowSchedulesClick(store: Store) {
    GenericDialogFragment.newInstance(
      title = getString(R.string.opening_hours),
      description = store.openHours,
      primaryButtonText = getString(R.string.ok)
    ).show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // `&&` binds tighter than `||`: anything other than an OK result for either request goes to
    // super.
    if (requestCode != CHOOSE_STORE_REQUEST && requestCode != CHOOSE_LOCATION_AND_SCHEDULING_REQUEST || resultCode != Activity.RESULT_OK) {
      return super.onActivityResult(requestCode, resultCode, data)
    }

    // Either extra may be missing. Both are passed on unchanged, possibly null.
    val store = data?.getParcelableExtra<Store>("store")
    val deliveryType = data?.getStringExtra("selected_freight")

    pickupReceiveViewModel.updateCheckoutForPickup(
      store = store, selectedFreightOptionId = deliveryType, isLocationAndSchedulePick =
      requestCode == CHOOSE_LOCATION_AND_SCHEDULING_REQUEST
    )
  }

  override fun onFreightItemClick(freight: Freight) {
    val selectedStoreType =
      pickupReceiveViewModel.getCurrentStoreType()

    // For example, a locker freight while the current store type is not LOCKER is a switch to
    // locker. A non-locker freight while the type is LOCKER is the reverse. Any other combination
    // is no switch.
    val isSwitchingStoreTypeToLocker = freight.isLockerDelivery
      && selectedStoreType != StoreType.LOCKER
    val isSwitchingLockerToStoreType = !freight.isLockerDelivery
      && selectedStoreType == StoreType.LOCKER
    val isShowingFreightTypeChangeAlert = isSwitchingStoreTypeToLocker
      || isSwitchingLockerToStoreType

    // An already confirmed switch goes straight to the store chooser. A first-time switch shows
    // the matching alert. A tap with no switch falls through to the base handling.
    if (freight.id in freightTypeChangeAlertHistory && isShowingFreightTypeChangeAlert) {
      changeStore(freight.id, freight.isScheduledDelivery)
    } else if (freight.id !in freightTypeChangeAlertHistory && isSwitchingStoreTypeToLocker) {
      showStoreTypeChangeAlert(
        title = R.string.pickup_place_change_locker_title,
        description = R.string.pickup_place_change_locker_description,
        openListButtonLabel = R.string.pickup_place_change_open_locker_list,
        freight = freight
      )
    } else if (freight.id !in freightTypeChangeAlertHistory && isSwitchingLockerToStoreType) {
      showStoreTypeChangeAlert(
        title = R.string.pickup_place_change_store_title,
        description = R.string.pickup_place_change_store_description,
        openListButtonLabel = R.string.pickup_place_change_store_list,
        freight = freight
      )
    } else {
      super.onFreightItemClick(freight)
    }
  }

  private fun showStoreTypeChangeAlert(
    @StringRes title: Int, @StringRes description: Int, @StringRes openListButtonLabel: Int,
    freight: Freight
  ) {
    GenericDialogFragment.newInstance(
      title = getString(title),
      description = getString(description),
      callback = this,
      primaryButtonText = getString(openListButtonLabel),
      secondaryButtonText = getString(R.string.cancel)
    ).apply {
      // Puts the freight into the dialog's arguments so primaryButtonAction can read it back by
      // tag. If arguments is null, nothing is stored.
      arguments?.putParcelable(EXTRA_FREIGHT, freight)
    }.show(childFragmentManager, PICKUP_FREIGHT_CHANGE)
  }

  override fun primaryButtonAction() {
    val changeTypeFragment = childFragmentManager.findFragmentByTag(PICKUP_FREIGHT_CHANGE) as? DialogFragment
    // This is null if the dialog isn't found or carries no freight.
    val freight = changeTypeFragment?.arguments?.getParcelable<Freight>(EXTRA_FREIGHT)

    // Recording the id makes the next tap on this freight skip the alert.
    freight?.let { freightTypeChangeAlertHistory.add(it.id) }
    // If no freight was read, the chooser opens with a null id and the plain store request.
    changeStore(freight?.id, freight?.isScheduledDelivery ?: false)
  }

  /**
   * Cancelling leaves the history unchanged, so the same freight shows the alert again on its next
   * tap.
   */
  override fun secondaryButtonAction() = Unit

  companion object {
    fun newInstance() = PickupFragment()
    private const val PICKUP_FREIGHT_CHANGE = "pickup_freight_change"
    private const val EXTRA_FREIGHT = "extra_freight"
  }
}
