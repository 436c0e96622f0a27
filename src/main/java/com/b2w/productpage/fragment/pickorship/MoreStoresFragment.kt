/*
 * Lists stores near the user for the current product. An Epoxy controller shows the zipcode,
 * address, loading and alert state, and observers on the shared base view model feed it. A
 * successful freight-options result triggers a request for O2O freight options. That request's
 * result either builds store tabs in a ViewPager2 or clears them and shows an alert. Controller
 * callbacks feed back in: a finished zipcode re-queries freight, and a header tap opens a rules
 * bottom sheet.
 */
package com.b2w.productpage.fragment.pickorship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.productpage.R
import com.b2w.productpage.adapter.lasastore.MoreStorePageAdapter
import com.b2w.productpage.controller.MoreStoresController
import com.b2w.productpage.databinding.FragmentO2oMoreStoresBottomSheetBinding
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.utils.setupPDPTabLayout
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import io.galvidor.util.UIState
import org.koin.android.ext.android.inject

class MoreStoresFragment : BaseFragment(), MoreStoresController.MoreStoresListener {

    /**
     * Set to a fixed text in onCreateView, after the base class's onCreateView has run.
     */
    override var toolbarTitle: String? = null

    /**
     * The controller is created with the fragment, so it already exists when onCreateView sets its
     * zipcode text.
     */
    private val moreLasaStoresController = MoreStoresController(this)
    private val configHelper by inject<PDPConfigHelper>()
    /**
     * These lookups use requireView, so they must only be read after onCreateView has
     * returned the view.
     */
    private val viewPager: ViewPager2 get() = requireView().findViewById(R.id.more_store_view_pager)
    private val tabLayout: TabLayout get() = requireView().findViewById(R.id.more_store_tab_layout)

