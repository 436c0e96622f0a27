/*
 * Shows the stores where a product can be picked up, lets the user choose one and adds it to the
 * cart. Product and quantity from the base view model go into MoreStoresViewModel. A zipcode typed
 * into the list starts a freight lookup, and a successful freight result starts the store lookup.
 * The store lookup's Loading, Success and Error states switch the list, the buy button and the
 * bottom container. The list controller calls back into this fragment through the contract
 * overrides. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.b2w.productpage.fragment.pickorship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.b2w.productpage.R
import com.b2w.productpage.controller.MoreStoresV2Controller
import com.b2w.productpage.databinding.FragmentMoreStoresV2Binding
import com.b2w.productpage.databinding.FragmentO2oMoreStoresBottomSheetBinding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.product.Store
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.utils.StateInvalidZipcodeError
import com.b2w.productpage.viewmodel.MoreStoresViewModel
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.hideKeyboard
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.util.UIState

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreStoresV2Fragment :
    BaseBuyButtonFragment(),
    MoreStoresV2Controller.MoreStoresV2Contract {

    override fun getPageviewName(): String = "MoreLasaV2Stores"

    private var _binding: FragmentMoreStoresV2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. Code that may run outside that
     * window reads _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * Created on first use, with this fragment as the contract that receives its click and zipcode
     * callbacks.
     */
    override val epoxyController by lazy { MoreStoresV2Controller(this) }
    private val viewModel: MoreStoresViewModel by viewModel()

    private var productQuantity: Int? = null
    /**
     * Holds the zipcode exactly as typed, punctuation included. Starts empty until
     * onZipcodeEndReached sets it, and is handed to viewModel.setAddress when freight options
     * succeed.
     */
    private var zipcode: String = ""

    private val accountSessionManager: AccountSessionManager by inject()
    private val configHelper: PDPConfigHelper by inject()

    override val toolbarTitle: String by lazy {
        getString(R.string.more_stores_toolbar)
    }

    companion object {
        private const val HAS_FREIGHT_OPTION = "HAS_FREIGHT_OPTION"

        fun newInstance(hasFreightOption: Boolean = true) =
            MoreStoresV2Fragment().apply {
                // The flag goes into the arguments bundle under HAS_FREIGHT_OPTION, so it survives
                // the fragment being recreated; it defaults to true.
                arguments = bundleOf(Pair(HAS_FREIGHT_OPTION, hasFreightOption))
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view that is returned is discarded; this fragment's own inflated layout becomes
        // the root.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentMoreStoresV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        // Stays disabled until a store lookup succeeds, and is disabled again on a store error.
        binding.buyButton.setEnabled(false)

        binding.moreStoreV2Rv.setController(epoxyController)
        // Keeps up to 50 offscreen item views bound, so scrolling back to them skips rebinding.
        binding.moreStoreV2Rv.setItemViewCacheSize(50)

        binding.moreStoreV2Rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Drop input focus once the user starts scrolling the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.root.clearFocus()
                }
            }
        })

        binding.buyButton.setSafeOnClickListener {
            viewModel.addToCart()
            // The spinner is set at once on click; setBuyButtonLoadingState clears it later.
            binding.buyButton.isLoading = true
        }

        binding.errorView.onRetryClickListener {
            // Retry passes only the saved user cep and no store option id, unlike the lookup made
            // after freight success.
            viewModel.getO2OFreightOptions(
                cep = accountSessionManager.currentUserAddress?.cep
            )
        }

        binding.errorView.onHomeClickListener {
            // Opens the main activity and closes the hosting one, so back does not return here.
            startActivity(intentProvider.getMainActivityIntent())
            activity?.finish()
        }
    }

    private fun setupObservers() {
        with(binding) {
            baseFragmentViewModel.product.observe(viewLifecycleOwner) { product ->
                product.data()?.let {
                    epoxyController.setupProduct(it)
                    viewModel.setProduct(it)
                    // Reads the current quantity with a non-null assertion, so quantity must
                    // already hold a value when the product arrives.
                    viewModel.setProductQuantity(baseFragmentViewModel.quantity.value!!)
                }
            }

            baseFragmentViewModel.quantity.observe(viewLifecycleOwner) {
                viewModel.setProductQuantity(it)
            }

            // The order of the Success branch matters. Stores are set first, then the main store
            // becomes the current store; that fires the currentStore observer, which highlights it
            // in the list.
            viewModel.o2oFreightOption.observe(viewLifecycleOwner) {
                when (it) {
                    is UIState.Success -> {
                        epoxyController.setStores(it.data.stores)
                        handleSelectedStore(it.data)
                        moreStoreV2Rv.visibility = View.VISIBLE
                        epoxyController.setHasStores(true)
                        buyButton.setEnabled(true)
                        viewModel.setCurrentStore(it.data.mainStore)
                        epoxyController.setIsLoadingStores(false)
                        bottomContainerGroup.visibility = View.VISIBLE
                    }

                    is UIState.Loading -> {
                        epoxyController.setIsLoadingStores(true)
                        bottomContainerGroup.visibility = View.GONE
                    }

                    is UIState.Error -> {
                        epoxyController.setHasStores(false)
                        epoxyController.setIsLoadingStores(false)
                        bottomContainerGroup.visibility = View.GONE
                        buyButton.setEnabled(false)
                        // Error codes listed in the config show the server's own message. Any
                        // other code shows the generic unavailable text. For example, a code in
                        // freightErrorCodes shows errorData.message.
                        if (configHelper.freightErrorCodes.contains(it.errorData?.errorCode)) {
                            epoxyController.setStoreAlertText(it.errorData?.message)
                        } else {
                            epoxyController.setStoreAlertText(
                                getString(R.string.freight_error_unavailable_message)
                            )
                        }
                    }
                }
            }

            // Fires for the main store after each successful lookup and for every store the user
            // taps. It refreshes the footer text and the highlighted id.
            viewModel.currentStore.observe(viewLifecycleOwner) {
                selectedStoreText.setTextWithHtmlFormat(it.title)
                epoxyController.setCurrentStoreId(it.id)
            }

            viewModel.addToCart.observe(viewLifecycleOwner) {
                // Wraps the single item in a list for the base class's addToCart.
                addToCart(listOf(it))
            }

            // A freight success starts the store lookup, using the returned storeOptionId together
            // with the user's saved cep.
            baseFragmentViewModel.freightOptions.observe(viewLifecycleOwner) { options ->
                when (options) {
                    is StateSuccess -> {
                        viewModel.setAddress(zipcode)
                        viewModel.getO2OFreightOptions(
                            options.data()?.storeOptionId,
                            accountSessionManager.currentUserAddress?.cep
                        )
                        epoxyController.setFreightOptions(options.data())
                        epoxyController.setIsLoadingFreight(false)
                        epoxyController.setHasFreightError(false)
                    }

                    is StateLoading -> {
                        epoxyController.setIsLoadingFreight(true)
                    }

                    is StateInvalidZipcodeError -> {
                        handleFreightOptionsError(getString(R.string.invalid_zipcode_error))
                    }

                    is StateError -> {
                        handleFreightOptionsError(getString(R.string.freight_error_unavailable_message))
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Used by both freight error branches so loading stops and the alert shows together.
     */
    private fun handleFreightOptionsError(message: String) {
        epoxyController.setIsLoadingFreight(false)
        epoxyController.setHasFreightError(true)
        epoxyController.setFreightAlertText(message)
    }

    private fun handleSelectedStore(storeOptions: StoresFreight) {
        binding.selectedStoreContainer.visibility = View.VISIBLE
        // Sets the same text that the currentStore observer then sets, and makes the container
        // visible the first time stores arrive.
        binding.selectedStoreText.setTextWithHtmlFormat(storeOptions.mainStore.title)
    }

    /**
     * The buy-with action has no separate loading state on this screen.
     */
    override fun setBuyWithLoadingState(
        isLoading: Boolean,
        offerId: String?
    ) {
        // no-op
    }

    override fun setBuyButtonLoadingState(
        isLoading: Boolean,
        offerId: String?
    ) {
        // Uses a safe call because the loading state can arrive after the view is destroyed.
        _binding?.buyButton?.isLoading = isLoading
    }

    override fun onStoreClick(store: Store) {
        viewModel.setCurrentStore(store)
    }

    /**
     * Runs when the zipcode field is filled in. The freight lookup gets only the digits, while the
     * raw text is kept in zipcode.
     */
    override fun onZipcodeEndReached(zipcode: String) {
        // Strips every non-digit, for example "12345-678" becomes "12345678".
        val formattedZipcode = zipcode.replace("\\D".toRegex(), "")
        baseFragmentViewModel.getFreightOptions(formattedZipcode)

        this.zipcode = zipcode

        hideKeyboard()
    }

    override fun onChangeAddressClick() {
        openAddressSelect()
    }

    override fun onMoreStoresHeaderClick() {
        // A new binding and a new dialog are built on each header click.
        val moreStoresDialogBinding = FragmentO2oMoreStoresBottomSheetBinding.inflate(layoutInflater)
        moreStoresDialogBinding.moreStoresRules.setSafeOnClickListener {
            // The rules link opens the deeplink taken from the config.
            requireContext().openDeeplink(configHelper.moreStoresRulesDeeplink)
        }
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(moreStoresDialogBinding.root)
            // Opens fully expanded instead of at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }
}
