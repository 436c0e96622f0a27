/*
 * Hosts a two-tab pager where the shopper chooses between receiving an order and picking it up. It
 * observes the shared checkout view model's state. Every state toggles the loading shimmer and
 * dismisses both dialogs. A success rebuilds the tabs from the checkout's delivery type, and a
 * non-registered zip code error rebuilds them with no checkout. Selecting a tab asks the view
 * model to switch the checkout mode and tracks a page view, while the summary preview's proceed
 * click is forwarded to the fragment in the selected tab. initViews must run before the observer,
 * because setupTabs and setupLoading use the bound views.
 */
package com.b2w.checkout.ui.pickupreceive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.model.Checkout
import com.b2w.checkout.model.DeliveryType
import com.b2w.checkout.model.NonRegisteredZipCodeError
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.pickupreceive.adapter.PickupOrReceivePageAdapter
import com.b2w.checkout.ui.pickupreceive.address.AddressNotLinkedToReceiversIdentityNumberDialogFragment
import com.b2w.checkout.ui.pickupreceive.address.NonRegisteredAddressDialogFragment
import com.b2w.checkout.ui.pickupreceive.base.BasePickupOrReceiveFragment
import com.b2w.checkout.ui.pickupreceive.pickup.PickupFragment
import com.b2w.checkout.ui.pickupreceive.receive.ReceiveFragment
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.setVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PickupOrReceiveFragment : BaseCheckoutFragment(), CheckoutSummaryPreview.ISummaryPreviewContract {

    private lateinit var mReceiveTabShimmer: ShimmerFrameLayout
    /**
     * Remembers the chosen tab position across setupTabs rebuilds, so a new state does not reset
     * the user's choice.
     */
    private var lastSelectedTab: Int? = null
    /**
     * Kept so the next setupTabs can detach the old mediator before attaching a new one to the
     * same TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so the next setupTabs can remove it; otherwise each rebuild would add another listener,
     * and one selection would trigger several updates.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private lateinit var errorViewPickupOrReceive: GenericErrorView
    private lateinit var mPickupOrReceiveTab: TabLayout
    private lateinit var mViewPager: ViewPager2
    private lateinit var pickupOrReceivePageAdapter: PickupOrReceivePageAdapter

    private val checkoutActivityViewModel: CheckoutActivityViewModel by sharedViewModel()

    /**
     * The order must match the tab positions: index 0 is ReceiveFragment (ReceiveTab.position 0)
     * and index 1 is PickupFragment (PickupTab.position 1). getCurrentTab indexes by the selected
     * position. The instances are created once and reused by every adapter that setupTabs builds.
     */
    private val fragments = listOf(ReceiveFragment.newInstance(), PickupFragment.newInstance())

    companion object {
        const val FRAGMENT_TAG = "pickup_or_receive_tag"
        private const val NON_REGISTERED_ZIP_CODE_DIALOG_TAG = "non_registered_zip_code_dialog_tag"
        private const val NO_RECIPIENT_ID_NUMBER_ON_ADDRESS_DIALOG_TAG = "no_recipient_id_number_on_address_dialog_tag"
        // Matched in onActivityResult to pick out the result that carries an updated address id.
        private const val REGISTER_IDENTITY_NUMBER_ON_ADDRESS_REQUEST_CODE = 9001

        @JvmStatic
        fun newInstance(freightOptionId: String) = PickupOrReceiveFragment()
            .apply {
                // Keeps any existing arguments and adds the freight option id to them; a fresh
                // fragment has none, so a new Bundle is created.
                arguments = (arguments ?: Bundle()).apply {
                    putString("freightOptionId", freightOptionId)
                }
            }
    }

    override val checkoutAnalyticsPage: CheckoutAnalyticsPages
        get() = CheckoutAnalyticsPages.DELIVERY_RECEIVE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_pickup_or_receive, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupStateObserver()
        checkoutActivity.setCurrentStep(CheckoutStep.STEP_DELIVERY)
        // Registers this fragment so that summary preview clicks reach onSummaryPreviewClick and
        // onApplyOrRemoveCouponClick below.
        checkoutActivity.checkoutSummaryPreview.setupContract(this@PickupOrReceiveFragment)
    }

    private fun initViews() {
        mReceiveTabShimmer = requireView().findViewById(R.id.receive_tab_shimmer)
        mPickupOrReceiveTab = requireView().findViewById(R.id.pickup_or_receive_tab)
        errorViewPickupOrReceive = requireView().findViewById(R.id.errorViewPickupOrReceive)
        mViewPager = requireView().findViewById(R.id.pickup_or_receive_view_pager)
    }

    private fun setupStateObserver() {
        checkoutActivityViewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
            setupLoading(state is StateLoading)
            when (state) {
                is StateSuccess -> Handler().postDelayed({ setupTabs(state.data) }, 1)
                is StateError -> {
                    // Other error types only get the setupLoading handling above and leave the
                    // tabs untouched.
                    when (state.errorData) {
                        is NonRegisteredZipCodeError -> setupTabs(null)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun setupTabs(checkout: Checkout?) {
        // Seeded only while still null. For example, if the first success has a delivery type
        // whose tab is 1, the value becomes 1 and later successes keep it. If the checkout or its
        // delivery type is null, the value stays null and the next call tries again.
        if (lastSelectedTab == null) {
            lastSelectedTab = checkout?.deliveryType?.tab
        }

        // The old mediator and listener must be released before the adapter is replaced, so that
        // only one of each stays attached.
        tabLayoutMediator?.detach()
        tabSelectedListener?.let { mPickupOrReceiveTab.removeOnTabSelectedListener(it) }
        // A new adapter is built on each call with the same fragment list; getCurrentTab reads
        // from it, so it must have run before any summary click.
        pickupOrReceivePageAdapter = PickupOrReceivePageAdapter(this, fragments)
        mViewPager.adapter = pickupOrReceivePageAdapter

        // The mediator creates one tab per adapter page. Each tab's title comes from the string
        // resource of the DeliveryType at that position; a null tabName leaves the title empty.
        tabLayoutMediator = TabLayoutMediator(mPickupOrReceiveTab, mViewPager) { tab, position ->
            tab.text = DeliveryType.getByPosition(position).tabName?.let { getString(it) }
        }.also { it.attach() }

        mPickupOrReceiveTab.setVisible(true)

        // Falls back to the RECEIVE type's tab. getTabAt returns null for an out-of-range index,
        // and then nothing is selected. The listener is added only after this call, so this
        // programmatic selection does not update the checkout or track a page view.
        mPickupOrReceiveTab.getTabAt(lastSelectedTab ?: DeliveryType.RECEIVE.tab)?.select()
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Stored before acting; a null tab clears the value, so the next setupTabs seeds
                // it again from the checkout.
                lastSelectedTab = tab?.position
                when (tab?.position) {
                    ReceiveTab.position -> {
                        checkoutActivityViewModel.updateCheckoutForReceive()
                        analyticsHelper.trackPageView(CheckoutAnalyticsPages.DELIVERY_RECEIVE)
                    }
                    PickupTab.position -> {
                        checkoutActivityViewModel.updateCheckoutForPickup()
                        analyticsHelper.trackPageView(CheckoutAnalyticsPages.DELIVERY_PICK_UP)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

        }.also { mPickupOrReceiveTab.addOnTabSelectedListener(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter when the view goes away; a new one is set when the view is
        // recreated and the state emits again.
        mViewPager.adapter = null
    }

    private fun showNonRegisteredAddressView(error: NonRegisteredZipCodeError) {
    }

    private fun showNonRegisteredAddressDialog() {
        // Closes any dialog already shown under the same tag, so at most one copy is open.
        dismissNonRegisteredAddressDialog()
        NonRegisteredAddressDialogFragment.newInstance()
            .show(childFragmentManager, NON_REGISTERED_ZIP_CODE_DIALOG_TAG)
    }

    private fun dismissNonRegisteredAddressDialog() {
        val dialog = childFragmentManager.findFragmentByTag(NON_REGISTERED_ZIP_CODE_DIALOG_TAG)
        if (dialog != null) (dialog as? NonRegisteredAddressDialogFragment)?.dismiss()
    }

    private fun showAddressNotLinkedToReceiversIdentityNumberDialog() {
        dismissAddressNotLinkedToReceiversIdentityNumberDialog()
        AddressNotLinkedToReceiversIdentityNumberDialogFragment.newInstance()
            .show(childFragmentManager, NO_RECIPIENT_ID_NUMBER_ON_ADDRESS_DIALOG_TAG)
    }

    private fun dismissAddressNotLinkedToReceiversIdentityNumberDialog() {
        val dialog = childFragmentManager.findFragmentByTag(NO_RECIPIENT_ID_NUMBER_ON_ADDRESS_DIALOG_TAG)
        if (dialog != null) (dialog as? AddressNotLinkedToReceiversIdentityNumberDialogFragment)?.dismiss()
    }

    /**
     * Called with true for StateLoading and with false for every other state.
     */
    internal fun setupLoading(isLoading: Boolean) {
        with(mReceiveTabShimmer) {
            setVisible(isLoading)
        }
        errorViewPickupOrReceive.setVisible(false)
        dismissNonRegisteredAddressDialog()
        dismissAddressNotLinkedToReceiversIdentityNumberDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REGISTER_IDENTITY_NUMBER_ON_ADDRESS_REQUEST_CODE
            && resultCode == Activity.RESULT_OK
        ) {
            // A missing extra or null data is passed to updateAddress as an empty string.
            val addressId = data?.getStringExtra("addressId") ?: ""
            checkoutActivityViewModel.updateAddress(addressId)
        }
    }

    override fun onSummaryPreviewClick() {
        // Runs the interface's default behavior first, then delegates proceeding to the visible
        // tab's fragment.
        super<CheckoutSummaryPreview.ISummaryPreviewContract>.onSummaryPreviewClick()
        getCurrentTab().onProceedToPaymentClick()
    }

    override fun onApplyOrRemoveCouponClick(isRemovingCoupon: Boolean) {
        super<CheckoutSummaryPreview.ISummaryPreviewContract>.onApplyOrRemoveCouponClick(isRemovingCoupon)
    }

    /**
     * Gets current tab based on [mPickupOrReceiveTab] selected position:
     * @return [ReceiveFragment] when position 0
     * @return [PickupFragment] when position 1
     */
    private fun getCurrentTab(): BasePickupOrReceiveFragment {
        // Depends on pickupOrReceivePageAdapter having been set by setupTabs; this lateinit
        // property throws if it is read before then.
        val fragmentList = pickupOrReceivePageAdapter.fragmentList
        return fragmentList[mPickupOrReceiveTab.selectedTabPosition]
    }

}
