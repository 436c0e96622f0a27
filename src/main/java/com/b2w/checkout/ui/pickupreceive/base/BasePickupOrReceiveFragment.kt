/*
 * Shared base for the pickup and receive checkout screens. It inflates a layout with a shimmer,
 * two error views and an Epoxy list, and feeds the subclass's controller from the activity-scoped
 * CheckoutActivityViewModel. The freight list and this modality's selection state flow from
 * LiveData into the controller. A click either opens the scheduling activity or updates the
 * freight directly, and a scheduling result goes back to the view model. Subclasses switch views
 * through the protected setup methods.
 */
package com.b2w.checkout.ui.pickupreceive.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.model.Freight
import com.b2w.checkout.model.SelectedFreight
import com.b2w.checkout.model.freight.FreightModalityType
import com.b2w.checkout.model.scheduledelivery.ScheduleSlotsSelected
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.scheduledelivery.ScheduleDeliveryActivity
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.StateError
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

abstract class BasePickupOrReceiveFragment :
    BaseCheckoutFragment(),
    BasePickupOrReceiveController.BasePickupOrReceiveControllerContract {

    /**
     * Shared with the host activity; LazyThreadSafetyMode.NONE skips locking, so first access must
     * stay on one thread, here the main thread through lifecycle callbacks.
     */
    protected val checkoutActivityViewModel: CheckoutActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CheckoutActivityViewModel>()
    }

    protected abstract val freightModalityType: FreightModalityType
    abstract val epoxyController: BasePickupOrReceiveController

    private lateinit var loadingLayout: View
    private lateinit var connectionErrorView: GenericErrorView
    protected lateinit var epoxyRecyclerView: EpoxyRecyclerView
    private lateinit var unavailableServiceError: GenericErrorView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(
            R.layout.pickup_or_receive_content_fragment,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before setupObservers, so every freight update lands on a controller already
        // bound to the list.
        epoxyRecyclerView = view.findViewById<EpoxyRecyclerView>(R.id.epoxy_rv).apply {
            setController(epoxyController)
        }
        loadingLayout = view.findViewById(R.id.pickup_or_receive_content_shimmer)
        connectionErrorView = view.findViewById(R.id.connection_error_view)
        unavailableServiceError = view.findViewById(R.id.unavailable_service_error_view)

        setupObservers()
    }

    private fun setupObservers() {
        checkoutActivityViewModel.freightList.nonNullObserve(viewLifecycleOwner) { freightList ->
            epoxyController.setupFreightList(freightList)
        }

        // Only the selection for this fragment's freightModalityType is observed, and the freight
        // event is tracked on every emission, error states included, before the state is handled.
        checkoutActivityViewModel.selectedFreightState(freightModalityType)
            .nonNullObserve(viewLifecycleOwner) { freightSelectedState ->
                analyticsHelper.trackFreightEvent()
                handleSelectedFreightState(freightSelectedState)
            }
    }

    private fun handleSelectedFreightState(freightSelectedState: StateResponse<SelectedFreight>) {
        // Only success and error are handled; any other StateResponse subtype leaves the list
        // unchanged.
        when (freightSelectedState) {
            is StateSuccess -> {
                epoxyController.selectedFreight(freightSelectedState.data)
            }
            is StateError -> {
                // An error only shows a short toast; the previous selection stays on screen.
                Toast.makeText(
                    requireContext(),
                    R.string.checkout_select_freight_error_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    //region Base ui states
    protected fun setupSuccess() {
        loadingLayout.setVisible(false)
        connectionErrorView.setVisible(false)
        epoxyRecyclerView.setVisible(true)
        unavailableServiceError.setVisible(false)
    }

    /**
     * The list is made INVISIBLE so it keeps its layout space while the shimmer shows; isLoading
     * only toggles the shimmer.
     */
    protected fun setupLoading(isLoading: Boolean) {
        loadingLayout.setVisible(isLoading)
        connectionErrorView.setVisible(false)
        unavailableServiceError.setVisible(false)
        epoxyRecyclerView.visibility = View.INVISIBLE
    }

    protected fun setupConnectionErrorView() {
        connectionErrorView.setVisible(true)
        // The retry action is rebound on each call and delegates to the subclass's
        // onTryAgainButtonClick.
        connectionErrorView.setupAction { onTryAgainButtonClick() }
        loadingLayout.setVisible(false)
        epoxyRecyclerView.setVisible(false)
    }

    protected fun setupUnavailableServiceError() {
        unavailableServiceError.setVisible(true)
        loadingLayout.setVisible(false)
        epoxyRecyclerView.setVisible(false)
    }
    //endregion

    abstract fun onTryAgainButtonClick()

    //region Freight controller contract
    override fun onFreightItemClick(freight: Freight) {
        // A freight with schedule slots needs a day and period picked first, so
        // ScheduleDeliveryActivity is started with request code 1234; one without slots goes to
        // the view model at once with just its id as optionId.
        freight.scheduleSlots?.let {
            val intent =
                ScheduleDeliveryActivity.newIntent(requireContext(), freight.id, it)
            startActivityForResult(intent, 1234)
        } ?: checkoutActivityViewModel.updateCheckoutFreight(
            freightModalityType = freightModalityType,
            optionId = freight.id
        )
    }
    //endregion

    abstract fun onProceedToPaymentClick()

    /**
     * Reads the view model's current state once; a null value counts as not successful.
     */
    protected fun isCheckoutStateSuccessful() =
        checkoutActivityViewModel.state.value is StateSuccess

    protected fun redirectToPayment() {
        checkoutActivity.redirectToPaymentList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches on the result code 1234; a result carrying a ScheduleSlotsSelected under
        // "update_freight" updates the freight with its day, part of day and option id, and
        // anything else is ignored.
        when (resultCode) {
            1234 -> {
                data?.run {
                    getParcelableExtra<ScheduleSlotsSelected>("update_freight")?.let {
                        checkoutActivityViewModel.updateCheckoutFreight(
                            deliveryDayId = it.daySelected,
                            frame = it.partOfDaySelected,
                            optionId = it.optionId,
                            freightModalityType = freightModalityType
                        )
                    }
                }
            }
        }
    }

    /**
     * No analytics page is reported for these screens.
     */
    override val checkoutAnalyticsPage: CheckoutAnalyticsPages?
        get() = null
}
