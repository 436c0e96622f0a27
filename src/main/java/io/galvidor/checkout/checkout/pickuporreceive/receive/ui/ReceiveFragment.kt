/*
 * Shows the receive step of checkout by following two streams from the view model, receive state
 * and current address, and switching what the shared recycler displays. Success attaches the
 * receive controller, a zip code error attaches a separate error controller, and loading or
 * connection errors go to base-class helpers. The controller must exist before the observers fire,
 * so onAttach creates it before onViewCreated subscribes. User actions are forwarded to the view
 * model, or to the activity for payment.
 */
package io.galvidor.checkout.checkout.pickuporreceive.receive.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.b2w.utils.extensions.nonNullObserve

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.BasePickupOrReceiveController
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.INonRegisteredZipCodeActions
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.ZipcodeErrorController
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder.BasePickupOrReceiveFragment
import io.galvidor.checkout.checkout.pickuporreceive.receive.util.ReceiveState
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.domain.model.freight.FreightModalityType

class ReceiveFragment : BasePickupOrReceiveFragment(), ReceiveController.ReceiveControllerContract,
    INonRegisteredZipCodeActions{

    private lateinit var controller: ReceiveController
    private var originalAddress: Address? = null

    override val freightModalityType = FreightModalityType.RECEIVE

    //View controllers

    private val zipCodeWithoutAddressErrorController by lazy {
        // Lazy, so it is built only on the first zip code error. This fragment is passed as the
        // non-registered zip code action handler, so the error list's buttons call back into the
        // overrides below.
        ZipcodeErrorController(
            resources = resources,
            alertBackgroundColor = ResourcesCompat.getColor(
                resources,
                R.color.checkout_white_smoke_color,
                null
            ),
            nonRegisteredZipCodeActions = this
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here rather than in onViewCreated because both observers and the epoxyController
        // getter read this lateinit field, and reading it before assignment throws.
        controller = ReceiveController(this, resources)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pickupReceiveViewModel.receiveState.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is ReceiveState.Success -> {
                    // Reattaching on every Success undoes the error controller that
                    // showNonRegisteredAddressView may have put on the same recycler.
                    epoxyRecyclerView.setController(controller)
                    setupSuccess()
                }
                is ReceiveState.Loading -> setupLoading(true)
                is ReceiveState.ZipcodeError -> showNonRegisteredAddressView(it)
                is ReceiveState.Error -> setupConnectionErrorView()
            }
        }
        pickupReceiveViewModel.currentAddress.nonNullObserve(viewLifecycleOwner) {
            controller.setupAddress(it)
            // Only the first address emitted is kept. Later emissions still refresh the controller
            // but never overwrite this value.
            if (originalAddress == null) {
                originalAddress = it
            }
        }
    }

    override fun onRegisterAddress() {
        pickupReceiveViewModel.startAddressRegistration()
    }

    override fun onSeeSavedAddressesClick() {
        pickupReceiveViewModel.startAlternativeAddressPickup()
    }

    override fun onTryAgainButtonClick() {
        pickupReceiveViewModel.updateCheckoutForReceive()
    }

    override fun onRegisterAddressForZipCode() {
        pickupReceiveViewModel.startAddressRegistrationForZipCode()
    }

    private fun showNonRegisteredAddressView(state: ReceiveState.ZipcodeError) {
        // The error list is shown in the same recycler, so the success layout is set up first and
        // then the error controller replaces the receive controller.
        setupSuccess()
        epoxyRecyclerView.setController(zipCodeWithoutAddressErrorController)
        zipCodeWithoutAddressErrorController.setupError(state, checkoutActivityViewModel.defaultZipCode)
    }

    override fun onCancelled() {
        super.onCancelled()
    }

    override fun onProceedToPaymentClick() {
        // With no current address the click does nothing, and an address carrying an error alert
        // stops navigation to payment.
        pickupReceiveViewModel.currentAddress.value?.let {
            if (it.hasErrorAlert()) return
            checkoutActivity.redirectToPaymentList()
        }
    }

    /**
     * Always returns the receive controller, even while the error controller is the one attached
     * to the recycler.
     */
    override val epoxyController: BasePickupOrReceiveController get() = controller

    companion object {
        fun newInstance() = ReceiveFragment()
    }

}
