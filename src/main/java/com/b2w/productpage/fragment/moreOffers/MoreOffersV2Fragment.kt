/*
 * Lists every offer of the product through MoreOffersV2Controller and adds the chosen one to the
 * cart. The product and the user's address come from the shared baseFragmentViewModel. Each
 * product that arrives makes MoreOffersViewModel fetch offers. Each zip code clears the list and
 * is handed to the view model. The offers LiveData drives the error view, the loading states and
 * the pages of cards, and the current offer fills the price above the buy button. The controller
 * calls back through its contract for card taps, zip entry, paging and retries.
 */
package com.b2w.productpage.fragment.moreOffers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.productPage.utils.Status
import com.b2w.productpage.R
import com.b2w.productpage.controller.MoreOffersV2Controller
import com.b2w.productpage.databinding.FragmentProductPageMoreOffersV2Binding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.model.product.MoreOffers
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.productpage.viewmodel.MoreOffersViewModel
import com.b2w.utils.data
import com.b2w.utils.extensions.showToast
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * Every offer of the product, one card each; the chosen card's price shows above the buy button.
 */
class MoreOffersV2Fragment : BaseBuyButtonFragment(), MoreOffersV2Controller.MoreOffersControllerContract {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentProductPageMoreOffersV2Binding? = null
    private val binding get() = _binding!!

    private val viewModel: MoreOffersViewModel by viewModel()

    private val accountSessionAddressManager by inject<AccountSessionAddressManager>()

    /**
     * Built once with the fragment as its contract, so it outlives each view and is cleared in
     * onDestroyView.
     */
    private val controller = MoreOffersV2Controller(this)

    override val toolbarTitle: String by lazy { getString(R.string.more_offers_toolbar) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductPageMoreOffersV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        controller.clearReferences()
        _binding = null
    }

    private fun setupViews() = binding.apply {
        epoxy.setController(controller)
        // The result comes back through the addToCart LiveData observed below, not here.
        buy.setOnClickListener { viewModel.addToCart() }

        errorView.onRetryClickListener { viewModel.fetchOffers() }
        errorView.onHomeClickListener {
            // The home button of the error view leaves this flow, opening the main screen and
            // finishing the current activity.
            startActivity(intentProvider.getMainActivityIntent())
            activity?.finish()
        }
    }

    private fun setupObservers() = binding.apply {
        // A product resource without data is skipped; otherwise the controller, the view model and
        // a fresh fetch all get the same product.
        baseFragmentViewModel.product.observe(viewLifecycleOwner) {
            it.data()?.let { product ->
                controller.setupProductDetails(product)
                viewModel.setProduct(product)
                viewModel.fetchOffers()
            }
        }

        baseFragmentViewModel.currentUserAddress.observe(viewLifecycleOwner) {
            // An address without a zip code is ignored; with one, the old cards are cleared first
            // so offers for two zip codes never mix.
            it.cep?.let { cep ->
                controller.clearPaginatedList()
                viewModel.setAdrress(cep)
            }
        }

        viewModel.offers.observe(viewLifecycleOwner) {
            errorView.visibility = if (it.status == Status.ERROR) View.VISIBLE else View.GONE

            controller.setLoading(it.status == Status.LOADING)
            // Only hides, never shows: the layout stays visible while status is LOADING and it was
            // already visible. So it covers the first load only. Any later LOADING leaves it gone
            // and relies on the controller's loading state.
            loadingLayout.root.visibility =
                if (it.status == Status.LOADING && loadingLayout.root.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            when (it.status) {
                // SUCCESS with null data changes nothing.
                Status.SUCCESS -> it.data?.let { data -> updateUi(data) }
                Status.ERROR -> controller.setError()
                else -> Unit
            }
        }

        viewModel.currentOffer.observe(viewLifecycleOwner) { offer ->
            controller.setSelectedOffer(offer)
            // The price shown is the chosen offer's priceInfo.total, and the container appears
            // only once an offer has been chosen.
            priceText.text = getString(R.string.product_page_more_offers_price, offer.priceInfo.total)
            priceContainer.visibility = View.VISIBLE
        }

        viewModel.addToCart.observe(viewLifecycleOwner) {
            // The single offer is wrapped in a list for addToCart.
            addToCart(listOf(it))
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            context?.showToast(it)
        }
    }

    private fun updateUi(data: MoreOffers) = binding.apply {
        // Null offers leave the buy button and the list hidden; otherwise each page is appended to
        // the list.
        data.offers?.let {
            buy.visibility = View.VISIBLE
            epoxy.visibility = View.VISIBLE
            controller.addToPaginatedList(it)
            controller.setIsLastPage(data.isLastPage)
        }

        data.address?.let {
            // The address is saved only when its zip differs from the app's current one, which
            // avoids saving the same address again on every page.
            if (it.zipCode != B2WApplication.mCurrentUserAddress?.cep) {
                // The save waits until the fragment's lifecycle is at least CREATED.
                lifecycleScope.launchWhenCreated {
                    accountSessionAddressManager.saveAddressInfoWithObservable(it)
                }
            }
        }
        controller.setUserAddress(data.addressText)
        // Taken from data.result on every successful page.
        controller.offersTotal = data.result.total
    }

    override fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String?) {
        // The loading state is tied to an offer id, so only that card's button shows it.
        controller.setIsLoadingAddToCart(isLoading, offerId)
    }

    override fun setBuyWithLoadingState(isLoading: Boolean, offerId: String?) = Unit

    /**
     * A complete zip typed into the list restarts it for that zip code, like an address change.
     */
    override fun onZipcodeEndReached(freight: String) {
        controller.clearPaginatedList()
        viewModel.setAdrress(freight)
    }

    override fun onOfferCardClick(offer: ProductOffer) {
        viewModel.setCurrentOffer(offer)
    }

    override fun onZipCodeClear() {
        controller.clearZipCode()
    }

    override fun onChangeAddressClick() {
        openAddressSelect()
    }

    override fun loadMore() {
        // Asked for by the controller when the user scrolls toward the end of the loaded offers.
        viewModel.fetchNextPage()
    }

    override fun onPaginatedListRetryButtonClick() {
        // The retry button in the list refetches the offers from the start.
        viewModel.fetchOffers()
    }

    override fun getPageviewName(): String = "MoreOffers"
}
