/*
 * Base screen for a checkout step that lists freight options in an Epoxy list and switches between
 * loading, content, connection-error and unavailable-service views. Views are bound in
 * onCreateView and onViewCreated. Observers on the activity-shared PickupReceiveViewModel then
 * feed the freight list and the selected-freight result into the controller. Clicking a freight
 * opens ScheduleDeliveryActivity when it has schedule slots, and the returned selection comes back
 * through onActivityResult; otherwise the freight is updated directly. Subclasses supply the
 * controller and modality type and call the protected setup methods to switch view states.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.BasePickupOrReceiveController
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.PickupReceiveViewModel
import io.galvidor.checkout.checkout.pickuporreceive.scheduledelivery.ui.ScheduleDeliveryActivity
import io.galvidor.checkout.checkout.shared.domain.model.Freight
import io.galvidor.checkout.checkout.shared.domain.model.SelectedFreight
import io.galvidor.checkout.checkout.shared.domain.model.freight.FreightModalityType
import io.galvidor.checkout.checkout.shared.domain.model.scheduledelivery.ScheduleSlotsSelected
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivity
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.databinding.PickupOrReceiveContentFragmentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BasePickupOrReceiveFragment : BaseCheckoutFragment(),
    BasePickupOrReceiveController.BasePickupOrReceiveControllerContract {

    // Views
    private lateinit var viewBinding: PickupOrReceiveContentFragmentBinding
    /**
     * These lateinit views are assigned in onViewCreated, so calling any setup method before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var unavailableServiceError: GenericErrorView
    private lateinit var connectionErrorView: GenericErrorView
    private lateinit var loadingLayout: View
    protected lateinit var epoxyRecyclerView: EpoxyRecyclerView

    // View Model
    protected val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()
    /**
     * sharedViewModel scopes both view models to the host activity, so every checkout fragment in
     * it shares the same instances and state.
     */
    protected val pickupReceiveViewModel: PickupReceiveViewModel by sharedViewModel()

    abstract val epoxyController: BasePickupOrReceiveController

    /**
     * Passed to each view-model call so that selections and updates are tied to this screen's
     * modality.
     */
    protected abstract val freightModalityType: FreightModalityType

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; onViewCreated reads this binding, so it must be set here
        // first.
        viewBinding = PickupOrReceiveContentFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached before the observers start, so list updates always have a
        // target.
        epoxyRecyclerView = viewBinding.epoxyRv.apply {
            setController(epoxyController)
        }

        loadingLayout = viewBinding.pickupOrReceiveContentShimmer
        connectionErrorView = viewBinding.connectionErrorView
        unavailableServiceError = viewBinding.unavailableServiceErrorView

        setupObservers()
    }

    private fun setupObservers() {
        pickupReceiveViewModel.freightList.nonNullObserve(viewLifecycleOwner, {
            epoxyController.setupFreightList(it)
        })

        // Keyed by the modality type, so each subclass observes only its own selection result.
        pickupReceiveViewModel.selectedFreightState(freightModalityType)
            .nonNullObserve(viewLifecycleOwner, { selectedFreightState ->
                analyticsHelper.trackFreightEvent()
                handleSelectedFreightState(selectedFreightState)
            })
    }

    private fun handleSelectedFreightState(selectedFreightState: StateResponse<SelectedFreight>) {
        // Only success and error are handled; any other state is ignored. An error shows a short
        // toast and leaves the list unchanged.
        when (selectedFreightState) {
            is StateSuccess -> epoxyController.selectedFreight(selectedFreightState.data)
            is StateError -> {
                Toast.makeText(
                    requireContext(),
                    R.string.checkout_select_freight_error_message,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            else -> {}
        }
    }

    protected fun setupSuccess() {
        loadingLayout.setVisible(false)
        connectionErrorView.setVisible(false)
        epoxyRecyclerView.setVisible(true)
        unavailableServiceError.setVisible(false)
    }

    protected fun setupLoading(isLoading: Boolean) {
        loadingLayout.setVisible(isLoading)
        connectionErrorView.setVisible(false)
        unavailableServiceError.setVisible(false)
        // The list is set INVISIBLE whatever isLoading is, so even setupLoading(false) keeps it
        // hidden until setupSuccess runs.
        epoxyRecyclerView.visibility = View.INVISIBLE
    }

    protected fun setupConnectionErrorView() {
        with(connectionErrorView) {
            setVisible(true)
            // The retry listener is registered each time the error is shown and forwards to the
            // subclass's onTryAgainButtonClick.
            onRetryClickListener { onTryAgainButtonClick() }
        }
        loadingLayout.setVisible(false)
        epoxyRecyclerView.setVisible(false)
    }

    protected fun setupUnavailableServiceError() {
        unavailableServiceError.setVisible(true)
        loadingLayout.setVisible(false)
        epoxyRecyclerView.setVisible(false)
    }

    override fun onFreightItemClick(freight: Freight) {
        // startActivityForResult returns Unit, so let yields a non-null value and the elvis branch
        // runs only when scheduleSlots is null. For example, a freight with slots opens
        // scheduling, while one without slots updates the checkout freight immediately by its id.
        freight.scheduleSlots?.let {
            startActivityForResult(
                ScheduleDeliveryActivity.newIntent(
                    requireContext(),
                    freight.id,
                    it
                ),
                REQUEST_CODE_SCHEDULE_DELIVERY
            )
        } ?: pickupReceiveViewModel.updateCheckoutFreight(optionId = freight.id, freightModalityType = freightModalityType)
    }

    protected fun isCheckoutStateSuccessful(): Boolean {
        // A null or non-success state value gives false.
        return checkoutActivityViewModel.state.value is StateSuccess
    }

    protected fun redirectToPayment() {
        checkoutActivity.redirectToPaymentList()
    }

    abstract fun onProceedToPaymentClick()

    abstract fun onTryAgainButtonClick()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == REQUEST_CODE_SCHEDULE_DELIVERY && data != null) {
            // The extra is read under the key "update_freight"; if it is absent the result is null
            // and nothing is updated.
            val updateFreight: ScheduleSlotsSelected? = data.getParcelableExtra(
                "update_freight"
            )

            updateFreight?.let {
                // Sends the day, part of day and option id chosen on the schedule screen, together
                // with this screen's modality.
                pickupReceiveViewModel.updateCheckoutFreight(
                    it.daySelected,
                    it.partOfDaySelected,
                    it.optionId,
                    freightModalityType
                )
            }
        }
    }

    /**
     * Subclasses report no analytics page unless they override this.
     */
    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null

    private companion object {
        const val REQUEST_CODE_SCHEDULE_DELIVERY = 1234
    }

}
