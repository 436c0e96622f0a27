/*
 * Shows a paginated list of other offers for one product, with a buy button, an error view and a
 * loading shimmer. Product and address updates from the shared base view model are passed to
 * MoreOffersViewModel, which fetches offers. Its offers LiveData then sets view visibility and
 * feeds the epoxy controller. The controller calls back into this fragment through its contract
 * methods for zip code changes, card clicks, paging and retries. The binding is only valid between
 * onCreateView and onDestroyView.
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
import com.b2w.productpage.controller.MoreOffersController
import com.b2w.productpage.databinding.FragmentProductPageMoreOffersBinding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.model.product.MoreOffers
import com.b2w.productpage.model.product.ProductOffer
import com.b2w.productpage.viewmodel.MoreOffersViewModel
import com.b2w.utils.data
import com.b2w.utils.extensions.showToast
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

class MoreOffersFragment : BaseBuyButtonFragment(), MoreOffersController.MoreOffersControllerContract {

    private var _binding: FragmentProductPageMoreOffersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set the backing field to null.
     */
    private val binding get() = _binding!!

    private val viewModel: MoreOffersViewModel by viewModel()

    private val accountSessionAddressManager by inject<AccountSessionAddressManager>()

    /**
     * Created once per fragment instance, with this fragment as its contract, so it is kept when
     * the view is recreated.
     */
    private val controller = MoreOffersController(this)

    override val toolbarTitle: String by lazy { getString(R.string.more_offers_toolbar) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProductPageMoreOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the binding is dropped, because the controller instance lives longer than
        // this view.
        controller.clearReferences()
        _binding = null
    }

    private fun setupViews() = binding.apply {
        epoxy.setController(controller)
        // The chosen offer comes back through the addToCart LiveData observed below, which passes
        // it to the base class's addToCart.
        buy.setOnClickListener { viewModel.addToCart() }

        errorView.onRetryClickListener { viewModel.fetchOffers() }
        errorView.onHomeClickListener {
            startActivity(intentProvider.getMainActivityIntent())
            // Finishing this activity after opening the main one keeps Back from returning to this
            // failed screen.
            activity?.finish()
        }
    }

    private fun setupObservers() = binding.apply {
        baseFragmentViewModel.product.observe(viewLifecycleOwner) {
            // Only emissions with product data do anything, and each one stores the product and
            // fetches the offers again.
            it.data()?.let { product ->
                controller.setupProductDetails(product)
                viewModel.setProduct(product)
                viewModel.fetchOffers()
            }
        }

        baseFragmentViewModel.currentUserAddress.observe(viewLifecycleOwner) {
            it.cep?.let { cep ->
                controller.clearPaginatedList()
                viewModel.setAdrress(cep)
            }
        }

        viewModel.offers.observe(viewLifecycleOwner) {
            val errorVisible = it.status == Status.ERROR
            errorView.visibility = if (errorVisible) View.VISIBLE else View.GONE

            controller.setLoading(it.status == Status.LOADING)
            // The shimmer only stays up while loading and never comes back once hidden
            loading.root.visibility =
                if (it.status == Status.LOADING && loading.root.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            when (it.status) {
                // Relies on every SUCCESS state carrying data, because the !! throws otherwise.
                Status.SUCCESS -> updateUi(it.data!!)
                Status.ERROR -> controller.setError()
                else -> Unit
            }
        }

        viewModel.currentOffer.observe(viewLifecycleOwner) {
            controller.setOfferSelected(it)
        }

        viewModel.addToCart.observe(viewLifecycleOwner) {
            addToCart(listOf(it))
        }

        viewModel.toastMessage.observe(viewLifecycleOwner) {
            context?.showToast(it)
        }
    }

    private fun updateUi(data: MoreOffers) = binding.apply {

        data.offers?.let {
            buy.visibility = View.VISIBLE
            epoxy.visibility = View.VISIBLE
            controller.addToPaginatedList(it)

            // The last-page flag is only updated when offers are present, so a response without
            // offers leaves paging state unchanged.
            controller.setIsLastPage(data.isLastPage)
        }

        data.address?.let {
            // When the zip code in the response differs from the app-wide current address, the
            // response address is saved. For example, a response zip of 01000000 against a stored
            // cep of 02000000 triggers a save.
            if (it.zipCode != B2WApplication.mCurrentUserAddress?.cep) {
                // launchWhenCreated suspends the save while the lifecycle is below CREATED.
                lifecycleScope.launchWhenCreated {
                    accountSessionAddressManager.saveAddressInfoWithObservable(it)
                }
            }
        }
        controller.setUserAddress(data.addressText)
        controller.setOffersTotal(data.result.total)
    }

    override fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String?) {
        controller.setIsLoadingAddToCart(isLoading, offerId)
    }

    override fun setBuyWithLoadingState(isLoading: Boolean, offerId: String?) {
        // no-op
    }

    override fun onZipcodeEndReached(freight: String) {
        // Same order as the address observer: clear the old pages, then send the new zip code.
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
        viewModel.fetchNextPage()
    }

    override fun onPaginatedListRetryButtonClick() {
        // A retry from the list footer fetches offers again instead of requesting the next page.
        viewModel.fetchOffers()
    }

    override fun getPageviewName(): String {
        return "MoreOffers"
    }
}
