/*
 * Hosts the pickup step of checkout: it observes the checkout view model for the chosen store, the
 * pickup loading state and the result of authorizing another person, and pushes them into a
 * PickupController. As the contract implementer, it receives the controller's checkbox and text
 * callbacks, keeps its own copy of each value, and mirrors it back to the controller. The user can
 * proceed to payment only once checkout is successful. If another person is authorized, the name
 * and CPF are checked, and payment opens only after the authorization Success arrives. Changing
 * store goes through ChooseStoreActivity and its result.
 */
package com.b2w.checkout.ui.pickupreceive.pickup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.b2w.checkout.R
import com.b2w.checkout.model.freight.FreightModalityType
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.ui.base.CheckoutGenericDialogFragment
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveController
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveFragment
import com.b2w.checkout.ui.pickupreceive.stores.ChooseStoreActivity
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.showSnackbar
import com.b2w.utils.validation.Validations

import org.apache.commons.lang3.StringUtils

class PickupFragment : BasePickupOrReceiveFragment(), PickupController.PickupControllerContract {

    /**
     * These three fields mirror the controller's values so onProceedToPaymentClick can validate
     * without reading the controller.
     */
    private var isAuthorizeOtherPersonChecked: Boolean = false

    private lateinit var controller: PickupController

    override val freightModalityType = FreightModalityType.PICKUP

    private var otherPersonName = ""
    private var otherPersonCPF = ""

    /**
     * The controller is created here, before onViewCreated registers the observers that call into
     * it; the lateinit field throws if it is read before attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        controller = PickupController(this)
    }

    override fun getEpoxyController(): BasePickupOrReceiveController = controller

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutActivityViewModel.currentStore.nonNullObserve(viewLifecycleOwner) {
            if (it != null) {
                controller.setStore(it)
            }
        }

        // Proceeding with an authorized person completes here, not in onProceedToPaymentClick.
        // Success redirects to payment, Error shows a snackbar, and Nothing is ignored.
        checkoutActivityViewModel.authorizeOtherPersonLiveData.nonNullObserve(viewLifecycleOwner) {
            when(it) {
                is AuthorizeOtherPersonState.Success -> {
                    checkoutActivityViewModel.resetAuthorizeOtherPerson()
                    redirectToPayment()
                }
                is AuthorizeOtherPersonState.Error -> {
                    checkoutActivityViewModel.resetAuthorizeOtherPerson()
                    showSnackbar(requireContext().getString(R.string.authorized_person_error))
                }
                else -> return@nonNullObserve
            }
        }

        // setupLoading runs for every state first, turning loading off for all but Loading. The
        // when then shows the view for the specific state.
        checkoutActivityViewModel.pickupState.nonNullObserve(viewLifecycleOwner) {
            val isLoadingState = it is PickupState.Loading
            setupLoading(isLoadingState)
            when {
                it is PickupState.Success -> setupSuccess()
                it is PickupState.Error -> setupConnectionErrorView()
                isLoadingState -> setupLoading(true)
                it is PickupState.EmptyState -> setupLoading(false)
                it is PickupState.UnavailableService -> setupUnavailableServiceError()
            }
        }
    }

    override fun onTryAgainButtonClick() {
        checkoutActivityViewModel.updateCheckoutForPickup()
    }

    /**
     * Nothing happens unless the checkout state is successful. With the box checked, the flow
     * stops at the first failing check, either blank name or wrong masked length, and then invalid
     * CPF.
     */
    override fun onProceedToPaymentClick() {
        if (isCheckoutStateSuccessful()) {

            if (!canProceedByAuthorizeOtherPerson()) {
                showSnackbar(requireContext().getString(R.string.authorized_person_hint))
                return
            }

            if (isAuthorizeOtherPersonChecked) {

                if (!Validations.isValidCPF(otherPersonCPF)) {
                    showSnackbar(requireContext().getString(R.string.cpf_error))
                    return
                }

                // Every non-digit is removed before sending, for example "12.3-4" becomes "1234".
                val sanitizedCpf = otherPersonCPF.replace("\\D".toRegex(), "")
                // The return skips redirectToPayment, which the authorizeOtherPersonLiveData
                // observer calls on Success.
                checkoutActivityViewModel.authorizeOtherPersonFreight(otherPersonName, sanitizedCpf)
                return
            }
            redirectToPayment()
        }
    }

    /**
     * Without the checkbox there is nothing to check. Otherwise the name must be non-blank, and
     * the raw CPF text, mask characters included, must have exactly the cpf_length_with_mask
     * length.
     */
    private fun canProceedByAuthorizeOtherPerson(): Boolean {
        if (!isAuthorizeOtherPersonChecked) {
            return true
        }
        return StringUtils.isNotBlank(otherPersonName) &&
                otherPersonCPF.length == resources.getInteger(R.integer.cpf_length_with_mask)

    }

    override fun onAuthorizeOtherPersonCheckedChangeListener(isChecked: Boolean) {
        this.isAuthorizeOtherPersonChecked = isChecked
        controller.setIsAuthorizeOtherPersonChecked(isChecked)
    }

    override fun onOtherPersonNameTextChange(newName: String) {
        this.otherPersonName = newName
        controller.setOtherPersonName(newName)
    }

    override fun onOtherPersonCPFTextChange(newCPF: String) {
        this.otherPersonCPF = newCPF
        controller.setOtherPersonCPF(newCPF)
    }

    /**
     * Passes the zipcode and the id of the selected pickup freight, which is null when none is
     * selected. The request code must match the one checked in onActivityResult.
     */
    override fun onChangeStoreButtonClick() {
        startActivityForResult(
            ChooseStoreActivity.newIntent(requireContext(),
                checkoutActivity.zipcode,
                checkoutActivityViewModel.selectedFreight(FreightModalityType.PICKUP)?.freight?.id),
            1235)
    }

    /**
     * Shows the store's opening hours in a dialog with only an OK button.
     */
    override fun onShowSchedulesClick(store: Store) {
        CheckoutGenericDialogFragment
            .newInstance(getString(R.string.opening_hours), store.openHours,
                null, getString(R.string.ok), null, false)
            .show(childFragmentManager, "GENERIC_DIALOG_FRAGMENT")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the store picker triggers an update. A missing intent or "store"
        // extra passes null to updateCheckoutForPickup.
        if (requestCode == 1235) {
            if (resultCode == Activity.RESULT_OK) {
                checkoutActivityViewModel.updateCheckoutForPickup(data?.getParcelableExtra<Store>(
                    "store"))
            }
        }
    }

    companion object {
        fun newInstance(): PickupFragment {
            return PickupFragment()
        }
    }
}