    /**
     * Assigned only in setupTabs on an O2O success, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MoreStorePageAdapter

    companion object {
        private const val SHOW_RECEIVE_TAB = "showReceiveTab"
        private const val HAS_FREIGHT_OPTION = "HAS_FREIGHT_OPTION"
        /**
         * hasFreightOption defaults to true. It becomes the controller's initial loading flag in
         * onViewCreated.
         */
        fun newInstance(
            showReceiveTab: Boolean,
            hasFreightOption: Boolean = true,
        ) = MoreStoresFragment().apply {
            arguments = bundleOf(
                SHOW_RECEIVE_TAB to showReceiveTab,
                HAS_FREIGHT_OPTION to hasFreightOption
            )
        }
    }

    /**
     * Both conditions must hold. For example, showReceiveTab true with hasExpressFreight false
     * gives false, so only the pickup page is built.
     */
    private fun shouldShowReceiveTab(hasExpressFreight: Boolean): Boolean =
        requireArguments().getBoolean(SHOW_RECEIVE_TAB, false) && hasExpressFreight


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        toolbarTitle = "lojas perto de você"
        // A null last zipcode becomes an empty string.
        moreLasaStoresController.setZipcodeText(baseFragmentViewModel.lastFreightZipcode.orEmpty())
        return inflater.inflate(R.layout.fragment_more_stores, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EpoxyRecyclerView>(R.id.more_store_rv).apply {
            setController(moreLasaStoresController)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Responses whose data() is null are ignored, so the controller keeps its last product.
        baseFragmentViewModel.product.observe(viewLifecycleOwner) { productResponse ->
            productResponse.data()?.let { product ->
                moreLasaStoresController.setupProduct(product)
            }
        }
        // A missing argument reads as false, so no loading state is shown at first.
        moreLasaStoresController.setIsLoading(requireArguments().getBoolean(HAS_FREIGHT_OPTION, false))
        baseFragmentViewModel.o2oFreightOption.observe(viewLifecycleOwner) { uiState ->
            when(uiState) {
                is UIState.Loading -> {
                    moreLasaStoresController.setIsLoading(true)
                    // Clearing the pages while loading keeps stale store tabs from showing next to
                    // the spinner.
                    removeStoresView()
                }
                is UIState.Success -> {
                    moreLasaStoresController.setUserAddressText(uiState.data.addressText)
                    moreLasaStoresController.setIsLoading(false)
                    moreLasaStoresController.setHasStores(true)
                    // A null alert text clears any alert left from an earlier error.
                    moreLasaStoresController.setFreightAlertText(null)
                    setupTabs(uiState.data.hasExpressFreight)
                }
                is UIState.Error -> {
                    moreLasaStoresController.setIsLoading(false)
                    moreLasaStoresController.setUserAddressText(null)
                    moreLasaStoresController.setHasStores(false)
                    removeStoresView()
                    // Error codes listed in config show the server's message. Any other code shows
                    // the generic unavailable string. A missing errorData gives a null code, which
                    // matches only if the config list contains null.
                    if (uiState.errorData?.errorCode in configHelper.freightErrorCodes) {
                        moreLasaStoresController.setFreightAlertText(uiState.errorData?.message)
                    } else {
                        moreLasaStoresController.setFreightAlertText(
                            getString(R.string.freight_error_unavailable_message)
                        )
                    }
                }
            }
        }
        observeFreightChangesToLoadStores()
    }

    private fun observeFreightChangesToLoadStores() {
        // Only StateSuccess results trigger the O2O request. Loading and error states from this
        // LiveData are ignored, and a null storeOptionId or cep is passed on as null.
        baseFragmentViewModel.freightOptions.observe(viewLifecycleOwner) { freightOptions ->
            if (freightOptions is StateSuccess<FreightOptions?>) {
                baseFragmentViewModel.getO2OFreightOptions(
                    freightOptions.data?.storeOptionId,
                    B2WApplication.mCurrentUserAddress?.cep
                )
            }
        }
    }

    /**
     * Reads viewPager and tabLayout through requireView, so it must run only while the view
     * exists. The observers above keep that true by using viewLifecycleOwner.
     */
    private fun removeStoresView() {
        viewPager.adapter = null
        tabLayout.setVisible(false)
    }

    private fun setupTabs(hasExpressFreight: Boolean) {
        // A new adapter is built on every O2O success and replaces any previous pages.
        adapter = MoreStorePageAdapter(
            fragment = this,
            O2OFragments = if (shouldShowReceiveTab(hasExpressFreight)) {
                listOf(PickupStoreFragment(), ShipFromStoreFragment())
            } else {
                listOf(PickupStoreFragment())
            }
        )
        viewPager.adapter = adapter
        // When only the pickup page exists, the tab strip is hidden and the pager shows that
        // single page.
        tabLayout.setVisible(shouldShowReceiveTab(hasExpressFreight))
        if (shouldShowReceiveTab(hasExpressFreight)) {
            setupTabLayout()
        }
        // The ripple is cleared on every call, whether the tabs are visible or not.
        tabLayout.tabRippleColor = null
    }

    private fun setupTabLayout() {
        // The icon and title lists follow the same order as the fragments from setupTabs: pickup
        // first, receive second.
        tabLayout.setupPDPTabLayout(
            viewPager,
            R.layout.view_more_stores_tab,
            listOf(R.drawable.ic_pickup_store, R.drawable.ic_mars_delivery),
            listOf(
                getString(R.string.pickup_tab_value),
                getString(R.string.receive_tab_value)
            ),
            2.3f
        )
    }

    override fun onZipcodeEndReached(zipcode: String) {
        // A zipcode typed in the controller starts a new freight lookup instead of using the saved
        // address.
        setupZipcodeValue(zipcode)
    }

    override fun onChangeAddressClick() = openAddressSelect()

    /**
     * Builds its own dialog from the view binding, rather than using MoreStoresBottomSheet, and
     * wires the same rules deeplink. The state is set to expanded before show so the dialog opens
     * fully.
     */
    override fun onMoreStoresHeaderClick() {
        val bottomSheetBinding =
            FragmentO2oMoreStoresBottomSheetBinding.inflate(layoutInflater)

        bottomSheetBinding.moreStoresRules.setSafeOnClickListener {
            requireContext().openDeeplink(configHelper.moreStoresRulesDeeplink)
        }

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        val behavior = bottomSheetDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    private fun setupZipcodeValue(zipcode: String) {
        // Strips every non-digit, so "12345-678" becomes "12345678". A freight success then
        // reaches observeFreightChangesToLoadStores, which requests the O2O options.
        val editTextWithoutMask = zipcode.replace("\\D".toRegex(), "")
        moreLasaStoresController.setIsLoading(true)
        baseFragmentViewModel.getFreightOptions(editTextWithoutMask)
    }

    /**
     * The name reported for the pageview of this screen.
     */
    override fun getPageviewName(): String = "MoreLasaStores"
}
