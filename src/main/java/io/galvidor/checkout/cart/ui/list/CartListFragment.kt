/*
 * Shows the cart as a list and turns cart responses into screen states. It asks CartListViewModel
 * for the cart, observes its LiveData streams and maps each result onto the activity-scoped
 * CartActivityViewModel (empty, loading, error, conflict, success, summary preview, progress) and
 * onto rows drawn by CartNativeController. The controller calls back through ICartNativeContract
 * for user actions such as quantity changes, removal, favorites, services, address and store taps,
 * and the fragment forwards these to the view model or to other activities. Successful load,
 * update, delete and service responses all end in processCartSuccess, which keeps
 * cartManager.cartId in sync and refreshes the shared insuranceOptions set. The call order
 * matters: onCreate hands the services flag to the controller and registers observers,
 * onCreateView attaches the controller, onViewCreated triggers the first load, and each later
 * onResume reloads.
 */
package io.galvidor.checkout.cart.ui.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.b2w.droidwork.activity.AddressSelectActivity
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.dto.model.Money
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.uicomponents.basic.GenericDialogFragment
import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showSnackbar
import com.google.android.material.snackbar.Snackbar
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.mapper.parseLineCartBody
import io.galvidor.checkout.cart.domain.mapper.parseServiceBody
import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.checkout.cart.domain.model.CartLine
import io.galvidor.checkout.cart.domain.model.ServiceCart
import io.galvidor.checkout.cart.ui.CartActivity
import io.galvidor.checkout.cart.ui.CartActivityViewModel
import io.galvidor.checkout.cart.util.CartAnalyticsHelper
import io.galvidor.checkout.cart.util.states.CartStates
import io.galvidor.checkout.cart.util.states.StateLoadingServiceCart
import io.galvidor.checkout.cart.util.states.WishlistStates
import io.galvidor.checkout.databinding.FragmentCartBinding
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.security.riskified.Riskified
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartListFragment : Fragment(), CartNativeController.ICartNativeContract {

    /**
     * Created lazily on first use, with this fragment as the contract that receives row callbacks.
     */
    private val cartNativeController by lazy { CartNativeController(this) }
    /**
     * Scoped to this fragment, while activityViewModel below is scoped to the host activity and
     * shared with it.
     */
    private val cartViewModel by viewModel<CartListViewModel>()
    private val activityViewModel by sharedViewModel<CartActivityViewModel>()
    private val cartManager by inject<ICartManager>()
    private val coreConstants by inject<CoreConstants>()
    private val intentManager: IIntentProvider by inject()
    private val sharedConfigHelper: ISharedConfigHelper by inject()
    private val productPageActivityParamsUtils: IProductPageActivityParamsUtils by inject()
    private val riskified: Riskified by inject()
    /**
     * Assigned once in onCreate and passed to the controller there, before any lines reach it.
     */
    private var servicesRefitEnabled = false

    /**
     * Assigned in onCreateView, so setupCartController, showProgress and dismissProgress only work
     * once the view exists.
     */
    private lateinit var viewBinding: FragmentCartBinding
    /**
     * Set to false on the first resume, because onViewCreated has already chosen how to load the
     * cart for that pass.
     */
    private var isFirstOnResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is read for the cart origin, and the controller must get it before any cart
        // lines are set.
        servicesRefitEnabled = sharedConfigHelper.shouldShowProductServicesV2(isCartOrigin = true)
        cartNativeController.setServicesRefitEnabled(servicesRefitEnabled)

        setupObservers()
        // The path is built by string concatenation with the cart id as it is at creation time.
        riskified.logRequest("/cart/" + cartManager.cartId)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstOnResume) {
            isFirstOnResume = false
        } else {
            // On later resumes the cart is re-checked: if no cart id is known any more, the empty
            // state is shown without a network call.
            if (cartManager.cartId.isNullOrEmpty()) {
                activityViewModel.updateCartState(CartStates.EmptyCartState)
            } else {
                cartViewModel.updateCart()
            }
        }

        // Removing first keeps exactly one observer per resume; otherwise each resume would add
        // another one and every analytics emission would send several page views.
        cartViewModel.bffAnalytics.removeObservers(this)
        cartViewModel.bffAnalytics.nonNullObserve(this) { analytics ->
            trackPageView(analytics)
        }
    }

    /**
     * Copies the analytics map, forces cd116, and adds cd91 only when at least one selected
     * service exists. The ids come from the current cart state and are de-duplicated. For example,
     * services A, B, A and SERVICE_VIEW give cd91 = "A + B", because the insertion-ordered set
     * drops the second A and the sentinel is skipped.
     */
    private fun trackPageView(analytics: Map<String, String>){

        val map = analytics.toMutableMap()
        map["cd116"] = "servico-garantia"

        val servicesList = mutableSetOf<String>()

        // Only the latest stored cart value is read; if no cart data is there, no ids are
        // collected and cd91 is left out.
        cartViewModel.stateLivedata.value?.data()?.lines?.forEach {
            it.services?.forEach { service ->
                if (service.id != SERVICE_VIEW ){
                    servicesList.add(service.id)
                }
            }
        }
        if (servicesList.isNotEmpty()) {
            map.put("cd91", servicesList.joinToString(" + "))
        }
        CartAnalyticsHelper.trackPageView(map)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container; the fragment machinery attaches the returned root.
        viewBinding = FragmentCartBinding.inflate(inflater)
        (requireActivity() as CartActivity).setupToolbar(isConflictScreen = false)
        setupCartController()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag comes from newInstance; when arguments or the key are missing it counts as
        // false.
        val alreadyHasCurrentCart = arguments?.getBoolean(CART_EXTRAS) ?: false
        // Branch order matters: a missing cart id always wins, the cached activity cart is reused
        // only when the flag is set and the cart exists, and otherwise the cart is fetched.
        when {
            cartManager.cartId.isNullOrEmpty() -> activityViewModel.updateCartState(CartStates.EmptyCartState)
            alreadyHasCurrentCart && activityViewModel.currentCart != null -> processCartSuccess(
                cart = activityViewModel.currentCart!!
            )
            else -> cartViewModel.updateCart()
        }
    }

    private fun setupCartController() {
        // checked is the state before the tap. A checked option is removed both locally and on the
        // server, and an unchecked one is added and tracked. The local set is changed at once, and
        // handleServices rewrites it later from the server response.
        cartNativeController.setOnInsuranceServiceSelected { insuranceCart, lineId ->
            if (insuranceCart.checked) {
                // If insuranceOptions holds no value yet, the local update is skipped but the
                // server call still runs.
                activityViewModel.insuranceOptions.value?.remove(insuranceCart.id)
                cartViewModel.removeService(lineId, insuranceCart.id)
            } else {
                activityViewModel.insuranceOptions.value?.add(insuranceCart.id)
                cartViewModel.addService(lineId, insuranceCart.parseServiceBody())
                CartAnalyticsHelper.trackInsuranceOptionChecked(insuranceCart.id)
            }
        }

        cartNativeController.setOnExpandInsuranceDropdown { isExpanding ->
            if (isExpanding) {
                CartAnalyticsHelper.trackInsuranceDropdownClick()
            }
        }

        viewBinding.rvCartNativeList.setController(cartNativeController)
    }

    private fun setupObservers() {
        // Registered once in onCreate with the fragment as lifecycle owner, so they stay in place
        // across view recreation and are not added again on resume.
        cartViewModel.stateLivedata.nonNullObserve(this) { response ->
            processCartState(response)
        }
        cartViewModel.deleteState.nonNullObserve(this) { response ->
            processCartDeleteState(response)
        }
        cartViewModel.updateState.nonNullObserve(this) { response ->
            processCartUpdateState(response)
        }
        cartViewModel.wishlistState.nonNullObserve(this) { states ->
            processWishlist(states)
        }
        cartViewModel.serviceState.nonNullObserve(this) { states ->
            processCartServiceState(states)
        }
    }

    /**
     * Service add and remove responses: loading shows a blocking overlay, and both success and
     * error remove it. On error the cart is fetched again so the list matches the server.
     */
    private fun processCartServiceState(state: StateResponse<Cart>) {
        when (state) {
            is StateSuccess -> {
                processCartSuccess(state.data)
                dismissProgress()
            }
            is StateError -> {
                showSnackbar(text = getString(R.string.non_deliverable_products_error_title))
                cartViewModel.getCart()
                dismissProgress()
            }
            is StateLoadingServiceCart -> {
                // The also block runs showProgress after the activity state has been switched to
                // LoadingCartService.
                activityViewModel.updateCartState(CartStates.LoadingCartService).also { showProgress() }
            }
            else -> {}
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE on the activity window blocks touch input for the whole screen until
     * dismissProgress clears it, so every path that shows progress has to reach dismissProgress.
     */
    private fun showProgress() {
        viewBinding.loadingServices.setVisible(true)
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun dismissProgress() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        viewBinding.loadingServices.setVisible(false)
    }

    /**
     * While a line is being deleted, only the summary preview goes to loading, so the list stays
     * visible; errors show a snackbar and keep the current list.
     */
    private fun processCartDeleteState(state: StateResponse<Cart>) {
        when (state) {
            is StateSuccess -> processCartSuccess(state.data)
            is StateLoading -> activityViewModel.updateSummaryPreview(SummaryPreviewState.Loading)
            is StateError -> {
                showSnackbar(text = getString(R.string.non_deliverable_products_error_title))
            }
            else -> {}
        }
    }

    /**
     * Same handling as deletes: quantity updates set only the summary preview to loading and
     * report failures with a snackbar.
     */
    private fun processCartUpdateState(state: StateResponse<Cart>) {
        when (state) {
            is StateSuccess -> processCartSuccess(state.data)
            is StateLoading -> activityViewModel.updateSummaryPreview(SummaryPreviewState.Loading)
            is StateError -> {
                showSnackbar(text = getString(R.string.non_deliverable_products_error_title))
            }
            else -> {}
        }
    }

    /**
     * Full cart loads, unlike updates and deletes, switch the whole screen to loading or to the
     * tracked error page.
     */
    private fun processCartState(state: StateResponse<Cart>) {
        when (state) {
            is StateSuccess -> processCartSuccess(state.data)
            is StateLoading -> showLoadingState()
            is StateError -> {
                CartAnalyticsHelper.trackErrorPageView()
                activityViewModel.updateCartState(CartStates.ErrorState)
            }
            else -> {}
        }
    }

    private fun showLoadingState() {
        activityViewModel.updateCartState(CartStates.LoadingCart)
    }

    private fun processCartSuccess(cart: Cart) {
        // The server's id is adopted when it is non-empty and differs; an empty id never
        // overwrites a stored one.
        if (cart.id.isNotEmpty() && cart.id != cartManager.cartId) {
            cartManager.cartId = cart.id
        }

        when {
            // The cart counts as empty only with no lines, no progressive discounts and no
            // conflict. A conflict whose options are null or empty falls through to the success
            // branch. For example, no lines, no discounts and a conflict with zero options gives
            // SuccessState.
            cart.lines.isEmpty() &&
            cart.progressiveDiscounts.isEmpty() &&
            cart.conflict == null -> activityViewModel.updateCartState(CartStates.EmptyCartState)

            cart.conflict?.options?.isNotEmpty() == true ->
                activityViewModel.updateCartState(
                    CartStates.ConflictState(
                        cart.conflict!!,
                        cart.analytics?.get("el").orEmpty()
                    )
                )

            else -> {
                activityViewModel.updateCartState(CartStates.SuccessState())
                updateCartEpoxyHolder(cart)
                handleServices(cart)
            }
        }
    }

    /**
     * Rebuilds insuranceOptions from server data. The set is cleared only if at least one line has
     * services, so a cart without services leaves earlier entries in place. For example, lines
     * with services X checked and Y unchecked leave the set as {X}.
     */
    private fun handleServices(cart: Cart) {
        if (cart.lines.any { !it.services.isNullOrEmpty() }) {
            activityViewModel.insuranceOptions.value?.clear()
        }
        cart.lines.forEach { line ->
            val services = line.services

            if (services.isNullOrEmpty()) return@forEach

            services.forEach {
                if (it.checked) {
                    activityViewModel.insuranceOptions.value?.add(it.id)
                } else {
                    activityViewModel.insuranceOptions.value?.remove(it.id)
                }
            }
        }
    }

    private fun updateCartEpoxyHolder(cart: Cart) {
        // A store cart shows store info in the header; any other cart shows the delivery address.
        cart.store?.let {
            cartNativeController.setupStoreInfo(it)
        } ?: run {
            cartNativeController.setupAddress(getCurrentAddressText())
        }

        cartNativeController.setupCartLines(cart.lines, cart.progressiveDiscounts)

        activityViewModel.updateSummaryPreview(SummaryPreviewState.Success(cart.summaryPreview))
        // The deeplink is null when the cart has no store.
        activityViewModel.updateProgress(cart.progress, cart.store?.deeplink)
    }

    private fun getCurrentAddressText(): String {
        // Uses the app-wide current address text and falls back to a default label when no address
        // is set.
        return (B2WApplication.mCurrentUserAddress?.text
            ?: requireContext().getString(R.string.cart_address_bar_default_text))
    }

    override fun onAddressChangeClick() {
        CartAnalyticsHelper.trackAddressHeaderClickEvent()
        openAddressSelect()
    }

    override fun onAddFavorite(skuId: String, lineId: String, onSuccess: () -> Unit) {
        CartAnalyticsHelper.trackFavoritesClickEvent()
        // The primary button cancels and the secondary one moves the item to favorites. onSuccess
        // is handed to the view model unchanged and is only passed on on the move path.
        GenericDialogFragment.newInstance(
            title = getString(R.string.favorite_dialog_title),
            description = getString(R.string.favorite_dialog_description),
            callback = DialogCallback({
                CartAnalyticsHelper.trackCancelMoveToFavoritesClickEvent()
            }, {
                CartAnalyticsHelper.trackMoveToFavoritesClickEvent()
                cartViewModel.addFavorite(skuId, lineId, onSuccess)
            }),
            primaryButtonText = getString(R.string.cancel),
            secondaryButtonText = getString(R.string.favorite_dialog_button_text)
        ).show(childFragmentManager, DIALOG_TAG)
    }

    override fun onStoreClick(storeDeeplink: String) {
        // The deeplink is opened as a new task.
        requireContext().openDeeplink(storeDeeplink, newTask = true)
    }

    private fun openAddressSelect() {
        val intent = AddressSelectActivity.newActivity(
            context = requireContext(),
            sessionId = CART_SESSION_ID,
            title = requireContext().getString(R.string.cart_select_address_title),
            subTitle = requireContext().getString(R.string.cart_select_address_subtitle)
        )
        // The result comes back in onActivityResult under ADDRESS_ACTIVITY_REQUEST_CODE and
        // triggers a cart reload.
        startActivityForResult(intent, ADDRESS_ACTIVITY_REQUEST_CODE)
    }

    override fun onRemoveLineClick(itemId: String) {
        CartAnalyticsHelper.trackRemoveLineClickEvent()
        cartViewModel.removeLine(itemId)
    }

    override fun onProductClick(line: CartLine) {
        // Any exception from parsing the deeplink or building the intent is logged, and no screen
        // is opened.
        try {
            val params = productPageActivityParamsUtils.fromDeeplink(line.deeplink)
            startActivity(intentManager.getProductActivityIntent(params.productId, params.skuId))
        } catch (e: Exception) {
            Log.e("NativeCartFragment", "Failed to open product deeplink", e)
        }
    }

    override fun onQuantityChange(line: CartLine, newQuantity: Int) {
        // The update request is sent before analytics. An unchanged quantity counts as "remove":
        // old 2 and new 3 gives "add", while 3 and 3 gives "remove".
        cartViewModel.updateCartLine(line.id, line.parseLineCartBody(newQuantity))
        // analytics
        val addOrRemove = if (line.quantity < newQuantity)  "add" else "remove"
        // The minimum quantity is reported only for lines that show a progressive discount text;
        // other lines report null.
        if (line.progressiveDiscountText != null) {
            CartAnalyticsHelper.trackOnQuantityChangeProgressiveDiscountEvent(line.progressiveDiscountMinimumQuantity, addOrRemove)
        } else {
            CartAnalyticsHelper.trackOnQuantityChangeProgressiveDiscountEvent(null, addOrRemove)
        }
    }

    private fun processWishlist(state: WishlistStates) {
        when (state) {
            is WishlistStates.OldWishlist -> startOldWishlist(state.skuId)
            is WishlistStates.AlreadyInWishlist -> showAlreadyInWishlistError()
            is WishlistStates.AddInWishlistError -> showAddInWishlistError()
        }
    }

    /**
     * The result comes back under WISHLIST_ACTIVITY_REQUEST_CODE and, when a Wishlist extra is
     * present, is handled in addToWishlist.
     */
    private fun startOldWishlist(skuId: String) {
        startActivityForResult(
            AddToWishlistActivity.newAddProduct(
                requireContext(),
                skuId,
                WishlistTrack.Origin.PDP
            ), WISHLIST_ACTIVITY_REQUEST_CODE
        )
    }

    private fun showAlreadyInWishlistError() {
        val errorMessage = getString(R.string.favorite_already_added)
        showSnackbar(errorMessage, Snackbar.LENGTH_SHORT)
    }

    private fun showAddInWishlistError() {
        val errorMessage = getString(R.string.favorite_add_error)
        showSnackbar(errorMessage, Snackbar.LENGTH_SHORT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled here; handled cases return early, and everything else
        // reaches super.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADDRESS_ACTIVITY_REQUEST_CODE -> {
                    cartViewModel.getCart()
                    return
                }
                WISHLIST_ACTIVITY_REQUEST_CODE -> {
                    if (data != null && data.hasExtra(coreConstants.WISH_LIST)) {
                        // The safe cast gives null for a missing or different extra type, and such
                        // results fall through to super.
                        val wishlist = data.getSerializableExtra(coreConstants.WISH_LIST) as? Wishlist
                        if (wishlist != null) {
                            addToWishlist(wishlist)
                            return
                        }
                    }
                }
                else -> { }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun addToWishlist(wishlist: Wishlist) {
        // The snackbar's action opens the wishlist screen; the change is then published through
        // the view model with the wishlist id.
        Snackbar.make(
            requireView(),
            getString(R.string.favorite_saved_message, wishlist.name),
            Snackbar.LENGTH_LONG
        ).setAction(getString(R.string.favorite_go_to_wishlist)) {
            startActivity(intentManager.getWishlistIntent())
        }.show()

        cartViewModel.publishWishlistChanged(wishlist.id)
    }

    override fun onServiceClick(
        cartLine: CartLine,
        focusedService: ServiceCart,
        selectedServices: List<ServiceCart>
    ) {
        // Maps each selected service id to its option id; if an id appears twice, the later entry
        // wins.
        val selectedServiceMap = hashMapOf<String, String>()

        selectedServices.forEach {
            selectedServiceMap[it.id] = it.optionId
        }

        CartAnalyticsHelper.trackServiceClick(focusedService)

        startActivity(
            intentManager.getProductServicesV2Intent(
                requireContext(),
                cartLine.skuId,
                cartLine.storeId,
                cartLine.name ,
                Money(cartLine.price).amount.toDouble(),
                cartLine.image,
                focusedService.id,
                selectedServiceMap,
                cartLine.quantity,
                "cesta"
            )
        )
    }

    /**
     * Adapts the two lambdas to the dialog interface: primaryButtonAction runs cancelAction and
     * secondaryButtonAction runs moveAction.
     */
    class DialogCallback(private val cancelAction: () -> Unit, private val moveAction: () -> Unit) :
        GenericDialogFragment.IGenericErrorDialogFragment {
        override fun primaryButtonAction() {
            cancelAction()
        }

        override fun secondaryButtonAction() {
            moveAction()
        }
    }

    companion object {
        private const val DIALOG_TAG = "GENERIC_DIALOG_FRAGMENT"
        private const val CART_SESSION_ID = "CART"
        /**
         * The two request codes tell address results apart from wishlist results in
         * onActivityResult.
         */
        private const val ADDRESS_ACTIVITY_REQUEST_CODE = 222
        private const val WISHLIST_ACTIVITY_REQUEST_CODE = 999
        private const val CART_EXTRAS = "CART_EXTRAS"
        /**
         * Sentinel service id that trackPageView leaves out of cd91.
         */
        private const val SERVICE_VIEW = "NO_SERVICE_SELECTED"

        @JvmStatic
        fun newInstance(hasCurrentCart: Boolean) = CartListFragment().apply {
            arguments = Bundle().apply {
                putBoolean(CART_EXTRAS, hasCurrentCart)
            }
        }
    }

}
