/*
 * Shows a wishlist screen that requires login, loads the list page by page through a view model
 * shared with the host activity, and renders the products with an Epoxy controller. Each result
 * posted to the view model's result LiveData first sets which state view is visible, then goes to
 * a handler that feeds products to the controller or updates the header. The controller calls back
 * into this fragment for product, cart, unfavorite, login and load-more actions. The number of
 * items the controller holds is the offset for the next page. Product page returns come back
 * through onActivityResult, which reloads the list or removes an item locally.
 */
package com.b2w.wishlist.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.OperationCanceledException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.b2w.droidwork.analytics.MultiListAnalytics
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.constant.Intent.Activity.Wishlist.ResultCode.PRODUCT_REMOVED
import com.b2w.droidwork.constant.Intent.ProductPage.PRODUCT_FAVORITED_RESULT_CODE
import com.b2w.droidwork.constant.Intent.ProductPage.PRODUCT_UNFAVORITED_RESULT_CODE
import com.b2w.droidwork.model.b2wapi.googleanalytics.HitProduct
import com.b2w.droidwork.model.googleanalytics.HitProductList
import com.b2w.utils.Error
import com.b2w.utils.Success
import com.b2w.utils.extensions.changeAlertDialogButtonColor
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showSnackbar
import com.b2w.utils.logging.CrashlyticsUtils
import com.b2w.wishlist.R
import com.b2w.wishlist.analytics.WishlistAnalyticsHelper
import com.b2w.wishlist.controller.WishlistController
import com.b2w.wishlist.databinding.FragmentWishlistBinding
import com.b2w.wishlist.models.Product
import com.b2w.wishlist.models.Wishlist
import com.b2w.wishlist.result.WishlistResult
import com.b2w.wishlist.result.WishlistResult.Empty
import com.b2w.wishlist.result.WishlistResult.Loading
import com.b2w.wishlist.result.WishlistResult.Ok
import com.b2w.wishlist.viewmodel.WishlistViewModel
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.PFM
import io.galvidor.core.manager.ProductPageActivityParams
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.red.REDAlert
import io.galvidor.red.REDButton
import io.galvidor.red.showREDAlert
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the controller's callback contract and as the click listener for the generic-state
 * button. Its list state lives in the view model and in the controller's items.
 */
class WishlistFragment : Fragment(), WishlistController.WishlistControllerContract, View.OnClickListener {

