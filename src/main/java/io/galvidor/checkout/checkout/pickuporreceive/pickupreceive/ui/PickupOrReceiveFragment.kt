/*
 * Runs the checkout delivery step as a two-page pager, one page for receiving at an address and
 * one for pickup, driven by two view models shared with the activity. Each activity-wide checkout
 * state toggles the loading shimmer. A loaded checkout builds the tabs, and so does a
 * non-registered zip code error, with no checkout; the state is then forwarded to the
 * pickup/receive view model. That view model's own state is mirrored back to the activity view
 * model and can open the non-registered address dialog, the saved-address bottom sheet or the
 * address registration screen, whose result returns through onActivityResult. Selecting a tab
 * switches the checkout between receive and pickup and records a page view.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.delayAction
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.pickuporreceive.address.ui.ChooseAddressBottomSheetDialog
import io.galvidor.checkout.checkout.pickuporreceive.address.ui.NonRegisteredAddressDialogFragment
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.util.PickupReceiveState
import io.galvidor.checkout.checkout.pickuporreceive.receive.util.ReceiveState
import io.galvidor.checkout.checkout.shared.domain.model.Address
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.DeliveryType
import io.galvidor.checkout.checkout.shared.domain.model.NonRegisteredZipCodeError
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.IIntentProvider

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PickupOrReceiveFragment : BaseCheckoutFragment(), SummaryPreviewComponent.ISummaryPreviewContract,
    IPickupOrReceiveCallback, INonRegisteredZipCodeActions {

    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
     * and their state outlives this fragment's view.
     */
    private val checkoutActivityViewModel by sharedViewModel<CheckoutActivityViewModel>()
    private val pickupReceiveViewModel by sharedViewModel<PickupReceiveViewModel>()
    private val coreConstants by inject<CoreConstants>()
    private val intentManager by inject<IIntentProvider>()

    /**
     * Stays null until setupTabs runs; onSummaryPreviewClick reaches the current page through it.
     */
    private var pickupOrReceivePageAdapter: PickupOrReceivePageAdapter? = null

    private lateinit var mReceiveTabShimmer: ShimmerFrameLayout
    private lateinit var mPickupOrReceiveTab: TabLayout
    private lateinit var errorViewPickupOrReceive: GenericErrorView
    private lateinit var mViewPager: ViewPager2
    /**
     * A fragment field, not a view field, so the user's last tab survives view recreation and is
     * restored when the pager is rebuilt.
     */
    private var lastSelectedTab: Int? = null

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages = CheckoutAnalyticsPages.DELIVERY_RECEIVE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before any view observes state, so the pickup/receive view model starts from the
        // activity's default zip code.
        pickupReceiveViewModel.initDefaultParameters(checkoutActivityViewModel.defaultZipCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pickup_or_receive, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupStateObserver()

        checkoutActivity.setCurrentStep(CheckoutStep.STEP_DELIVERY)
        // Registering this fragment as the contract routes summary-preview clicks to
        // onSummaryPreviewClick below.
        checkoutActivity.summaryPreviewComponent.setupContract(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REGISTER_NEW_ADDRESS) {
            // The address pickup is finished for any result code, so a cancelled registration also
            // ends the flow.
            pickupReceiveViewModel.finishAddressPickup()

            if (resultCode == Activity.RESULT_OK) {
                val addressId = data?.getStringExtra(coreConstants.ADDRESS_ID).orEmpty()
                val zipCode = data?.getStringExtra(coreConstants.ZIPCODE).orEmpty()
                // Missing extras become empty strings through orEmpty, so updateAddress never
                // receives null.
                pickupReceiveViewModel.updateAddress(addressId = addressId, zipCode = zipCode)
            }
        }

        // Called last so request codes other than REGISTER_NEW_ADDRESS still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initViews() {
        requireView().run {
            mReceiveTabShimmer = findViewById(R.id.receive_tab_shimmer)
            mPickupOrReceiveTab = findViewById(R.id.pickup_or_receive_tab)
            errorViewPickupOrReceive = findViewById(R.id.errorViewPickupOrReceive)
            mViewPager = findViewById(R.id.pickup_or_receive_view_pager)
        }
    }

    private fun setupStateObserver() {
        // Observers are bound to viewLifecycleOwner; they stop with the view and are registered
        // again for each new view.
        checkoutActivityViewModel.state.nonNullObserve(viewLifecycleOwner, ::processCheckoutState)
        pickupReceiveViewModel.pickupReceiveState.nonNullObserve(viewLifecycleOwner, ::processPickupReceiveState)
    }

    private fun processCheckoutState(stateResponse: StateResponse<Checkout>) {
        // Runs for every state, so any update, including success, also hides the error view and
        // dismisses an open non-registered address dialog.
        setupLoading(isLoading = stateResponse is StateLoading)

        // Of all errors, only NonRegisteredZipCodeError builds the tabs, passing no checkout so
        // the pager falls back to the receive tab; other errors leave the tabs unbuilt.
        when (stateResponse) {
            is StateSuccess -> setupTabs(checkout = stateResponse.data)
            is StateError -> when (stateResponse.errorData) {
                is NonRegisteredZipCodeError -> setupTabs(checkout = null)
            }
            else -> {}
        }

        // Forwarded after the tabs are set up, so the pager exists when the view model reacts.
        pickupReceiveViewModel.onCheckoutStateUpdate(stateResponse)
    }

    private fun processPickupReceiveState(state: PickupReceiveState) {
        // Every state is mirrored to the activity view model before any dialog or screen is
        // opened.
        checkoutActivityViewModel.refreshDeliveryState(state)
        when (state) {
            is PickupReceiveState.ErrorNonRegisteredZipcode -> {
                showNonRegisteredAddressDialog()
            }
            is PickupReceiveState.RegisterAddressForZipCode -> {
                // Registration is pre-filled with the default zip code; RegisterNewAddress below
                // passes none, so the default empty string is used.
                startNewAddressRegistration(checkoutActivityViewModel.defaultZipCode)
            }
            is PickupReceiveState.PickupAlternativeAddress -> {
                onSeeSavedAddressesClick()
            }
            is PickupReceiveState.RegisterNewAddress -> {
                startNewAddressRegistration()
            }
            else -> {}
        }
    }

    /**
     * Shares REGISTER_NEW_ADDRESS with onRegisterAddress, so both registration paths return to the
     * same branch of onActivityResult.
     */
    private fun startNewAddressRegistration(zipcode: String = "") {
        val extras = intentManager.getAddressRegisterActivityIntent(zipcode).putExtra(
            coreConstants.SHOULD_REQUIRE_RECIPIENT_DOCUMENT,
            checkoutActivityViewModel.checkoutHasInternationalProducts()
        )
        startActivityForResult(extras, REGISTER_NEW_ADDRESS)
    }

    private fun setupTabs(checkout: Checkout?) {
        // One adapter per view: later success states neither rebuild the pager nor add a second
        // tab listener. onDestroyView clears the adapter so a recreated view builds again.
        if (mViewPager.adapter != null) return

        // Seeded from the checkout's delivery type only when the user has chosen nothing; with a
        // null checkout it stays null and the receive tab is used.
        if (lastSelectedTab == null) {
            lastSelectedTab = checkout?.deliveryType?.tab
        }

        pickupOrReceivePageAdapter = PickupOrReceivePageAdapter(this)
        mViewPager.apply {
            adapter = pickupOrReceivePageAdapter
            setCurrentItem(lastSelectedTab ?: DeliveryType.RECEIVE.tab, false)
        }

        // The mediator and the listener below are attached after the current item is set, so this
        // initial selection does not trigger a checkout update or a page view.
        TabLayoutMediator(mPickupOrReceiveTab, mViewPager) { tab, position ->
            tab.text = DeliveryType.getByPosition(position).tabName?.let { getString(it) }
        }.attach()

        mPickupOrReceiveTab.apply {
            setVisible(true)
            getTabAt(ReceiveTab.position)?.setIcon(R.drawable.ic_receive_state_selector)
            getTabAt(PickupTab.position)?.setIcon(R.drawable.ic_pickup_state_selector)

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Recorded before any check, so a rejected pickup selection is stored until
                    // the delayed reselection of receive overwrites it.
                    lastSelectedTab = tab?.position

                    if (CheckoutConfigHelper.ZIPCODE_WITHOUT_ADDRESS_FLOW_FIX_ENABLED) {
                        when (tab?.position) {
                            ReceiveTab.position -> {
                                // While the receive state is NoAddressWithZipcodeError, choosing
                                // receive shows the dialog instead of updating the checkout or
                                // tracking a view.
                                if (pickupReceiveViewModel.receiveState.value is ReceiveState.ZipcodeError.NoAddressWithZipcodeError) {
                                    showNonRegisteredAddressDialog()
                                } else {
                                    pickupReceiveViewModel.updateCheckoutForReceive()
                                    analyticsHelper.trackPageView(CheckoutAnalyticsPages.DELIVERY_RECEIVE)
                                }
                            }
                            PickupTab.position -> {
                                if (pickupReceiveViewModel.receiveState.value is ReceiveState.ZipcodeError.NoAddressWithZipcodeError) {
                                    // Without an address for the zip code, go back to the receive tab shortly after
                                    viewLifecycleOwner.delayAction(600) {
                                        mPickupOrReceiveTab.getTabAt(DeliveryType.RECEIVE.tab)?.select()
                                    }
                                } else {
                                    pickupReceiveViewModel.updateCheckoutForPickup()
                                    analyticsHelper.trackPageView(CheckoutAnalyticsPages.DELIVERY_PICK_UP)
                                }
                            }
                        }
                    } else {
                        // Without the flag, each tab switch updates the checkout and tracks its
                        // page, whatever the receive state.
                        when (tab?.position) {
                            ReceiveTab.position -> {
                                pickupReceiveViewModel.updateCheckoutForReceive()
                                analyticsHelper.trackPageView(CheckoutAnalyticsPages.DELIVERY_RECEIVE)
                            }
                            PickupTab.position -> {
                                pickupReceiveViewModel.updateCheckoutForPickup()
                                analyticsHelper.trackPageView(CheckoutAnalyticsPages.DELIVERY_PICK_UP)
                            }
                        }
                    }
                }

                // Reselecting the current tab is ignored, so tapping it again does not update the
                // checkout again.
                override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the adapter lets the guard in setupTabs rebuild the pager for the next view;
        // the adapter field itself is kept.
        mViewPager.adapter = null
    }

    private fun showNonRegisteredAddressDialog() {
        // Any dialog already found under the tag is dismissed before a new one is shown.
        dismissNonRegisteredAddressDialog()
        NonRegisteredAddressDialogFragment.newInstance()
            .show(childFragmentManager, NON_REGISTERED_ZIP_CODE_DIALOG_TAG)
    }

    private fun dismissNonRegisteredAddressDialog() {
        (childFragmentManager.findFragmentByTag(NON_REGISTERED_ZIP_CODE_DIALOG_TAG)
                as? NonRegisteredAddressDialogFragment)?.dismiss()
    }

    private fun setupLoading(isLoading: Boolean) {
        mReceiveTabShimmer.setVisible(isLoading)
        errorViewPickupOrReceive.setVisible(false)
        dismissNonRegisteredAddressDialog()
    }

    override fun onSummaryPreviewClick() {
        super.onSummaryPreviewClick()
        // Delegates to the page at the selected tab; nothing happens if the tabs are not built yet
        // or getItem returns null.
        pickupOrReceivePageAdapter
            ?.getItem(mPickupOrReceiveTab.selectedTabPosition)
            ?.onProceedToPaymentClick()
    }

    override fun onSelectAddress(address: Address) {
        // Choosing an address from the bottom sheet only forwards it; the view model's next state
        // drives the UI.
        pickupReceiveViewModel.updateAddress(address = address)
    }

    override fun onCancelledSelectAddress() {
        // Dismissing the picker ends the address pickup just like a cancelled registration does.
        pickupReceiveViewModel.finishAddressPickup()
    }

    override fun onRegisterAddressForZipCode() {
        // The view model answers with RegisterAddressForZipCode, which opens registration
        // pre-filled with the default zip code.
        pickupReceiveViewModel.startAddressRegistrationForZipCode()
    }

    /**
     * Also reached from the PickupAlternativeAddress state, not only through the callback.
     */
    override fun onSeeSavedAddressesClick() {
        ChooseAddressBottomSheetDialog.newInstance()
            .show(childFragmentManager, "ChooseAddressBottomSheetDialog")
    }

    override fun onRegisterAddress() {
        // Same as startNewAddressRegistration except that no zip code is passed to the intent
        // provider.
        val extras = intentManager.getAddressRegisterActivityIntent().putExtra(
            coreConstants.SHOULD_REQUIRE_RECIPIENT_DOCUMENT,
            checkoutActivityViewModel.checkoutHasInternationalProducts()
        )
        startActivityForResult(extras, REGISTER_NEW_ADDRESS)
    }

    override fun onCancelled() {
        // Cancelling closes the whole checkout activity, not just this step.
        checkoutActivity.finish()
    }

    companion object {
        /**
         * Public so that code outside this fragment can recognise the same request code.
         */
        const val REGISTER_NEW_ADDRESS = 9004
        private const val NON_REGISTERED_ZIP_CODE_DIALOG_TAG = "non_registered_zip_code_dialog_tag"

        @JvmStatic
        fun newInstance(): PickupOrReceiveFragment = PickupOrReceiveFragment()

        const val FRAGMENT_TAG: String = "pickup_or_receive_tag"
    }
}