    companion object {
        /**
         * Argument key for the list id. newInstance stores a null id when none is given, and
         * getNecessaryArguments then turns it into an empty string.
         */
        private const val LIST_ID = "listId"
        const val TAG = "wishlist_fragment"

        /**
         * The id travels in the arguments bundle so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(listId: String? = null): WishlistFragment {
            val fragment = WishlistFragment()
            val bundle = Bundle()
            bundle.putString(LIST_ID, listId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView, so any use before that throws for an uninitialized lateinit.
     */
    lateinit var binding: FragmentWishlistBinding
    private var menuActionBar: Menu? = null
    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Built lazily on first use and passes this fragment as the callback contract. Its items list
     * is the source of both paging offsets and analytics positions.
     */
    private val wishlistController by lazy {
        WishlistController(
            this,
            accountSessionManager
        )
    }

    /**
     * Scoped to the host activity, so flags such as isSharedList and firstTimeSharedOnScreen
     * outlive this fragment's view.
     */
    private val viewModel: WishlistViewModel by sharedViewModel()
    /**
     * Matched in onActivityResult to pick out returns from the product page.
     */
    private val openProductPageRequestCode = 1
    private val intentProvider: IIntentProvider by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWishlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the list id in the view model before any fetch can run, then attaches the
        // controller and shows the progress view.
        getNecessaryArguments()
        setupListeners()
        setupObservers()
        setupView()
        setHasOptionsMenu(true)

        // The list stays hidden until setViewResult receives an Ok or cart-adding result.
        binding.items.setVisible(false)

        // The first page, at offset 0, is requested only after login succeeds. A login error
        // instead shows the generic state with a login button, which onClick handles.
        lifecycleScope.launch {
            accountSessionManager.requestLogin(
                requireActivity(),
                "WISHLIST"
            ).collect { userState ->
                if (userState is Success) {
                    fetchWishlist(0)
                }

                if (userState is Error) {
                    userState.throwable?.let { CrashlyticsUtils.logException(it) }
                    binding.progress.setVisible(false)
                    binding.genericState.genericTextTitle.setText(R.string.wishlist_generic_error)
                    binding.genericState.genericTextSubtitle.setText(R.string.wishlist_generic_login_error)
                    binding.genericState.buttonGeneric.setText(R.string.wishlist_login)
                    binding.genericState.root.setVisible(true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a page view is also tracked when returning from the product
        // page.
        MultiListAnalytics.WishlistPage.trackPageView(viewModel.listType, viewModel.fromMultiList)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menuActionBar = menu
        // The share action shows only when sharing is enabled, the user is logged in and the list
        // belongs to them. found and empty re-run this check because ownership is known only after
        // a load.
        showHideShareButtonActionBar(MultiListConfigHelper.isSharingEnabled
                && accountSessionManager.isLogged() && !viewModel.isSharedList)
    }

    private fun showHideShareButtonActionBar(visibility: Boolean) {
        // Assumes the share action is the first menu item. It does nothing until
        // onPrepareOptionsMenu has stored the menu.
        menuActionBar?.getItem(0)?.isVisible = visibility
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled by returning true, including items that are not the
        // share action.
        if (item.itemId == R.id.action_share) {
            // The view model hands the list URL to this callback, which sends it as plain text
            // through a system chooser.
            viewModel.share { wishlistUrl ->
                val sendIntent = Intent()
                with(sendIntent) {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, wishlistUrl.toString())

                }
                startActivity(Intent.createChooser(sendIntent, getString(com.b2w.droidwork.R.string.sharable_title)))
                MultiListAnalytics.WishlistPage.trackSharing()
            }
        }

        return true
    }

    override fun onProductClick(product: Product) {
        // Clicks on out-of-stock products are ignored.
        if (product.stock) {
            // The position is the product's index in the controller list, so the third item sends
            // "2". indexOf gives "-1" if the product is missing.
            val pfm = PFM(
                type = "produto-favorito",
                page = "favorito",
                carac = "minha_conta",
                position = wishlistController.items.indexOf(product).toString(),
                placement = null
            )
            // Inside this block, this refers to the params object, not the fragment.
            with(ProductPageActivityParams(product.productId, skuId = product.sku, pfm = pfm)) {
                startActivityForResult(
                    intentProvider.getProductActivityIntent(this),
                    openProductPageRequestCode
                )
            }
        }
    }

    override fun onAddToCartClick(product: Product, redButton: REDButton) {
        // The product must be set before addToCart runs. The button stays loading until the toast
        // observer clears the controller's add-to-cart loading state.
        viewModel.setProduct(product)
        viewModel.addToCart(false, requireActivity(), redButton)
        redButton.isLoading = true
        WishlistAnalyticsHelper.trackAddToCart(product.productId)
    }

    override fun onUnFavoriteClick(product: Product) {
        // Removal runs only on confirm. Its outcome comes back through the result observer as
        // Ok.Removed or RemovingError.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.wishlist_unfavorite_title))
            .setMessage(getString(R.string.wishlist_unfavorite_body))
            .setPositiveButton(getString(R.string.wishlist_unfavorite_confirm_action)) { _, _ ->
                viewModel.remove(product)
            }
            .setNegativeButton(getString(R.string.wishlist_unfavorite_abort_action), null)
            .show()
    }

    override fun onLoginClick() {
        // On a successful login the temporary list is synced into the main list.
        lifecycleScope.launchWhenCreated {
            accountSessionManager.requestLogin(
                requireActivity(),
                LoginOrigin.WISHLIST_LOGIN_BAR.value
            ).collect { userState ->
                if (userState is Success) {
                    viewModel.syncTemporaryListWithMainList()
                }
                if (userState is Error) {
                    // A login the user cancelled leaves the screen as it was. Any other error
                    // hides the list and shows the generic state.
                    if(userState.throwable is OperationCanceledException){
                        return@collect
                    }
                    binding.items.setVisible(false)
                    binding.genericState.root.setVisible(true)
                }
            }
        }
    }

    override fun onLoadMore() {
        // The offset is the number of products already loaded, so with 20 shown the next request
        // is fetch(20).
        fetchWishlist(wishlistController.items.size)
    }

    private fun setupListeners() {
        binding.genericState.buttonGeneric.setOnClickListener(this)
    }

    private fun fetchWishlist(totalLoaded: Int) = viewModel.fetch(totalLoaded)

    private fun setupView() {

        binding.apply {
            progress.setVisible(true)
            genericState.root.setVisible(false)
            containerTitleReference.setVisible(false)
        }
        // Starts as the last page so no load-more fires before the first result. found
        // recalculates it.
        wishlistController.isLastPage = true
        binding.items.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        binding.items.setController(wishlistController)
    }

    private fun getNecessaryArguments() {
        // A missing id becomes an empty string.
        viewModel.listId = requireArguments().getString(LIST_ID) ?: ""
    }

    private fun loadAlertDialogFirstTimeShared() {
        // Shown for a shared list until the user taps the button. That clears the activity-scoped
        // flag, so later loads skip the dialog.
        if (viewModel.isSharedList && viewModel.firstTimeSharedOnScreen) {
            val alertDialog = AlertDialog.Builder(requireContext()).setTitle(
                resources.getString(
                    R.string.wishlist_shared_list
                )
            )
                .setMessage(resources.getString(R.string.wishlist_shared_list_text_helper))
                .setPositiveButton(resources.getString(R.string.ok_i_understand_text_helper)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.firstTimeSharedOnScreen = false
                }.create()
            alertDialog.show()
            alertDialog.changeAlertDialogButtonColor(Color.WHITE, R.color.color_primary)
        }
    }

    private fun setViewResult(result: WishlistResult) {
        binding.apply {
            // A cart-adding error keeps the list visible and hides the generic error view. Any
            // other error does the reverse.
            progress.setVisible(result is Loading)
            genericState.root.setVisible(result is WishlistResult.Error && result !is WishlistResult.Error.CartAddingError)
            emptyList.root.setVisible(result is Empty)
            items.setVisible(result is Ok || result is WishlistResult.Error.CartAddingError)
        }
    }

    private fun setHeaderAndActionBar(result: Wishlist, favoriteText: String) {
        // For a shared list the title is fixed, and the count text also names the list, using the
        // favorites text for a main list. The plural form is chosen by itemsCount.
        if (viewModel.isSharedList) {
            binding.titleList.text = resources.getString(R.string.wishlist_shared_list)
            binding.countList.text = resources.getQuantityString(
                R.plurals.wishlist_products_quantity_shared_list,
                viewModel.itemsCount,
                viewModel.itemsCount, if (result.main) favoriteText else result.name
            )
            // A shared list always gets the favorites text as the activity title. An owned list
            // uses its own name unless it is the main list.
            activity?.title = favoriteText
        } else {
            binding.titleList.text = result.name
            binding.countList.text = resources.getQuantityString(
                R.plurals.wishlist_products_quantity, viewModel.itemsCount,
                viewModel.itemsCount
            )
            activity?.title = if (result.main) favoriteText else result.name
        }
    }

    private fun setupObservers() {
        // Visibility is set first, and the type-specific handler runs after it.
        viewModel.result.observe(viewLifecycleOwner) { response ->
            setViewResult(response)
            when (response) {
                is Ok.Found -> found(response)
                is Ok.Removed -> remove(response)
                is Empty -> empty(response)
                is WishlistResult.Error.Generic -> {
                    // A generic error stops further paging and clears the add-to-cart loading
                    // state.
                    wishlistController.isLastPage = true
                    wishlistController.setIsLoadingAddToCart(false)
                    MultiListAnalytics.WishlistPage.trackPageViewError(viewModel.listType)
                }
                is WishlistResult.Error.RemovingError -> {
                    MultiListAnalytics.WishlistPage.trackUnFavorite(viewModel.listType, false)
                }
                is WishlistResult.Error.CartAddingError.FullBasket -> {
                    val fullBasketMessage = getString(R.string.wishlist_full_basket)
                    showSnackbar(fullBasketMessage)
                }
                else -> Unit
            }
            // The header is hidden after a generic error or when the user is logged out.
            binding.containerTitleReference.setVisible(response !is WishlistResult.Error.Generic && accountSessionManager.isLogged())
        }

        // Each toast shows an alert whose action opens the cart, then ends the add-to-cart loading
        // state.
        viewModel.toast.observe(viewLifecycleOwner) { toast ->
            view?.showREDAlert(toast.text, REDAlert.Type.getById(toast.type)) {
                setAction(toast.deeplinkText) {
                    startCartActivity()
                }
            }
            wishlistController.setIsLoadingAddToCart(false)
        }
    }

    private fun found(result: Ok.Found) {
        // The list counts as shared when its owner differs from the logged-in customer.
        viewModel.isSharedList = result.wishlist.ownerId != accountSessionManager.customerId
        setHeaderAndActionBar(result.wishlist, getString(R.string.favorites_list_text))
        showHideShareButtonActionBar(MultiListConfigHelper.isSharingEnabled
                && accountSessionManager.isLogged() && !viewModel.isSharedList)
        result.wishlist.products?.let {
            // Impressions are tracked only when the page brings products the controller does not
            // have yet. Positions continue after the loaded items, so with 20 loaded, the second
            // new product gets "21".
            if (!wishlistController.items.containsAll(it)) {
                MultiListAnalytics.WishlistPage.trackProductsImpression(
                    HitProductList(
                        "Favoritos",
                        it.map { product ->
                            HitProduct(
                                product.name,
                                product.productId,
                                null,
                                product.price,
                                null,
                                null,
                                product.sku,
                                null,
                                null,
                                (wishlistController.items.size + it.indexOf(product)).toString()
                            )
                        }.toMutableList()
                    ), viewModel.fromMultiList, viewModel.listType
                )
            }

            // The last page is reached when loaded plus received equals the total: 20 + 5 against
            // a total of 25 gives true.
            wishlistController.isLastPage =
                wishlistController.items.size + it.size == result.productPaging.total
            wishlistController.setIsSharedList(viewModel.isSharedList)
            wishlistController.addAll(it)
            loadAlertDialogFirstTimeShared()
        }
    }

    private fun remove(result: Ok.Removed) {
        // The list and empty views are then switched by hand, because removal does not go through
        // a fresh fetch.
        wishlistController.remove(result.product)
        binding.items.setVisible(wishlistController.items.isNotEmpty())
        binding.emptyList.root.setVisible(wishlistController.items.isEmpty())
        binding.countList.text = resources.getQuantityString(
            R.plurals.wishlist_products_quantity, viewModel.itemsCount,
            viewModel.itemsCount
        )
        MultiListAnalytics.WishlistPage.trackUnFavorite(viewModel.listType, true)
        // Tells the calling activity that the list changed.
        requireActivity().setResult(PRODUCT_REMOVED)
    }

    private fun empty(result: Empty) {
        viewModel.isSharedList = result.wishlist.ownerId != accountSessionManager.customerId
        setHeaderAndActionBar(result.wishlist, getString(R.string.favorites_list_text))
        showHideShareButtonActionBar(MultiListConfigHelper.isSharingEnabled
                && accountSessionManager.isLogged() && !viewModel.isSharedList)
        // No more pages exist, so the controller is told to rebuild with what it has.
        wishlistController.isLastPage = true
        wishlistController.requestModelBuild()
    }

    internal fun startCartActivity() {
        // Nothing starts if the provider returns no intent.
        intentProvider.getCartActivityIntent()?.apply { startActivity(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only product page returns that carry a productId extra are handled.
        if (requestCode == openProductPageRequestCode && data != null) {
            data.getStringExtra("productId")?.let { productId ->
                // Product page result: list must be reloaded
                if (resultCode == PRODUCT_FAVORITED_RESULT_CODE) {
                    // A favorite made on the product page clears the list and reloads it from
                    // offset 0.
                    wishlistController.clear()
                    viewModel.fetch(0)
                }
                // Product page result: product was removed from the list
                if (resultCode == PRODUCT_UNFAVORITED_RESULT_CODE) {
                    // The product must already be loaded, because first throws when no item
                    // matches.
                    val product = wishlistController.items.first { it.productId == productId }
                    wishlistController.remove(product)
                    if (wishlistController.items.isEmpty()) {
                        binding.items.setVisible(false)
                        binding.emptyList.root.setVisible(true)
                    }
                    requireActivity().setResult(PRODUCT_REMOVED)
                }
            }
        }
        // The share action is re-checked after every activity result.
        showHideShareButtonActionBar(MultiListConfigHelper.isSharingEnabled
                && accountSessionManager.isLogged() && !viewModel.isSharedList)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The retry button hides the list and header before reloading.
            R.id.button_generic -> {
                binding.apply {
                    items.setVisible(false)
                    containerTitleReference.setVisible(false)
                }
                // A logged-in user gets an immediate full reload. Otherwise login is requested
                // first, and errors are only logged, leaving the generic state on screen.
                if (accountSessionManager.isLogged()) {
                    binding.apply {
                        progress.setVisible(true)
                        genericState.root.setVisible(false)
                    }
                    wishlistController.clear()
                    fetchWishlist(0)
                } else {
                    lifecycleScope.launch {
                        accountSessionManager.requestLogin(
                            requireActivity(),
                            "WISHLIST"
                        )
                            .collect { userState ->
                                if (userState is Success) {
                                    binding.progress.setVisible(true)
                                    binding.genericState.root.setVisible(false)
                                    wishlistController.clear()
                                    fetchWishlist(0)
                                }
                                if (userState is Error) {
                                    userState.throwable?.let {
                                        CrashlyticsUtils.logException(
                                            it
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
