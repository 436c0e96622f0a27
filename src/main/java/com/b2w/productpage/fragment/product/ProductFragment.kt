/*
 * Drives a product detail screen. It inflates the layout, gives a ProductPageController to an
 * Epoxy recycler view, and turns every state the shared baseFragmentViewModel emits into setter
 * calls on that controller. onViewCreated wires the list and the scroll-driven toolbar colors,
 * sends the product request built from the arguments, and starts observing the product. The first
 * successful product registers all other observers once and starts the Q&A, combo, freight and
 * favorite lookups. User actions come back from the controller as listener callbacks and either
 * call the view model, open fragments, dialogs or deep links, or build AddToCartInput lists for
 * addToCart.
 */
package com.b2w.productpage.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.droidwork.service.WishlistService
import com.b2w.productpage.R
import com.b2w.productpage.controller.ProductPageController
import com.b2w.productpage.databinding.FragmentProductScreenBinding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.review.Review
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.KoinUtils
import com.b2w.utils.extensions.networkSubscribe
import com.google.android.material.animation.ArgbEvaluatorCompat
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.manager.accountsessionmanager.AccountSessionAddressManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.security.riskified.Riskified
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.DimensionUtils
import com.b2w.droidwork.activity.wishlist.AddToWishlistActivity
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.configs.MultiListConfigHelper
import com.b2w.droidwork.constant.Intent.ProductPage.PRODUCT_FAVORITED_RESULT_CODE
import com.b2w.droidwork.constant.Intent.ProductPage.PRODUCT_UNFAVORITED_RESULT_CODE
import com.b2w.droidwork.extensions.showSnackbar
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.droidwork.track.wishlist.WishlistTrack
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.b2wapi.cart.CartServiceOptionBFF
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.dto.model.productPage.utils.Status
import com.b2w.dto.model.qna.Owner
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.wishlist.Wishlist
import com.b2w.network.utils.HttpStatus
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.databinding.FragmentProductServicesPoliceBinding
import com.b2w.productpage.databinding.FragmentProductServicesRobberyBinding
import com.b2w.productpage.databinding.FragmentRepackagedBottomSheetBinding
import com.b2w.productpage.databinding.FragmentServiceInstallationAirBinding
import com.b2w.productpage.databinding.FragmentServiceInstallationEletroBinding
import com.b2w.productpage.databinding.FragmentServiceInstallationFurnitureBinding
import com.b2w.productpage.databinding.FragmentSynopsisBottomSheetBinding
import com.b2w.productpage.databinding.FragmentUsedProductBottomSheetBinding
import com.b2w.productpage.databinding.LayoutBottomSheetCarbonNeutralBinding
import com.b2w.productpage.fragment.freight.FreightOptionsFragment
import com.b2w.productpage.fragment.moreOffers.MoreOffersFragment
import com.b2w.productpage.fragment.moreOffers.MoreOffersV2Fragment
import com.b2w.productpage.fragment.paymentoptions.PaymentOptionsFragment
import com.b2w.productpage.fragment.pickorship.MoreStoresFragment
import com.b2w.productpage.fragment.pickorship.MoreStoresV2Fragment
import com.b2w.productpage.fragment.qna.QnaSendQuestionFragment
import com.b2w.productpage.fragment.qna.QnaSpecificQuestionFragment
import com.b2w.productpage.fragment.qna.QuestionsFragment
import com.b2w.productpage.fragment.reportadvertisement.ReportAdvertisementFragment
import com.b2w.productpage.fragment.reviews.FilterReviewsFragment
import com.b2w.productpage.fragment.reviews.ReviewsFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.fragment.technicalinfo.TechnicalInfoFragment
import com.b2w.productpage.modal.BuyWithAmeActivity
import com.b2w.productpage.modal.O2OMixedInfoActivity
import com.b2w.productpage.model.product.Analytics
import com.b2w.productpage.model.product.FreightOption
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductRequest
import com.b2w.productpage.model.product.Tooltip
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.utils.FeedbackHandler
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.productpage.utils.QnaLikeHandler
import com.b2w.productpage.utils.StateFreightMessageError
import com.b2w.productpage.utils.StateInvalidZipcodeError
import com.b2w.spacey.activities.RatingDetailsBottomSheetActivity
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.uicomponents.mediaviewer.MediaItem
import com.b2w.uicomponents.mediaviewer.MediaViewerActivity
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.uicomponents.tooltip.B2WTooltip
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import com.b2w.utils.errorData
import com.b2w.utils.extensions.addClickListenerText
import com.b2w.utils.extensions.canOpenDeeplink
import com.b2w.utils.extensions.fadeAnimation
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.hideKeyboard
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setParamIfNotEmpty
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.youtube.player.YouTubeStandalonePlayer
import io.galvidor.core.config.APIFlow
import io.galvidor.core.manager.PFM
import io.galvidor.core.manager.ProductPageActivityParams
import io.galvidor.red.REDButton
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements ProductPageListener and IOnLikeDislikeClick so the controller's rows call back into
 * this fragment. It also implements IQuantitySelectorCallBack, so the quantity dialog opened by
 * onQuantityClicked reports its choice through onQuantityChanged.
 */
class ProductFragment :
    BaseBuyButtonFragment(),
    ProductPageListener,
    IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {

    override var toolbarTitle: String = ""
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window, so delayed work must hold its own reference to the binding.
     */
    private var _binding: FragmentProductScreenBinding? = null
    internal val binding get() = _binding!!

    /**
     * Resolved from the Koin scope when the fragment is constructed; here it is used only to pass
     * a recommendation's deeplink as external params before that product is opened.
     */
    private val mCartManager: ICartManager = getKoinScope().get()
    /**
     * Lazy, so the controller is built on first use with this fragment as its listener; the same
     * instance is returned as both epoxyController and spaceyController.
     */
    private val productPageController by lazy { ProductPageController(this) }
    /**
     * Set by setupZipcodeValue: true when the zipcode came from the user typing it
     * (onZipcodeEndReached). trackFreightError reports it.
     */
    private var isManualFreightInput: Boolean = false
    /**
     * Number of extra buy-together products currently checked; each checkbox callback adds or
     * subtracts exactly one.
     */
    private var buyWithTotalProducts: Int = 0
    /**
     * Gates onFavoriteClicked. It stays false until initFavoriteStatus succeeds and is set to
     * false while an add or remove request is running, so repeated taps cannot start overlapping
     * wishlist calls.
     */
    private var mAllowFavoriteClick: Boolean = false
    private var mIsFavorite: Boolean = false
    /**
     * The lateinit views below are assigned in setupViews; touching them before onViewCreated
     * throws.
     */
    private lateinit var mEpoxyProductFragment: EpoxyRecyclerView
    private lateinit var mSKULoadingLayout: View
    private lateinit var mGenericErrorPlaceholder: GenericErrorView
    private lateinit var mDrawerLayout: View
    private lateinit var mShimmerLoading: FrameLayout
    private lateinit var mMaxQuantity: View
    /**
     * Nullable because the cart view comes from the base class's menu and is looked up by
     * identifier name; when it is missing, the cart icon is simply not tinted.
     */
    private var mCartImageView: ImageView? = null
    /**
     * Holds only the digits of the last zipcode used for freight; it is sent along with freight
     * and freight-error tracking.
     */
    private var mCurrentZipcode = ""
    /**
     * Running total of the buy-together price. Each product success resets it to the main offer's
     * bestPriceValue, and the checkboxes then add or subtract. Example: main 100.0, first product
     * 30.0 checked gives 130.0; unchecking it returns 100.0.
     */
    private var buyWithTotalPrice: Double = 0.0
    /**
     * Kept so showFeedbackErrorToast can cancel the previous toast before showing a new one,
     * instead of letting toasts queue.
     */
    private var feedbackErrorToast: Toast? = null

    // Start and final toolbar colors, interpolated by the scroll progress
    private val toolbarColors by lazy {
        // Each getter resolves its color through requireContext on every read, so the colors are
        // only valid while the fragment is attached; the lazy delegate caches the holder object,
        // not the color values.
        object {
            val backgroundStartColor: Int
                get() = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            val backgroundFinalColor: Int
                get() = ContextCompat.getColor(requireContext(), android.R.color.white)
            val iconsStartColor: Int
                get() = ContextCompat.getColor(requireContext(), android.R.color.white)
            val iconsFinalColor: Int
                get() = ContextCompat.getColor(requireContext(), android.R.color.black)
        }
    }
    /**
     * Blends each ARGB channel linearly between the start and final color by a fraction; 0 gives
     * the start color and 1 the final one.
     */
    private var argbEvaluator = ArgbEvaluatorCompat()
    private var mWishListService = WishlistService()
    /**
     * Fraction of the toolbar height scrolled, capped at SCROLL_PROGRESS_COERCE_MAX. It starts at
     * Float.MIN_VALUE, the smallest positive float, so the first color pass before any scroll
     * draws the start colors.
     */
    private var scrollProgress = Float.MIN_VALUE
    /**
     * Number of banner-eligible visits allowed inside one time window;
     * handlePaidTrafficBannerVisibility compares the visit count against it.
     */
    private var paidTrafficMaxVisits = 2
    /**
     * Ensures the product-service selection is tracked only on the first checkbox change of this
     * fragment instance, whether that change checks or unchecks the box.
     */
    private var productServicesCheckBoxFlag = false
    /**
     * The buy-together flags decide which extra inputs onBuyWithClickListener adds to the cart;
     * the combo VIP flag does the same for handleBFFAddToCart.
     */
    private var isComboFirstProductChecked = false
    private var isComboSecondProductChecked = false
    private var isComboVipChecked = false
    /**
     * When true, getAddCartInput attaches the first offered service option to the main product and
     * skips the separate service-selling step.
     */
    private var isProductServicesChecked: Boolean = false
    /**
     * Assigned on the first successful reviews state. onReviewClick checks isInitialized before
     * reading it; onFilterReviewsClick reads it directly.
     */
    private lateinit var reviews: Review
    /**
     * Set when the user opens the wishlist from the success snackbar; onResume then clears it and
     * re-queries the favorite status, because the list may have changed elsewhere.
     */
    private var shouldVerifyProductFavorite = false
    private var detector: GestureDetectorCompat? = null
    /**
     * These dependencies are fetched eagerly from Koin when the fragment is constructed, while the
     * by-inject ones below resolve on first access.
     */
    private val productPageActivityParamsUtils: IProductPageActivityParamsUtils = KoinUtils.getKoinInstance<IProductPageActivityParamsUtils>()
    private val coreSharedPreferences: ICoreSharedPreferences = KoinUtils.getKoinInstance<ICoreSharedPreferences>()
    private val configHelper: PDPConfigHelper by inject()
    private val riskified: Riskified = KoinUtils.getKoinInstance<Riskified>()
    private val accountSessionManager: AccountSessionManager by inject()
    internal val accountSessionAddressManager: AccountSessionAddressManager by inject()
    /**
     * The only product property value that is pushed onto the view model's category stack; for any
     * other product an empty string is pushed.
     */
    private var productProprietyCategory: String = "book"
    private var productIdKey = "productId"
    /**
     * Makes setupObservers run once per view. It is reset in onDestroyView so that a recreated
     * view registers new observers bound to the new viewLifecycleOwner.
     */
    private var observersRegistered = false

    /**
     * Sent as the context value in the recommendation request parameters.
     */
    private var productKey = "product"

    /**
     * Passed as the third Owner argument when sending Q&A likes and dislikes.
     */
    private var custumerKey = "customer"

    /**
     * Identifier name used to find the cart ImageView inside the base class's cart menu view.
     */
    private var imageViewKey = "imageView"

    companion object {
        /**
         * Request code for the address registration screen; that screen is started from the
         * activity, so its result reaches the activity rather than this fragment.
         */
        private const val REGISTER_NEW_ADDRESS = 9001
        /**
         * Upper bound of scrollProgress; onStop also passes it to force the toolbar icons to their
         * final color.
         */
        const val SCROLL_PROGRESS_COERCE_MAX = 1F
        /**
         * The two preference keys hold the start of the current paid-traffic window and the count
         * of visits counted inside it.
         */
        private const val SHARED_PREFERENCE_KEY_START_TIME = "paid_traffic_count_start_time"
        private const val SHARED_PREFERENCE_KEY_VISITS = "paid_traffic_count"
        /**
         * Log tag for wishlist errors written by showDefaultError.
         */
        private const val NATIVE_WISHLIST = "Native Wishlist"
        /**
         * Request code for AddToWishlistActivity; handleAddToFavoritesResult treats only this code
         * with RESULT_OK as a successful add.
         */
        private const val RC_ADD_ITEM = 999
    }

    /**
     * The value returned by super is ignored; the root of the newly inflated binding is returned,
     * not attached, because the fragment manager attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentProductScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: views and the controller are wired first, then the product request is sent,
     * then the product is observed. The observer still receives a value set before it was
     * registered, because LiveData delivers its latest value to a new active observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resolves the view id from a resource name at runtime; a missing identifier leaves
        // mCartImageView null.
        mCartImageView = mCartMenuView?.findViewById(
            IdentifierUtils.getInstance().getItemIdByIdentifier(imageViewKey)
        )
        setupViews(view)
        setupViewModel()
        setupProductObserver()
    }

    /**
     * Both loading callbacks ignore offerId and only forward the flag to the controller, which
     * redraws the matching buy button.
     */
    override fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String?) {
        productPageController.setIsLoadingAddToCart(isLoading)
    }

    override fun setBuyWithLoadingState(isLoading: Boolean, offerId: String?) {
        productPageController.setIsLoadingBuyWithAddToCart(isLoading)
    }

    /**
     * Recolors the toolbar from the current scroll progress, undoing the forced final icon color
     * that onStop applied.
     */
    override fun onStart() {
        super.onStart()
        setToolbarIconsColor()
        setToolbarBackgroundColor()
    }

    /**
     * Runs after the user comes back from the wishlist screen opened by the snackbar, so the
     * favorite icon reflects changes made there.
     */
    override fun onResume() {
        super.onResume()
        if (shouldVerifyProductFavorite) {
            shouldVerifyProductFavorite = false
            productPageController.getProduct()?.let { initFavoriteStatus(it.skuId) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Forces the icons to their final color while the fragment is stopped; the background
        // color is left as it was.
        setToolbarIconsColor(SCROLL_PROGRESS_COERCE_MAX)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clears the view model and pops the category entry pushed by the product observer, so
        // each stack call is paired with an unstack for this view.
        baseFragmentViewModel.clear()
        baseFragmentViewModel.unstackLastProductProprietyCategory()

        // Reset before the binding is dropped so the next onViewCreated registers observers on the
        // new view lifecycle.
        observersRegistered = false
        _binding = null
    }

    /**
     * The base class uses the same ProductPageController both as the Epoxy controller and as the
     * Spacey controller.
     */
    override val epoxyController: ProductPageController
        get() = productPageController

    override val spaceyController: ISpaceyController
        get() = productPageController

    private fun setupViews(view: View) {
        mDrawerLayout = view.findViewById(R.id.drawer_layout)
        mGenericErrorPlaceholder = view.findViewById(R.id.generic_error_placeholder_pdp)
        mShimmerLoading = view.findViewById(R.id.shimmer_loading)
        mSKULoadingLayout = view.findViewById(R.id.loading_sku)
        mEpoxyProductFragment = view.findViewById(R.id.epoxy_product_fragment)
        mMaxQuantity = view.findViewById(R.id.view_max_quantity)
        mEpoxyProductFragment.setController(productPageController)
        // Keeps up to 50 item views cached off screen, so scrolling back to them does not require
        // a rebind.
        mEpoxyProductFragment.setItemViewCacheSize(50)
        mEpoxyProductFragment.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                // Progress is the vertical scroll offset divided by the toolbar height, capped at
                // 1. Example: a 168px toolbar at offset 84 gives 0.5, a half-blended color; offset
                // 400 gives about 2.38, capped to 1. The colors are recomputed only when the value
                // actually changes.
                override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
                    val previousScrollProgress = scrollProgress
                    scrollProgress =
                        mEpoxyProductFragment.computeVerticalScrollOffset() / binding.toolbar.height.toFloat()
                    scrollProgress = minOf(SCROLL_PROGRESS_COERCE_MAX, scrollProgress)
                    if (scrollProgress != previousScrollProgress) {
                        setToolbarIconsColor()
                        setToolbarBackgroundColor()
                    }
                }
            }
        )
    }

    override val toolbarMenuResource: Int?
        get() = R.menu.v2_menu_product_main_toolbar

    /**
     * Blends from transparent to white by scrollProgress, so the toolbar is see-through at the top
     * and becomes solid white once the list has scrolled one toolbar height.
     */
    private fun setToolbarBackgroundColor() {
        val currentColor = argbEvaluator.evaluate(
            scrollProgress,
            toolbarColors.backgroundStartColor,
            toolbarColors.backgroundFinalColor
        )
        mToolbar?.setBackgroundColor(currentColor)
    }

    /**
     * Blends from white to black using the given progress, or scrollProgress when none is passed.
     * The result tints the title, navigation and overflow icons, every menu icon and the cart
     * image, so all of them change color together.
     */
    private fun setToolbarIconsColor(
        progress: Float? = null
    ) {
        val currentColor = argbEvaluator.evaluate(
            progress ?: scrollProgress,
            toolbarColors.iconsStartColor,
            toolbarColors.iconsFinalColor
        )
        mToolbar?.setTitleTextColor(currentColor)
        mToolbar?.navigationIcon?.setTint(currentColor)
        mToolbar?.overflowIcon?.setTint(currentColor)
        mToolbar?.menu?.let { menu ->
            for (i in 0 until menu.size()) {
                menu.getItem(i).icon?.setTint(currentColor)
            }
        }
        mCartImageView?.setColorFilter(currentColor)
    }

    /**
     * Share is consumed here and returns true. A favorites tap starts onFavoriteClicked and then
     * still falls through to the base class handler.
     */
    override fun onMenuItemClick(
        item: MenuItem
    ): Boolean {
        if (item.itemId == R.id.action_share) {
            onShareItemClicked()
            return true
        }
        if (item.itemId == R.id.action_favorites) {
            onFavoriteClicked()
        }

        return super.onMenuItemClick(item)
    }

    /**
     * Asks the wishlist service whether the SKU is favorited. Only a successful answer enables
     * favorite taps and sets the icon; on error the stack trace is printed and taps stay disabled.
     */
    private fun initFavoriteStatus(skuId: String?) {
        mWishListService.isFavoriteRx(skuId)
            .networkSubscribe()
            .subscribe(
                { isFavorite ->
                    mAllowFavoriteClick = true
                    mIsFavorite = isFavorite
                    baseFragmentViewModel.setFavoritesIcon(mIsFavorite)
                },
                { throwable: Throwable -> throwable.printStackTrace() }
            )
    }

    /**
     * Taps are ignored while mAllowFavoriteClick is false, which covers both the initial lookup
     * and any add or remove request still in flight.
     */
    private fun onFavoriteClicked() {
        if (mAllowFavoriteClick) {
            if (mIsFavorite) {
                removeFavorite()
            } else {
                addFavorite()
            }
        }
    }

    private fun setupFavoritesObserver() {
        // The observed pair is destructured; its second value reaches switchFavoriteIcon as the
        // animate argument.
        baseFragmentViewModel.switchFavoritesIcon.observe(viewLifecycleOwner) { (isFavorite, isLogged) ->
            switchFavoriteIcon(isFavorite, isLogged)
        }
    }

    /**
     * Fills the icon right away and blocks further taps. A logged-in user with multi-list enabled
     * picks a list in AddToWishlistActivity, and handleAddToFavoritesResult handles the result.
     * Otherwise the SKU is added directly. A conflict response still counts as favorited; any
     * other error restores the empty icon and shows a toast.
     */
    private fun addFavorite() {
        baseFragmentViewModel.setFavoritesIcon(true, true)
        mAllowFavoriteClick = false
        if (accountSessionManager.isLogged() && MultiListConfigHelper.isEnabled) {
            startActivityForResult(AddToWishlistActivity.newAddProduct(requireContext(), skuId(),
                    WishlistTrack.Origin.PDP), RC_ADD_ITEM)
        } else {
            skuId()?.let {
                mWishListService.addFavorite(it, "Produto")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateFavorite(true)
                            mAllowFavoriteClick = true
                            PDPAnalyticsHelper.trackFavorite()
                            // Returns the product id to the calling activity with the favorited
                            // result code, so the previous screen can update its own state.
                            activity?.setResult(PRODUCT_FAVORITED_RESULT_CODE, Intent().putExtra("productId", currentProduct()?.id))
                        }, { throwable ->
                            if (hasConflictOnAddFavorite(throwable)) {
                            updateFavorite(true)
                            } else {
                            baseFragmentViewModel.setFavoritesIcon(false, false)
                            showDefaultError(throwable, getString(R.string.error_need_select_sku_message))
                            }
                            mAllowFavoriteClick = true
                        })
            }
        }
    }

    private fun hasConflictOnAddFavorite(throwable: Throwable): Boolean {
        // A Conflict status from the add call means the product is already in the list, so the
        // caller treats it as a success.
        return throwable is retrofit2.HttpException && throwable.code() == HttpStatus.Conflict.code
    }

    /**
     * Empties the icon right away and blocks taps. With the remote-favorites feature on, or a
     * logged-out user, one removal call by SKU and product id is made. Otherwise the wishlists
     * containing the SKU are fetched and the product is removed from each of them.
     */
    private fun removeFavorite() {
        baseFragmentViewModel.setFavoritesIcon(false, true)
        mAllowFavoriteClick = false
        val isFavoriteButtonReactNativeFlowEnabled = B2WApplication.getFeatureByService("react-native-favorites").isEnabled
        if (isFavoriteButtonReactNativeFlowEnabled || !accountSessionManager.isLogged()) {
            currentProduct()?.let {
                mWishListService.removeFavorite(baseFragmentViewModel.requireProduct().skuId, it.id, "Produto")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            updateFavorite(false)
                            mAllowFavoriteClick = true
                            PDPAnalyticsHelper.trackUnfavorite()
                            activity?.setResult(PRODUCT_UNFAVORITED_RESULT_CODE, Intent().putExtra("productId", currentProduct()?.id))
                        }) { throwable ->
                            baseFragmentViewModel.setFavoritesIcon(true)
                            // On failure the icon is filled again and a toast with the default
                            // cart error message is shown.
                            showDefaultError(throwable)
                            mAllowFavoriteClick = true
                        }
            }
        } else {
            mWishListService.getWishlistProductSku(baseFragmentViewModel.requireProduct().skuId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Each list removal is a separate request; every success empties the icon
                        // and publishes that list id, and every failure fills it again, so the
                        // last request to finish decides the icon.
                        for (wishlistId in it.lists) {
                            removeWishlist(wishlistId!!)
                        }
                        mAllowFavoriteClick = true

                        currentProduct()?.let { product ->
                            activity?.setResult(PRODUCT_UNFAVORITED_RESULT_CODE, Intent().putExtra("productId", product.id))
                        }

                        PDPAnalyticsHelper.trackUnfavorite()
                    }) {
                        baseFragmentViewModel.setFavoritesIcon(true)
                        mAllowFavoriteClick = true
                    }
        }
    }

    /**
     * Runs nothing when there is no current product. A success marks the product as not favorited
     * and announces the changed list; an error restores the favorited state and shows the cart
     * error toast.
     */
    private fun removeWishlist(wishlistId: String) {
        currentProduct()?.let {
            mWishListService.removeProductFromWishlist(wishlistId, skuId(), it.id, "Produto")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        baseFragmentViewModel.setFavoritesIcon(false, true)
                        this.publishWishlistChanged(wishlistId)
                        mIsFavorite = false
                        mAllowFavoriteClick = true
                    }
                    ) { error ->
                        baseFragmentViewModel.setFavoritesIcon(true, true)
                        showDefaultErrorToast(getString(R.string.cart_default_error_message))
                        mAllowFavoriteClick = true
                        mIsFavorite = true
                        error.printStackTrace()
                    }
        }
    }

    /**
     * Updates variables, sends changed event of wishlist
     */
    private fun updateFavorite(isFavorite: Boolean) {
        this.mIsFavorite = isFavorite
        // Publishes WishlistService.temporaryListId as the changed list, because the direct add
        // and remove calls do not name a specific list.
        publishWishlistChanged(WishlistService.temporaryListId)
    }

    /**
     * Swaps the drawable, then reapplies the tint, because a newly set drawable does not carry the
     * tint of the previous icon.
     */
    private fun switchFavoriteIcon(isFavorite: Boolean, animate: Boolean = false) {
        val imageId = if (isFavorite) {
            R.drawable.ic_favorite_white_filled_24dp
        } else {
            R.drawable.ic_favorite_white_empty_24dp
        }
        mToolbar?.menu?.findItem(R.id.action_favorites)?.icon = context?.let {
            ContextCompat.getDrawable(it, imageId)
        }

        setToolbarIconsColor()
    }

    private fun publishWishlistChanged(wishlistId: String?) {
        // Emits on the application-wide wishlist subject so other screens can refresh; null is
        // passed on as it is.
        B2WApplication.getWishlistChangedPublishSubject().onNext(wishlistId)
    }

    private fun trackActions(action: String) {
        // Sends only the origin, the action name and a true flag; every optional field is null.
        WishlistTrack(requireContext()).trackActions(WishlistTrack.Origin.PDP, action, true, null, null,
                null, null, null, null,
                null)
    }

    private fun onShareItemClicked() {
        // Does nothing until the product has loaded successfully.
        baseFragmentViewModel.product.value?.data()?.let {
            shareProduct(it)
        }
    }

    /**
     * Counts visits in a rolling window of configHelper.paidTrafficLimitTimer milliseconds.
     * Outside the window the count resets to 0 and the window restarts now; inside it the count
     * goes up. Example with a limit of 2: the first call gives 0 (shown), the next gives 1
     * (shown), the third gives 2 (hidden) until the window expires. Each call stores a visit.
     */
    private fun handlePaidTrafficBannerVisibility(): Boolean {
        val currentTime = System.currentTimeMillis()

        val configTimer = configHelper.paidTrafficLimitTimer
        val startTime = coreSharedPreferences.getLong(SHARED_PREFERENCE_KEY_START_TIME, 0)
        var visits = coreSharedPreferences.getInt(SHARED_PREFERENCE_KEY_VISITS, 0)

        if (currentTime <= startTime + configTimer) {
            visits++
        } else {
            visits = 0
            coreSharedPreferences.saveLong(SHARED_PREFERENCE_KEY_START_TIME, currentTime)
        }

        coreSharedPreferences.saveInt(SHARED_PREFERENCE_KEY_VISITS, visits)

        return visits < paidTrafficMaxVisits
    }

    /**
     * Opens the system chooser with the product's share URL as plain text, then records the share.
     */
    private fun shareProduct(product: Product) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, product.shareUrl)
        }
        startActivity(Intent.createChooser(sendIntent,
                getString(R.string.product_share_action)))

        trackShareAction(product)
    }

    private fun trackShareAction(product: Product) {
        AnalyticsHelper.getInstance().trackADBMobileShareAction(product.name)
        FirebaseAnalyticsUtils.instance.trackShareAction(product.id)
    }

    /**
     * Shows a toast with the given message or the default cart error message, and logs the error
     * under the wishlist tag.
     */
    private fun showDefaultError(error: Throwable, errorMessage: String = getString(R.string.cart_default_error_message)) {
        showDefaultErrorToast(errorMessage)
        Log.e(NATIVE_WISHLIST, error.toString())
        error.printStackTrace()
    }

    private fun showDefaultErrorToast(errorMessage: String) {
        // Skips the toast when the fragment is detached, because there is no context to show it
        // with.
        context?.let {
            Toast.makeText(it, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both helpers return null until the product state holds successful data, so callers must
     * handle a missing product.
     */
    private fun skuId(): String? {
        return baseFragmentViewModel.product.value?.data()?.skuId
    }

    private fun currentProduct(): Product? {
        return baseFragmentViewModel.product.value?.data()
    }

    private fun setupViewModel() {
        // The request is parsed from the arguments twice, once for the view model and once for the
        // logged path; a null request produces the path with null as the product id.
        baseFragmentViewModel.setProductRequest(getProductRequestFromArgs())
        riskified.logRequest("/product/" + getProductRequestFromArgs()?.productId)
    }

    /**
     * requireArguments throws outside runCatching when the fragment has no arguments. A missing or
     * unreadable parcelable inside it is logged and turns into null.
     */
    private fun getProductRequestFromArgs(): ProductRequest? = requireArguments().let { bundle ->
        runCatching {
            ProductRequest.fromProductPageActivityParams(bundle.getParcelable<ProductPageActivityParams>("product_page_activity_params")!!)
        }.onFailure { CrashlyticsUtils.logException(it) }
                .getOrNull()
    }

    /**
     * Called once per view from the first successful product, so the freight, reviews, Q&A and
     * recommendation states only start being drawn once there is a product to attach them to.
     */
    private fun setupObservers() {
        baseFragmentViewModel.freightOptions.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> {
                    // On success the loading and error flags are cleared and the data is shown,
                    // and the view model decides whether the freight block is ignored.
                    epoxyController.run {
                        setIsLoadingFreight(false)
                        setFreightOptions(it.data)
                        setShouldIgnoreFreight(baseFragmentViewModel.shouldIgnoreFreight())
                        setHasFreightError(false)
                    }
                    val address = it.data.address
                    if (address != null) {
                        // Keep the stored user address in sync with the one the freight was calculated for
                        if (address.zipCode != B2WApplication.mCurrentUserAddress?.cep) {
                            // saveAddressInfo runs in the fragment's lifecycleScope, so it is
                            // cancelled if the fragment is destroyed before it finishes.
                            lifecycleScope.launch {
                                saveAddressInfo(address)
                            }
                        }
                    }
                    trackFreight(it.data)
                }

                is StateLoading -> {
                    epoxyController.setIsLoadingFreight(true)
                }

                is StateInvalidZipcodeError -> {
                    // when checks its branches in order, so these two specific error states are
                    // matched before the generic StateError branch; each one shows its own alert
                    // text.
                    handleFreightOptionsError(getString(R.string.invalid_zipcode_error))
                }

                is StateFreightMessageError -> {
                    handleFreightOptionsError(it.errorData?.message)
                }
                is StateError -> {
                    handleFreightOptionsError(getString(R.string.freight_error_unavailable_message))
                }
                else -> Unit
            }
        }
        // On success the returned deep link is opened when the device can handle it; otherwise the
        // product is passed to BuyWithAmeActivity. Any status other than success or loading clears
        // the spinner and shows a short snackbar.
        baseFragmentViewModel.buyWithAmeLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    epoxyController.setIsLoadingAme(false)
                    val deeplink = it?.data?.deeplink

                    if (deeplink != null && requireContext().canOpenDeeplink(deeplink)) {
                        requireContext().openDeeplink(deeplink)
                    } else {
                        baseFragmentViewModel.product.value?.data()?.let { product ->
                            BuyWithAmeActivity.launch(requireContext(), product)
                        }
                    }
                }

                Status.LOADING -> {
                    epoxyController.setIsLoadingAme(true)
                }

                else -> {
                    epoxyController.setIsLoadingAme(false)
                    //TODO CRIAR MENSAGEM DE ERROR
                    showSnackbar(requireView(), "Ocorreu um erro, tente novamente mais tarde", Snackbar.LENGTH_SHORT)
                }
            }
        }

        // A successful review is cached in reviews for the tap handlers, and its rating
        // distribution is handed to the view model for the star filter. Loading clears any old
        // error; every other state shows the reviews error.
        baseFragmentViewModel.reviews.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> {
                    reviews = it.data
                    epoxyController.setHasReviewsError(false, null)
                    epoxyController.setIsLoadingReviews(false)
                    epoxyController.setReview(it.data)
                    // The rating distribution is optional; without it the star count list is left
                    // unchanged.
                    reviews.rateDistribution?.let { stars ->
                        baseFragmentViewModel.setStarsCountList(stars)
                    }
                }
                is StateLoading -> {
                    epoxyController.setHasReviewsError(false, null)
                    epoxyController.setIsLoadingReviews(true)
                }
                else -> {
                    epoxyController.setIsLoadingReviews(false)
                    epoxyController.setHasReviewsError(true, R.string.error_handler_reviews)
                }
            }
        }

        // The general and the user's own Q&A lists each have their own success, error and loading
        // setters on the controller; other states change nothing.
        baseFragmentViewModel.qna.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> epoxyController.setQnA(it.data)
                is StateError -> epoxyController.setQnaError()
                is StateLoading -> epoxyController.setLoadingQnA()
                else -> Unit
            }
        }

        baseFragmentViewModel.userQna.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> epoxyController.setUserQnA(it.data)
                is StateError -> epoxyController.setUserQnaError()
                is StateLoading -> epoxyController.setLoadingUserQnA()
                else -> Unit
            }
        }

        // Only a successful send is shown; failures and loading are ignored here.
        baseFragmentViewModel.sendQuestion.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> {
                    showSendQuestionSuccessMessage()
                }
                else -> Unit
            }
        }

        // A successful like updates the matching answer in both the general and the user's own
        // question lists held by the controller; an error shows a centered toast.
        baseFragmentViewModel.qnaLike.observe(viewLifecycleOwner) {
            if (it is Success) {
                QnaLikeHandler.like(
                    it.data,
                    epoxyController.questions?.questions,
                    epoxyController.userQuestions?.questions,
                    epoxyController
                )
            }
            if (it is Error) {
                showFeedbackErrorToast(getString(R.string.like_failed_message))
            }
        }

        baseFragmentViewModel.qnaDislike.observe(viewLifecycleOwner) {
            if (it is Success) {
                QnaLikeHandler.dislike(
                    it.data,
                    epoxyController.questions?.questions,
                    epoxyController.userQuestions?.questions,
                    epoxyController
                )
            }
            if (it is Error) {
                showFeedbackErrorToast(getString(R.string.dislike_failed_message))
            }
        }

        // Success clears the error, shows the recommendations and tracks their analytics; any
        // status other than loading shows the recommendations error text.
        baseFragmentViewModel.recommendationsLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    epoxyController.setHasRecommendationsError(false)
                    epoxyController.setIsLoadingRecommendations(false)
                    epoxyController.setRecommendations(it.data?.recommendations)
                    trackRecommendation(it.data?.analytics)
                }
                Status.LOADING -> {
                    epoxyController.setHasRecommendationsError(false)
                    epoxyController.setIsLoadingRecommendations(true)
                }
                else -> {
                    epoxyController.setIsLoadingRecommendations(false)
                    epoxyController.setHasRecommendationsError(
                        true,
                        getString(R.string.error_handler_message_recommendations)
                    )
                }
            }
        }

        // Every address that has a cep becomes the displayed zipcode and triggers a freight lookup
        // with false as the second argument; an address without a cep is ignored.
        baseFragmentViewModel.currentUserAddress.observe(viewLifecycleOwner) {
            it.cep?.let { cep ->
                mCurrentZipcode = cep
                epoxyController.setZipcodeText(cep)
                baseFragmentViewModel.getFreightOptions(cep, false)
            }
        }

        // The quantity is always shown. Freight is recalculated only when the product is loaded
        // and auto freight applies, and it uses the application's current address cep rather than
        // mCurrentZipcode.
        baseFragmentViewModel.quantity.observe(viewLifecycleOwner) {
            epoxyController.setQuantity(it)
            val product = baseFragmentViewModel.product.value?.data()
            if (product != null && shouldLoadFreightAuto()) {
                B2WApplication.mCurrentUserAddress?.cep?.let { cep ->
                    baseFragmentViewModel.getFreightOptions(cep)
                }
            }
        }

        // The customer state is processed inside ensureLogin, so the customer action runs only
        // after the login request flow has produced a result.
        baseFragmentViewModel.customerLiveData.observe(viewLifecycleOwner) { resource ->
            ensureLogin(HandleCustomerAction(this, resource))
        }

        // An empty combo list starts the fallback recommendation carousel, but the empty list is
        // still passed to the controller and its analytics are still tracked.
        baseFragmentViewModel.comboRecommendationLiveData.observe(viewLifecycleOwner) { response ->
            if (response is StateSuccess) {
                response.data()?.let { data ->
                    if (data.recommendations.isEmpty()) { //fallback
                        handleSpaceyRecommendationCarousel()
                    }

                    epoxyController.setComboVip(data.recommendations)
                    trackRecommendation(data.analytics)
                }
            }
        }

        setupFavoritesObserver()

        // Only a successful service response reaches the controller; loading and errors leave the
        // services section as it was.
        baseFragmentViewModel.productServicesLiveData.observe(viewLifecycleOwner){ response ->
            when (response) {
                is StateSuccess -> {
                    epoxyController.setProductServices(response.data)
                }
                else -> Unit
            }
        }

        // The carousel's tallest card is measured before the data is shown. The banner appears
        // only when the config flag is on, the visit window allows it, the list is not empty, and
        // the product has a tooltip. The visit is counted even when the list turns out to be
        // empty.
        baseFragmentViewModel.recommendationCarousel.observe(viewLifecycleOwner) { response ->
            if(response is StateSuccess){
                calculateRecommendationTallestProductViewIfNeeded(response.data.recommendations)
                epoxyController.setSpaceyRecommendationCarousel(response.data)

                if (configHelper.shouldShowPaidTrafficBannerEnabled && handlePaidTrafficBannerVisibility()) {
                    if (!response.data()?.recommendations.isNullOrEmpty()) {
                        baseFragmentViewModel.requireProduct().tooltip?.let { tooltip ->
                            showPaidTrafficBanner(tooltip)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears loading and the freight options, marks the error, and shows the given text, which may
     * be null.
     */
    private fun handleFreightOptionsError(message: String?) {
        epoxyController.apply {
            setIsLoadingFreight(false)
            setFreightOptions(null)
            setHasFreightError(true)
            setFreightAlertText(message)
        }
        // Reads the error from the freight state currently being handled and passes it to
        // tracking.
        trackFreightError((baseFragmentViewModel.freightOptions.value?.errorData()))
    }

    /**
     * Returns null without doing anything for a null customer.
     */
    internal fun handleCustomer(customer: Customer?) = customer?.let {
        // An unauthorized error response starts a token refresh; refreshTokenAndProceed then
        // either logs the user out or retries the purchase.
        if (it.hasErrors()) {
            if (it.errorResponse.isUnauthorized) {
                refreshTokenAndProceed()
            }
        }

        val canStartRegistrationCheckout = it.hasErrors().not()
        val needToShowCompleteRegistration = it.isPersonType && it.needToCompleteInfo()
        // The registration screen opens only when both flags are true. The address screen opens
        // only when the customer has no errors and has an address constraint. Ame checkout starts
        // only when neither condition holds.
        if (canStartRegistrationCheckout && needToShowCompleteRegistration) {
            showCompleteRegistrationActivity(it)
        } else if (canStartRegistrationCheckout && it.hasAddressConstraint()) {
            showRegistrationAddressActivity(baseFragmentViewModel.lastFreightZipcode.orEmpty())
        } else {
            baseFragmentViewModel.buyWithAme()
        }

        // Tracked on every call with a customer, whichever of the three branches ran.
        PDPAnalyticsHelper.trackBuyWithAme()
    }

    private fun setupProductObserver() {
        // Success shows the list and hides the shimmer and error views; loading shows only the
        // shimmer; an error switches to the retry placeholder.
        baseFragmentViewModel.product.observe(viewLifecycleOwner) { stateResponse ->
            when (stateResponse) {
                is StateSuccess -> {
                    mDrawerLayout.isVisible = true
                    mShimmerLoading.isVisible = false
                    mEpoxyProductFragment.setVisible(true)
                    mGenericErrorPlaceholder.setVisible(false)

                    // Fades out the SKU loading overlay that onSkuClick faded in, so a variant
                    // change ends when its product arrives.
                    mSKULoadingLayout.fadeAnimation(0f)
                    val product = stateResponse.data as Product

                    // Each success pushes exactly one category entry: the matching property, or an
                    // empty string when the product lacks it.
                    val productCategory = product.properties.firstOrNull {
                        it == productProprietyCategory
                    }

                    baseFragmentViewModel.stackProductProprietyCategory(productCategory.orEmpty())

                    epoxyController.apply {
                        setProduct(product)
                        setHasQna(baseFragmentViewModel.hasQna())
                    }

                    if (!observersRegistered) {
                        observersRegistered = true
                        setupObservers()
                    }
                    // Restarts the buy-together total from the main offer's best price; prices of
                    // combo products checked earlier are not carried over.
                    product.offer?.let { buyWithTotalPrice = it.bestPriceValue }
                    baseFragmentViewModel.getQna()
                    // Both deep-link checks read the launch arguments again, so a question or
                    // review deep link is acted on after every successful product state, not only
                    // the first one.
                    checkDeepLinkForQnaQuestion()
                    checkDeepLinkForProductReview()
                    baseFragmentViewModel.getComboRecommendation()

                    // With services enabled, the page view is tracked through the
                    // TrackPageViewAction handed to the services freight call; otherwise it is
                    // tracked here right away.
                    if (configHelper.productPageServicesEnabled) {
                        baseFragmentViewModel.getFreightWithServices(TrackPageViewAction(this@ProductFragment, product))
                    } else {
                        trackPageView(product.analytics)
                    }
                    initFavoriteStatus(product.skuId)

                    // Debug builds show the product id as the toolbar title.
                    if (B2WApplication.IS_DEBUG) {
                        mToolbar?.title = product.id
                    }
                }

                is StateLoading -> {
                    mShimmerLoading.isVisible = true
                }

                is StateError -> {
                    setupErrorPlaceHolder()
                }
                else -> Unit
            }
        }
    }

    /**
     * Fallback for an empty combo list; it asks for the carousel only when the carousel config
     * flag is on.
     */
    private fun handleSpaceyRecommendationCarousel() {
        if (configHelper.recommendationCarouselEnabled) {
            baseFragmentViewModel.getRecommendationCarousel(productId = baseFragmentViewModel.productId)
        }
    }

    private fun isReviewNotFoundError(it: Resource<Review>): Boolean {
        return (it.error as? HttpException)?.code() == HttpStatus.NotFound.code
    }

    /**
     * Hides the overlay, shimmer and list and shows the placeholder with a retry button and a home
     * button.
     */
    private fun setupErrorPlaceHolder() {
        mSKULoadingLayout.setVisible(false)
        mShimmerLoading.setVisible(false)
        mEpoxyProductFragment.setVisible(false)
        mGenericErrorPlaceholder.apply {
            setVisible(true)
            setText(
                resources.getString(R.string.error_placeholder_title),
                resources.getString(R.string.error_placeholder_disclaimer)
            )
            setRetryVisible(true)
            setHomeVisible(true)
            onRetryClickListener {
                // Fetches the product again and shows the loading shimmer
                baseFragmentViewModel.forceProductReFetch(getProductRequestFromArgs())
                mGenericErrorPlaceholder.setVisible(false)
                mShimmerLoading.setVisible(true)
            }
            // Goes back to the main activity and closes this one
            onHomeClickListener {
                startActivity(
                    intentProvider.getMainActivityIntent()
                )
                requireActivity().finish()
            }
        }
    }

    /**
     * The binding is read once so the delayed block uses these views instead of calling the
     * binding getter, which throws after onDestroyView. The banner appears after the configured
     * delay, and the touch listener consumes every event and hides the banner when the finger
     * lifts.
     */
    private fun showPaidTrafficBanner(tooltip: Tooltip) {
        val currentBinding = binding
        currentBinding.paidTrafficBanner.apply {
            postDelayed({
                isVisible = true
                currentBinding.cardFloatingActionMessage.text = tooltip.message
                currentBinding.cardFloatingActionInfo.text = tooltip.info
            }, configHelper.paidTrafficDelayTime)

            this.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // Hides the banner once it is released
                    if (event.action == MotionEvent.ACTION_UP) {
                        this@apply.isVisible = false
                    }
                    return true
                }
            })
        }
    }

    /**
     * Auto freight requires both a cep in the application's current address and the auto freight
     * config flag.
     */
    private fun shouldLoadFreightAuto(): Boolean {
        return B2WApplication.mCurrentUserAddress?.cep != null && configHelper.autoFreightEnabled
    }

    private fun getPFM(): PFM? {
        // Reads the pfm from the launch arguments without throwing when there are none.
        return arguments?.getParcelable<ProductPageActivityParams>("product_page_activity_params")?.pfm
    }

    private fun trackFreightError(freightOptionsError: com.b2w.utils.Error?) {
        // Any failure, including a null error or a product that has not loaded, is caught and
        // printed, so tracking never interrupts the freight display.
        try {
            PDPAnalyticsHelper.trackFreightError(
                product = baseFragmentViewModel.requireProduct(),
                freightResponseError = freightOptionsError!!,
                zipcode = mCurrentZipcode,
                isManual = isManualFreightInput
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackFreight(freightOptions: FreightOptions?) {
        try {
            PDPAnalyticsHelper.trackFreight(
                baseFragmentViewModel.requireProduct(),
                freightOptions,
                mCurrentZipcode
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds cd116 as a list of tags joined by the pipe character and sends it inside a copy of
     * the ga map. Each freight tag is added when the express option has the field, or when it
     * lacks it and the first main option has it. Example: a product with a tooltip and a new
     * seller gives componente-trafego-pago|seller-loja-nova.
     */
    internal fun trackPageView(analytics: Analytics?) {
        try {
            val cd116 = mutableListOf<String>()
            val freight = baseFragmentViewModel.freightOptions.value?.data()

            freight?.let {
                if (it.expressFreightOption?.freightIncentiveMessage == null &&
                    it.mainFreightList?.first()?.freightIncentiveMessage != null
                ) {
                    cd116.add("flag-frete-mais-barato")
                } else if (it.expressFreightOption?.freightIncentiveMessage != null) {
                    cd116.add("flag-frete-mais-barato")
                }

                if (it.expressFreightOption?.htmlTextWithTimer == null &&
                    it.mainFreightList?.first()?.htmlTextWithTimer != null
                ) {
                    cd116.add("cronometro-de-venda")
                } else if (it.expressFreightOption?.htmlTextWithTimer != null) {
                    cd116.add("cronometro-de-venda")
                }

                if (it.expressFreightOption?.tooltip == null &&
                    it.mainFreightList?.first()?.tooltip != null
                ) {
                    cd116.add("carbono-neutro")
                } else if (it.expressFreightOption?.tooltip != null) {
                    cd116.add("carbono-neutro")
                }
            }

            // Runs whenever the services state holds any value, not only a successful one.
            baseFragmentViewModel.productServicesLiveData.value?.apply {
                handleProductServicesCd(cd116)
            }

            if (baseFragmentViewModel.requireProduct().tooltip != null) {
                cd116.add("componente-trafego-pago")
            }

            if (baseFragmentViewModel.requireProduct().offer?.alert != null) {
                cd116.add("desconto-progressivo-pdp")
            }

            if (baseFragmentViewModel.requireProduct().offer?.isRepackaged == true) {
                cd116.add("produto-reembalado")
            }

            if (baseFragmentViewModel.requireProduct()
                    .containsProperty("book") &&
                configHelper.synopsisEnabled
            ) {
                cd116.add("sinopse")
            }

            handleProductSellerMetrics(cd116)

            // Copies the ga map so the original analytics stay unchanged. When analytics is null,
            // updatedAnalytics is null as well and the built cd116 value goes nowhere.
            val ga = analytics?.ga?.toMutableMap() ?: mutableMapOf()
            ga["cd116"] = cd116.joinToString(separator = "|")
            val updatedAnalytics = analytics?.copy(ga = ga)

            PDPAnalyticsHelper.trackMainPageView(
                baseFragmentViewModel.requireProduct(),
                updatedAnalytics,
                getPFM()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the first service id to its tag; any other id, including a null one, falls back to the
     * electronics-installation tag.
     */
    private fun handleProductServicesCd(cd116: MutableList<String>) {
        when (baseFragmentViewModel.requireProductService().services?.first()?.id) {
            "MONTAGEM_MOVEL" -> {
                cd116.add("montagem-moveis")
            }
            "INSTALACAO_AR_CONDICIONADO" -> {
                cd116.add("inst-ar")
            }
            "ROUBO_FURTO" -> {
                cd116.add("seguro-roubo-furto")
            }
            else -> cd116.add("inst-elet")
        }
    }

    /**
     * A new seller gets the new-store tag. A seller with both loyalty and a sales range gets the
     * medal in lowercase, for example medal GOLD gives seller-loja-gold. Any other seller gets the
     * no-medal tag. Without a seller, nothing is added.
     */
    private fun handleProductSellerMetrics(cd116: MutableList<String>) {
        baseFragmentViewModel.requireProduct().seller?.let {
            if (it.newSeller) {
                cd116.add("seller-loja-nova")
            } else if (it.loyalty != null && it.salesRange != null) {
                val sellerMedalString = it.loyalty.medal.lowercase()
                cd116.add("seller-loja-$sellerMedalString")
            } else {
                cd116.add("seller-loja-sem-medalha")
            }
        }
    }

    /**
     * Exceptions, including one thrown when the product is missing, are printed and dropped.
     */
    private fun trackRecommendation(analytics: Analytics?) {
        try {
            PDPAnalyticsHelper.trackRecommendation(
                baseFragmentViewModel.requireProduct(),
                analytics
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadFreightAuto() {
        if (shouldLoadFreightAuto()) {
            val currentUserAddress = accountSessionManager.currentUserAddress
            currentUserAddress?.cep?.let {
                setupZipcodeValue(it, false)
            }
        }
    }

    private fun checkDeepLinkForQnaQuestion() {
        val productPageActivityParams: ProductPageActivityParams? = requireArguments().getParcelable("product_page_activity_params")
        // A question id in the launch params opens that question directly.
        val hasQuestionDeepLink = productPageActivityParams?.questionId != null
        if (hasQuestionDeepLink) {
            goToSpecificQuestionFragment()
        }
    }

    private fun checkDeepLinkForProductReview() {
        val productPageActivityParams: ProductPageActivityParams? = requireArguments().getParcelable("product_page_activity_params")
        // The template from config is filled in order with the product id, SKU id and delivery id,
        // and the result is opened as a deep link.
        val isSendReviewDeeplink = productPageActivityParams?.isSendReviewDeeplink as Boolean
        if (isSendReviewDeeplink) {
            val hotsiteUrl = java.lang.String.format(
                configHelper.sendReviewWebViewDeepLink,
                productPageActivityParams.productId,
                productPageActivityParams.skuId,
                productPageActivityParams.deliveryId
            )
            requireContext().openDeeplink(hotsiteUrl)
        }
    }

    /**
     * Uses the first price of the offer for the total, discount rate and payment option shown with
     * the question. Without a loaded product no fragment is created and nothing is started.
     */
    private fun goToSpecificQuestionFragment() {
        val product = baseFragmentViewModel.product.value?.data()
        val productData = baseFragmentViewModel.product.value
        val defaultPrice = productData?.data()?.offer?.prices?.get(0)
        var questionFragment: QnaSpecificQuestionFragment? = null
        product?.let { safeProduct ->
            val fragmentIntent = requireActivity().intent.extras
            val productName = safeProduct.name
            val imageUrl = safeProduct.mainImage
            val productTotalPrice = defaultPrice?.total
            val discountRate = defaultPrice?.discount?.rate
            val paymentOption = defaultPrice?.paymentOption
            questionFragment = QnaSpecificQuestionFragment.newInstance(
                fragmentIntent,
                productName,
                imageUrl,
                productTotalPrice,
                discountRate,
                paymentOption
            )
        }

        questionFragment?.let { queFragment ->
            requireActivity().supportFragmentManager.startFragment(queFragment, queFragment.arguments)
        }
    }

    /**
     * Cancels any visible feedback toast first, so quick repeated failures replace each other
     * instead of stacking up; the new one is long and centered.
     */
    private fun showFeedbackErrorToast(message: String) {
        feedbackErrorToast?.let {
            it.cancel()
            feedbackErrorToast = null
        }
        feedbackErrorToast = Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_LONG
        )

        feedbackErrorToast?.setGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL, 0, 0)
        feedbackErrorToast?.show()
    }

    private fun showSendQuestionSuccessMessage() {
        epoxyController.showSendQuestionSuccess()
    }

    /**
     * Each pipe-separated placement from config becomes one recommendation request, tagged with
     * the rich-relevance source for recommendations or the ads source for ads. Example: a b pair
     * of recommendation placements and one ad placement gives three requests.
     */
    private fun fetchRecommendations() {
        val spaceyRecommendations = mutableListOf<SpaceyRecommendation>()
        configHelper.recommendationPlacements.split("|").forEach {
            spaceyRecommendations.add(
                SpaceyRecommendation.create(
                    it,
                    "home-richrelevance"
                )
            )
        }
        configHelper.adsPlacements.split("|").forEach {
            spaceyRecommendations.add(
                SpaceyRecommendation.create(
                    it,
                    "home-ads"
                )
            )
        }
        super.onSpaceyComponentsLoad(spaceyRecommendations, "Product", getExtraParametersToRecommendation())
    }

    /**
     * Always includes the device attribute and the product context, then adds the product and
     * category fields. Any exception, for example no product loaded yet, is logged and makes the
     * result null.
     */
    private fun getExtraParametersToRecommendation(): MutableMap<String, String>? {
        return try {
            mutableMapOf(
                Pair("userAttribute", "device:app-android"),
                Pair("context", productKey)
            ).apply {
                val product = baseFragmentViewModel.requireProduct()
                setParamIfNotEmpty(productIdKey, product.id)
                plus(Pair(productIdKey, product.id))
                setParamIfNotEmpty("categoryId", product.categoryId)
                setParamIfNotEmpty("categoryList", product.categoryList)
                setParamIfNotEmpty("sellerId", product.offer?.sellerId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtils.logException(e)
            null
        }
    }

    /**
     * Plays only the first video of the list in the standalone YouTube player. A failure while
     * starting the activity is only printed; a failure while building the intent is also sent to
     * the crash logger.
     */
    private fun setVideoPlayer(videos: List<String>) {
        try {
            val intent = YouTubeStandalonePlayer.createVideoIntent(
                requireActivity(),
                configHelper.youtubeVideoPlayerToken,
                extractVideoIdFromUrl(videos[0]),
                1000,
                true,
                true
            )
            try {
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (ex: Exception) {
            CrashlyticsUtils.logException(ex)
            ex.printStackTrace()
        }
    }

    private fun extractVideoIdFromUrl(videoUrl: String): String? {
        val patterns = arrayOf(
            "\\?vi?=([^&]*)",
            "watch\\?.*v=([^&]*)",
            "(?:embed|vi?)/([^/?]*)",
            "^([A-Za-z0-9\\-]*)"
        )

        val link = youTubeLinkWithoutProtocolAndDomain(videoUrl)
        for (pattern in patterns) {
            val compiledPattern = Pattern.compile(pattern)
            val matcher = compiledPattern.matcher(link)
            if (matcher.find()) {
                return matcher.group(1)
            }
        }
        return null
    }

    /**
     * Every part of the prefix is optional except the host and its trailing slash. The unescaped
     * dots match any character, and replace removes every occurrence of the matched prefix text.
     */
    private fun youTubeLinkWithoutProtocolAndDomain(url: String): String {
        var finalUrl = url
        val pattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/")
        val matcher = pattern.matcher(url)
        if (matcher.find()) {
            finalUrl = finalUrl.replace(matcher.group(), "")
        }
        return finalUrl
    }

    private fun addLeftMarginDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DimensionUtils.dimenInPixels(context, 16)
                }
            }
        }
    }

    /**
     * Fades the SKU loading overlay in; the next successful product state fades it out again.
     */
    override fun onSkuClick(link: String, sku: SkuOption) {
        mSKULoadingLayout.fadeAnimation(1f)
        baseFragmentViewModel.setSkuOption(link)
    }

    override fun onMoreInfoUsedProductClick() {
        // Both info sheets open fully expanded; only the repackaged one is tracked.
        val binding: FragmentUsedProductBottomSheetBinding =
            FragmentUsedProductBottomSheetBinding.inflate(
                layoutInflater
            )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog.show()
    }

    override fun onMoreInfoRepackagedProductClick() {
        val binding =
            FragmentRepackagedBottomSheetBinding.inflate(
                layoutInflater
            )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog.show()
        PDPAnalyticsHelper.trackMoreInfoRepackaged()
    }

    override fun onMoreInfoAssortmentProductClick() {
        // Opens the configured assortment deep link in the hotsite modal.
        startActivity(intentProvider.getHotsiteModalIntent(Uri.parse(configHelper.assortmentProductDialogDeepLink)))
    }

    override fun onPlayVideoClick() {
        // No video list means no action.
        baseFragmentViewModel.requireProduct().videos?.let {
            setVideoPlayer(it)
        }
    }

    /**
     * Opens the media viewer with every gallery image, starting at the tapped position.
     */
    override fun onOpenGalleryClick(positionClicked: Int) {
        startActivity(
            MediaViewerActivity.newIntent(
                context = requireContext(),
                items = baseFragmentViewModel.requireProduct().gallery.map { MediaItem(it) },
                selection = positionClicked
            )
        )
    }

    /**
     * Records the add-to-cart path first. A product exclusive to O2O needs a store before it can
     * be added, so it goes through handleO2OAddToCart; every other product goes straight to the
     * cart.
     */
    override fun onBuyButtonClick() {
        riskified.logRequest("/product/${baseFragmentViewModel.productId}/add-to-cart")

        val product = baseFragmentViewModel.requireProduct()

        if (product.isO2OExclusive) {
            handleO2OAddToCart()
            return
        }

        handleBFFAddToCart()
    }

    override fun onQuantityChange(quantity: Int) {
        baseFragmentViewModel.setQuantity(quantity)
    }

    /**
     * When freight already picked a main store, the product goes to the cart with that store.
     * Otherwise the store selector opens with isShip true and hasFreightLoaded false.
     */
    private fun handleO2OAddToCart() {
        val mainStore = baseFragmentViewModel.freightOptions.value?.data()?.mainStore

        if (mainStore != null) {
            handleBFFAddToCart()
            return
        }

        startStoreSelectorFragment(isShip = true, hasFreightLoaded = false)
    }

    /**
     * Builds the main product input from the product and its offer. Price, condition, seller,
     * offer id and buybox token come only from the offer, so a product without one gets only ids
     * and quantity. Quantity is added only when the view model holds a value.
     */
    private fun getAddCartInput(): AddToCartInput {
        val addToCartInputBuilder = AddToCartInput.Builder()
        baseFragmentViewModel.requireProduct().let {
            addToCartInputBuilder.withProductId(it.id)
            addToCartInputBuilder.withSkuId(it.skuId)
            it.offer?.let { offer ->
                addToCartInputBuilder.withSalesPrice(offer.salesPrice)
                addToCartInputBuilder.withCondition(offer.condition)
                addToCartInputBuilder.withPartnerId(offer.sellerId)
                addToCartInputBuilder.withOfferId(offer.id)
                addToCartInputBuilder.withCartLineProps(mapOf("buyboxToken" to offer.buyboxToken))
                // Only the first service and its first option are sent, with just their two ids.
                if (isProductServicesChecked) {
                    val serviceId = baseFragmentViewModel
                        .requireProductService()
                        .services
                        ?.first()?.id

                    val service = serviceId?.let { serviceId ->
                        baseFragmentViewModel
                            .requireProductService()
                            .services
                            ?.first()?.options
                            ?.first()?.let { serviceOption ->
                                // we need to pass only id and serviceOptionId
                                CartServiceOptionBFF(
                                    id = serviceId,
                                    optionId = serviceOption.id
                                )
                            }
                    }
                    addToCartInputBuilder.withServices(listOf(service))
                    addToCartInputBuilder.skipServiceSelling(true)
                }

                // O2O products also send the main store and the express freight option from the
                // current freight state.
                if (it.isO2OExclusive) {
                    baseFragmentViewModel.freightOptions.value?.data()?.let { freightOptions ->
                        addToCartInputBuilder.withSellerStoreId(
                            freightOptions.mainStore?.sellerStoreId
                        )
                        addToCartInputBuilder.withFreightOption(
                            freightOptions.expressFreightOption?.id
                        )
                    }
                }
            }
        }

        val quantity = baseFragmentViewModel.quantity.value

        quantity?.let {
            addToCartInputBuilder.withQuantity(it)
        }

        return addToCartInputBuilder.build()
    }

    override fun onBuyWithAmeClick() {
        // The customer check runs only after login; its result comes back through customerLiveData
        // and handleCustomer.
        ensureLogin {
            baseFragmentViewModel.checkCustomer()
        }
    }

    /**
     * The main product is always first in the list; the combo VIP product follows only when its
     * checkbox is checked.
     */
    private fun handleBFFAddToCart() {
        val addCartInput: MutableList<AddToCartInput> = mutableListOf(
            getAddCartInput()
        )
        if (isComboVipChecked) {
            addCartInput.add(comboVipInput)
        }
        addToCart(addCartInput)
    }

    private fun showCompleteRegistrationActivity(customer: Customer) {
        // Started on the activity and without a request code, so nothing comes back to this
        // fragment.
        intentProvider.getCompleteRegistrationActivityIntent(customer).let {
            requireActivity().startActivity(it)
        }
    }

    private fun showRegistrationAddressActivity(cep: String) {
        intentProvider.getAddressRegisterActivityIntent(cep).let {
            requireActivity().startActivityForResult(it, REGISTER_NEW_ADDRESS)
        }
    }

    private fun refreshTokenAndProceed() {
        // Logs in again to refresh the token. A response that demands logout ends the session and
        // tracks it; any other response retries the purchase. A thrown error is only logged.
        CustomerTokenApiService(mActivity, APIFlow.PF).login(
            LoginOrigin.PRODUCT_PAGE
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loginResponse ->
                    if (loginResponse.hasErrors() && loginResponse.shouldForceLogout()) {
                        accountSessionManager.logout()
                        AnalyticsHelper.getInstance().trackForceUserLogout(
                            loginResponse,
                            LoginOrigin.PRODUCT_PAGE
                        )
                    } else {
                        baseFragmentViewModel.buyWithAme()
                    }
                },
                { throwable -> CrashlyticsUtils.logException(throwable) }
            )
    }

    override fun onMoreOffersClick() {
        // The config flag picks between the two more-offers screens.
        if (configHelper.shouldShowMoreOffersV2) parentFragmentManager.startFragment(MoreOffersV2Fragment())
        else parentFragmentManager.startFragment(MoreOffersFragment())
    }

    override fun onPaymentOptionsClick() {
        PDPAnalyticsHelper.trackPaymentOptionsClick()
        mActivity.supportFragmentManager.startFragment(PaymentOptionsFragment())
    }

    override fun onDescriptionClick(titleResource: Int) {
        // A failure, for example a product that has not loaded, is logged to the crash logger with
        // the product id as an extra instead of crashing the tap.
        try {
            PDPAnalyticsHelper.trackDescriptionClick()
            mActivity.supportFragmentManager.startFragment(
                DescriptionFragment.newInstance(baseFragmentViewModel.requireProduct().description, titleResource)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val extras = hashMapOf<String, String>()
            extras[productIdKey] = baseFragmentViewModel.productId
            CrashlyticsUtils.logException(e, "ProductFragment.onDescriptionClick", extras)
        }
    }

    override fun onTechnicalClick() {
        PDPAnalyticsHelper.trackTechInfoClick()
        mActivity.supportFragmentManager.startFragment(TechnicalInfoFragment(), null)
    }

    override fun onExchangePoliceClick() {
        // Both policy and international buttons open config deep links in the hotsite modal.
        val intent = Uri.parse(configHelper.exchangePoliceDeepLink).let { intentProvider.getHotsiteModalIntent(it) }
        startActivity(intent)
    }

    override fun onInternationalNavigationClick() {
        val intent = Uri.parse(configHelper.internationalNavigationButton).let { intentProvider.getHotsiteModalIntent(it) }
        startActivity(intent)
    }

    /**
     * Hides the keyboard and marks the lookup as manual so freight errors are tracked that way.
     */
    override fun onZipcodeEndReached(zipcode: String) {
        hideKeyboard()

        setupZipcodeValue(zipcode, isManualFreight = true)
    }

    override fun onInternationalFreightKnowMoreClick() {
        val intent = Uri.parse(configHelper.internationalFreightKnowMoreDeepLink).let { intentProvider.getHotsiteModalIntent(it) }
        startActivity(intent)
    }

    override fun onZipCodeClear() {
        epoxyController.clearZipCode()
    }

    /**
     * Example: typing 12345-678 stores and sends 12345678, because every non-digit is removed
     * before the freight lookup.
     */
    private fun setupZipcodeValue(zipcode: String, isManualFreight: Boolean) {
        // Keep only the digits of the typed zipcode
        mCurrentZipcode = zipcode.replace("\\D".toRegex(), "")
        isManualFreightInput = isManualFreight
        baseFragmentViewModel.getFreightOptions(mCurrentZipcode)
    }

    override fun onReportClick() {
        PDPAnalyticsHelper.trackReportButtonClick()
        // Reporting needs a logged-in user, so the report screen opens only after login.
        this.ensureLogin {
            parentFragmentManager.startFragment(ReportAdvertisementFragment())
        }
    }

    override fun onFeedbackClick(contentId: String, vote: String, callback: (Boolean) -> Unit) {
        // FeedbackHandler gets the current review commentaries and a sender bound to the view
        // model; the vote is tracked as positive only when it equals Positive.
        FeedbackHandler.handleClick(
            contentId,
            vote,
            baseFragmentViewModel.productId,
            baseFragmentViewModel.reviews.value?.data()?.commentaries,
            FeedbackSender(baseFragmentViewModel),
            this,
            requireActivity()
        )
        ReviewsAnalyticsHelper.trackLikeDislikeClick(vote == "Positive", "Produto")
    }

    override fun onAllReviewsClick() {
        // Opens the full review list with the product id and the name of this screen in its
        // arguments.
        val bundle = Bundle().apply {
            putString("prod_id_key", baseFragmentViewModel.productId)
            putString("fragment_name", "ProductFragment")
        }
        mActivity.supportFragmentManager.startFragment(ReviewsFragment(), bundle)
    }

    /**
     * Opens the review form, then tracks a normal review click when reviews exist and a
     * first-review click otherwise, including when no review state has loaded.
     */
    override fun onReviewClick() {
        PDPAnalyticsHelper.trackReviewClick()
        baseFragmentViewModel.openReviewForm(requireActivity())
        if (::reviews.isInitialized && reviews.totalReviews != 0) ReviewsAnalyticsHelper.trackReviewClick()
        else ReviewsAnalyticsHelper.trackFirstReviewClick()
    }

    /**
     * Updates the star selection in the view model before opening the list, so the list starts
     * already filtered. The tracked label is a plural string built from the star count.
     */
    override fun onFilterReviewItemClick(starsCountValue: Int) {
        val starsList = baseFragmentViewModel.updateRatingInListWhileClickingFilterScreen(starsCountValue)
        baseFragmentViewModel.setStarsCountList(starsList)

        val bundle = Bundle().apply {
            putString("prod_id_key", baseFragmentViewModel.productId)
            putString("fragment_name", "ProductFragment")
        }
        mActivity.supportFragmentManager.startFragment(ReviewsFragment(), bundle)

        ReviewsAnalyticsHelper.trackReviewFilterRatingSelectedClick(
            resources.getQuantityString(R.plurals.reviews_track_filter_rating, starsCountValue, starsCountValue),
            "Produto"
        )
    }

    /**
     * Builds params from the card's deeplink with a PFM naming the recommendation title, position
     * and placement, forwards the deeplink to the cart manager, pings the ad tracking URL when
     * there is one, then opens the product.
     */
    override fun onRecommendationClick(product: ProductCard, recTitle: String, placement: String, position: Int) {
        productPageActivityParamsUtils.fromDeeplink(product.deeplink).apply {
            pfm = PFM("Recomendacao", "Produto", recTitle, position.toString(), placement)
            mCartManager.setExternalParams(product.deeplink)
        }.let { params ->
            product.trackingUrl?.let {
                baseFragmentViewModel.trackingAdsProduct(it)
            }
            startActivity(ProductActivity.newActivity(requireContext(), params))
        }
    }

    /**
     * Reviews load only when their row is bound, and recommendations only when theirs is bound and
     * the config flag is on.
     */
    override fun onBoundReviews() {
        baseFragmentViewModel.getReviews()
    }

    override fun onBoundRecommendations() {
        if (configHelper.recommendationsEnabled) fetchRecommendations()
    }

    override fun onSendQuestionClick() {
        mActivity.supportFragmentManager.startFragment(QnaSendQuestionFragment())
    }

    override fun onQnaErrorMessage(): String {
        return getString(R.string.qna_error_message)
    }

    /**
     * The like request is wrapped in a closure; QnaLikeHandler receives it with both question
     * lists and decides whether and when to run it.
     */
    override fun onQnaLike(questionId: String, answerId: String) {
        val action: () -> Unit = {
            val owner = Owner(accountSessionManager.customerId.orEmpty(), accountSessionManager.customerToken.orEmpty(), custumerKey)
            baseFragmentViewModel.sendQnaLike(QnaOwner(owner), questionId, answerId)
        }

        QnaLikeHandler.handleLike(requireActivity(), answerId, epoxyController.questions?.questions, epoxyController.userQuestions?.questions, epoxyController, action, baseFragmentViewModel)
    }

    /**
     * Same flow as onQnaLike, sending a dislike instead.
     */
    override fun onQnaDislike(questionId: String, answerId: String) {
        val action: () -> Unit = {
            val owner = Owner(accountSessionManager.customerId.orEmpty(), accountSessionManager.customerToken.orEmpty(), custumerKey)
            baseFragmentViewModel.sendQnaDislike(QnaOwner(owner), questionId, answerId)
        }

        QnaLikeHandler.handleDislike(requireActivity(), answerId, epoxyController.questions?.questions, epoxyController.userQuestions?.questions, epoxyController, action, baseFragmentViewModel)
    }

    override fun onQnaSeeMore(answer: Answer, questionId: String) {
        baseFragmentViewModel.toggleQnaAnswerExpanded(answer, questionId)
    }

    /**
     * Fades the alert in over 2 seconds and out over 2 more; it stays VISIBLE with zero alpha
     * afterwards.
     */
    override fun onShowMaxQuantityAlert() {
        mMaxQuantity.alpha = 0f
        mMaxQuantity.visibility = View.VISIBLE

        mMaxQuantity.animate()
            .alpha(1f)
            .setDuration(2000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    mMaxQuantity.animate().alpha(0f).setDuration(2000).setListener(null)
                }
            })
    }

    /**
     * The three quantity listeners only track which control changed the quantity; the value itself
     * arrives through onQuantityChange.
     */
    override fun onQuantityEditChangeListener() {
        PDPAnalyticsHelper.trackQuantitySelectorQuantityEdit(currentProduct()?.id)
    }

    override fun onQuantityAddClickListener() {
        PDPAnalyticsHelper.trackQuantitySelectorQuantityAdd(currentProduct()?.id)
    }

    override fun onQuantityRemoveClickListener() {
        PDPAnalyticsHelper.trackQuantitySelectorQuantityRemove(currentProduct()?.id)
    }

    override fun onQnaRetryClick() {
        baseFragmentViewModel.getQna()
    }

    override fun onQnaSeeMoreQuestionsClick() {
        // Opens the full question list only when general Q&A data exists; the user's own questions
        // default to an empty list.
        baseFragmentViewModel.qna.value?.data()?.also {
            QuestionsFragment.newInstance(baseFragmentViewModel.productId, it, baseFragmentViewModel.userQna.value?.data()?.questions.orEmpty()).also { questionsFragment ->
                requireActivity().supportFragmentManager.startFragment(questionsFragment, questionsFragment.arguments)
            }
        }
    }

    private fun setupHandleBackstack() {
        if (requireActivity().onBackPressedDispatcher.hasEnabledCallbacks()) return

        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@ProductFragment.childFragmentManager.backStackEntryCount > 0) {
                    this@ProductFragment.childFragmentManager.popBackStack()
                } else if (isEnabled) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Passes review commentaries edited elsewhere on to the view model.
     */
    override fun setCommentaries(commentaries: List<Commentary>) {
        baseFragmentViewModel.setCommentaries(commentaries)
    }

    /** LASA **/
    override fun onPickupStoreSelectClick() {
        // Picking a pickup store opens the store selector with isShip false; the O2O mixed button
        // opens it with true.
        PDPAnalyticsHelper.trackMoreLasaStoresClick()
        startStoreSelectorFragment(false)
    }

    /** O2O MIXED **/
    override fun onO2OMixedBuyButtonClick() {
        startStoreSelectorFragment(true)
    }

    override fun onO2OMixedMoreInfoClick() {
        O2OMixedInfoActivity.launch(requireContext())
    }

    /** QUANTITY **/
    override fun onQuantityClicked(availableQuantity: Int) {
        // The selector is a child dialog showing the available stock and the current quantity; the
        // chosen value returns through onQuantityChanged.
        QuantitySelectorFragment.newInstance(
            availableQuantity,
            baseFragmentViewModel.quantity.value,
            currentProduct()?.id
        ).show(childFragmentManager, null)
    }

    override fun onQuantityChanged(quantity: Int) {
        baseFragmentViewModel.setQuantity(quantity)
    }

    /** REVIEW **/

    override fun onCheckBoxClickListener(isChecked: Boolean) {
        // Only stores the flag; handleBFFAddToCart reads it when the buy button is pressed.
        isComboVipChecked = isChecked
        PDPAnalyticsHelper.trackComboVipCheckBox(currentProduct()?.id)
    }

    override fun onFilterReviewsClick() {
        // Opens the filter screen only when the cached reviews have a rating distribution.
        reviews.rateDistribution?.let { rateDistributionResponse ->
            val bundle = Bundle()
            bundle.putParcelableArrayList("rate_distribution", ArrayList(rateDistributionResponse))
            bundle.putString(
                "prod_id_key", baseFragmentViewModel.productId
            )
            bundle.putString("fragment_name", "ProductFragment")

            requireActivity().supportFragmentManager.startFragment(
                FilterReviewsFragment(),
                bundle
            )
        }
    }

    /** BUY WITH **/

    override fun onToggleBuyWith() {
        // Toggles the section in the view model, asks the controller to rebuild its models after 1
        // ms, and tracks the expansion.
        baseFragmentViewModel.toggleBuyWith()
        epoxyController.requestDelayedModelBuild(1)
        PDPAnalyticsHelper.trackBuyWithExpanded(currentProduct()?.id)
    }

    /**
     * A missing price counts as 0.0. Example: 2 checked at a total of 160.0, then unchecking a
     * 30.0 product gives 1 and 130.0.
     */
    override fun onFirstProductCheckBoxClickListener(isChecked: Boolean) {
        isComboFirstProductChecked = isChecked
        val price = baseFragmentViewModel.requireFirstProductBuyWith().bestPriceValue ?: 0.0
        if (isChecked) {
            buyWithTotalProducts += 1
            buyWithTotalPrice += price
        } else {
            buyWithTotalProducts -= 1
            buyWithTotalPrice -= price
        }
        epoxyController.setBuyWithTotal(buyWithTotalProducts)
        epoxyController.setBuyWithTotalPrice(buyWithTotalPrice)
    }

    override fun onSecondProductCheckBoxClickListener(isChecked: Boolean) {
        isComboSecondProductChecked = isChecked
        val price = baseFragmentViewModel.requireSecondProductBuyWith().bestPriceValue ?: 0.0
        if (isChecked) {
            buyWithTotalProducts += 1
            buyWithTotalPrice += price
        } else {
            buyWithTotalProducts -= 1
            buyWithTotalPrice -= price
        }
        epoxyController.setBuyWithTotal(buyWithTotalProducts)
        epoxyController.setBuyWithTotalPrice(buyWithTotalPrice)
    }

    /**
     * The main product always comes first, followed by each checked buy-together product.
     */
    override fun onBuyWithClickListener() {
        val products = ArrayList<AddToCartInput>().apply {
            add(getAddCartInput())
            if (isComboFirstProductChecked) {
                add(buyWithFirstProductInput)
            }
            if (isComboSecondProductChecked) {
                add(buyWithSecondProductInput)
            }
        }
        addToCart(products)
        PDPAnalyticsHelper.trackBuyWithButton(currentProduct()?.id)
    }

    /**
     * Built on every read from the first product of the combo recommendation, with quantity 1,
     * condition NEW and position 1 recorded in the cart line props.
     */
    private val comboVipInput: AddToCartInput
        get() {
            val (_, product) = baseFragmentViewModel.requireComboRecommendation()
            val comboProduct = product.products.first()
            return AddToCartInput.Builder()
                .withProductId(comboProduct.prodId)
                .withSkuId(comboProduct.sku)
                .withSalesPrice(comboProduct.bestPriceValue)
                .withCondition("NEW")
                .withPartnerId(comboProduct.sellerId)
                .withOfferId(comboProduct.offerId)
                .withQuantity(1)
                .withCartLineProps(
                    mutableMapOf(
                        "buyboxToken" to comboProduct.buyboxToken,
                        "comboType" to "COMBO_VIP",
                        "strategyName" to product.strategyName,
                        "placementId" to product.placement,
                        "position" to "1",
                    )
                )
                .build()
        }

    /**
     * Both buy-together inputs read their product from the view model on every access, fixed at
     * quantity 1 and condition NEW, and tagged with their combo index.
     */
    private val buyWithFirstProductInput: AddToCartInput
        get() = AddToCartInput.Builder()
            .withProductId(baseFragmentViewModel.requireFirstProductBuyWith().prodId)
            .withSkuId(baseFragmentViewModel.requireFirstProductBuyWith().sku)
            .withSalesPrice(baseFragmentViewModel.requireFirstProductBuyWith().bestPriceValue)
            .withCondition("NEW")
            .withPartnerId(baseFragmentViewModel.requireFirstProductBuyWith().sellerId)
            .withOfferId(baseFragmentViewModel.requireFirstProductBuyWith().offerId)
            .withQuantity(1)
            .withCartLineProps(
                mutableMapOf<String, String?>(
                    "buyboxToken" to baseFragmentViewModel.requireFirstProductBuyWith().buyboxToken,
                    "comboType" to "BUY_TOGETHER",
                    "comboIndex" to "1",
                )
            )
            .build()

    private val buyWithSecondProductInput: AddToCartInput
        get() = AddToCartInput.Builder()
            .withProductId(baseFragmentViewModel.requireSecondProductBuyWith().prodId)
            .withSkuId(baseFragmentViewModel.requireSecondProductBuyWith().sku)
            .withSalesPrice(baseFragmentViewModel.requireSecondProductBuyWith().bestPriceValue)
            .withCondition("NEW")
            .withPartnerId(baseFragmentViewModel.requireSecondProductBuyWith().sellerId)
            .withOfferId(baseFragmentViewModel.requireSecondProductBuyWith().offerId)
            .withQuantity(1)
            .withCartLineProps(
                mutableMapOf<String, String?>(
                    "buyboxToken" to baseFragmentViewModel.requireSecondProductBuyWith().buyboxToken,
                    "comboType" to "BUY_TOGETHER",
                    "comboIndex" to "2"
                )
            )
            .build()

    /**
     * Shows the text in a white, black-text tooltip above the icon that hides itself after the
     * configured duration or when tapped.
     */
    override fun onProgressiveDiscountTooltipListener(tooltipIcon: View, tooltipText: String) {
        B2WTooltip.on(requireActivity(), tooltipIcon.rootView, tooltipIcon).autoHide(
            true, configHelper.ameTooltipDuration
        ).clickToHide(true)
            .position(B2WTooltip.Position.TOP) // define B2WTooltip.Position
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .margin(24.getDp(), 0, 24.getDp(), 0) // define margins on each horizontal side
            .text(tooltipText).textSize(TypedValue.COMPLEX_UNIT_SP, 12f).show()
    }

    override fun onSynopsisReadMoreListener() {
        // The product description is rendered as HTML in a fully expanded bottom sheet.
        val binding = FragmentSynopsisBottomSheetBinding.inflate(layoutInflater)
        binding.synopsisDescription.setTextWithHtmlFormat(baseFragmentViewModel.requireProduct().description)

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    override fun onCarbonNeutralListener() {
        // Makes the sustainability text in the link view tappable, then shows the sheet and tracks
        // it.
        LayoutBottomSheetCarbonNeutralBinding.inflate(layoutInflater).apply {
            setupCarbonNeutralLink(link)
            showBottomSheetDialog(root)
            PDPAnalyticsHelper.trackCarbonNeutralModal()
        }
    }

    override fun onSellerClickListener() {
        // Both seller handlers open the offer deeplink and track only when one exists.
        baseFragmentViewModel.requireProduct().offer?.deeplink?.let { deeplink ->
            openDeeplink(deeplink)
            PDPAnalyticsHelper.trackSellerInfoClick()
        }
    }

    override fun onDeliveryDisclaimerClickListener() {
        // Opens the delivery disclaimer deeplink and tracks it only when the offer provides one.
        baseFragmentViewModel.requireProduct().offer?.deliveryDisclaimer?.deeplink?.let { deeplink ->
            openDeeplink(deeplink)
            PDPAnalyticsHelper.trackDeliveryDisclaimerClick()
        }
    }

    override fun onSellerReputationCardClickListener() {
        baseFragmentViewModel.product.value?.data()?.offer?.deeplink?.let {
            openDeeplink(it)
            PDPAnalyticsHelper.trackSellerInfoClick()
        }
    }

    override fun onCommentarySeeMore(commentary: Commentary, id: String) {
        baseFragmentViewModel.toggleCommentaryExpanded(commentary, id)
    }

    override fun onTooltipReviewCommentary(tooltip: REDButton) {
        // Same tooltip style as the other tooltips, with wider margins and a fixed commentary
        // message.
        B2WTooltip.on(
            requireActivity(),
            tooltip.rootView,
            tooltip
        ).autoHide(true, configHelper.ameTooltipDuration).clickToHide(true)
            .position(B2WTooltip.Position.TOP).textColor(Color.BLACK)
            .color(Color.WHITE).margin(32.getDp(), 0, 32.getDp(), 0)
            .text(requireContext().getString(R.string.tooltip_message_commentary)).textSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            ).show()
    }

    /**
     * Shows any view in a bottom sheet that opens fully expanded.
     */
    private fun showBottomSheetDialog(view: View) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    private fun setupCarbonNeutralLink(textView: TextView) {
        // Only the sustainability phrase inside the text gets the primary color and opens the
        // carbon-neutral deep link.
        val termsText = getString(R.string.sustainability_page)
        textView.addClickListenerText(
            termsText,
            spanColor = ContextCompat.getColor(requireContext(), R.color.color_primary)
        ) {
            requireContext().openDeeplink(configHelper.carbonNeutralDeepLink)
        }
    }

    override fun onShowMoreFreightClick(options: List<FreightOption>) {
        // The freight list opens in its own fragment on the activity's fragment manager.
        mActivity.supportFragmentManager.startFragment(FreightOptionsFragment.newInstance(options))
    }

    override fun onChangeAddressClick() {
        openAddressSelect()
    }

    override fun onSimilarProductsClick(deeplink: String) {
        requireContext().openDeeplink(deeplink)
    }

    /**
     * Tracks the tier and shows the same tooltip as the progressive discount one.
     */
    override fun onAmeTurboReadMore(tooltipIcon: View, tooltipText: String, tier: String) {
        PDPAnalyticsHelper.trackAmeTurboReadMore(currentProduct()?.id, tier)
        B2WTooltip.on(requireActivity(), tooltipIcon.rootView, tooltipIcon).autoHide(
            true, configHelper.ameTooltipDuration
        ).clickToHide(true)
            .position(B2WTooltip.Position.TOP) // define B2WTooltip.Position
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .margin(24.getDp(), 0, 24.getDp(), 0) // define margins on each horizontal side
            .text(tooltipText).textSize(TypedValue.COMPLEX_UNIT_SP, 12f).show()
    }

    override fun onAmeTurboClickLister(tier: String) {
        PDPAnalyticsHelper.trackAmeTurboModalOpen(currentProduct()?.id, tier)
        mActivity.supportFragmentManager.startFragment(TurboAmeFragment())
    }

    /**
     * The message under the checkbox follows its state, and the first service is tracked only on
     * the first change.
     */
    override fun onProductServicesCheckBoxListener(isChecked: Boolean) {
        isProductServicesChecked = isChecked
        epoxyController.setProductServicesMessageVisibility(isProductServicesChecked)
        if (!productServicesCheckBoxFlag) {
            baseFragmentViewModel.requireProductService().services?.first()?.let {
                PDPAnalyticsHelper.trackProductServiceSelected(
                    baseFragmentViewModel.productId, it.id
                )
            }
            productServicesCheckBoxFlag = true
        }
    }

    /**
     * Picks the sheet layout and its button deep link by the first service id, with any other id
     * falling back to the electronics one. No sheet is shown without a service id, but the modal
     * is still tracked.
     */
    override fun onProductServicesSeeMoreCLickListener() {
        baseFragmentViewModel.requireProductService().services?.first()?.id?.let { serviceType ->
            val serviceDialog: BottomSheetDialog = when (serviceType) {
                "MONTAGEM_MOVEL" -> {
                    val binding = FragmentServiceInstallationFurnitureBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesFurnitureDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                "INSTALACAO_AR_CONDICIONADO" -> {
                    val binding = FragmentServiceInstallationAirBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesAirInstallationDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                "ROUBO_FURTO" -> {
                    val binding = FragmentProductServicesRobberyBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesRobberyDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
                else -> {
                    val binding = FragmentServiceInstallationEletroBinding.inflate(layoutInflater)
                    binding.productServicesSheetButton.setSafeOnClickListener { requireContext().openDeeplink(configHelper.productServicesEletroInstallationDeeplink) }
                    BottomSheetDialog(requireContext()).apply {
                        setContentView(binding.root)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            serviceDialog.show()
        }

        PDPAnalyticsHelper.trackProductServiceModal(" ver-cobertura-seguro")
    }

    override fun onProductServicesPoliceCLickListener() {
        // Furniture, air conditioning and other services open their policy deep links directly;
        // robbery insurance shows a bottom sheet instead, and only that one is tracked.
        when (baseFragmentViewModel.requireProductService().services?.first()?.id) {
            "MONTAGEM_MOVEL" ->
                requireContext().openDeeplink(configHelper.productServicesFurniturePoliceDeeplink)
            "INSTALACAO_AR_CONDICIONADO" ->
                requireContext().openDeeplink(configHelper.productServicesAirInstallationPoliceDeeplink)
            "ROUBO_FURTO" -> {
                val binding = FragmentProductServicesPoliceBinding.inflate(layoutInflater)
                val serviceDialog = BottomSheetDialog(requireContext()).apply {
                    setContentView(binding.root)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                serviceDialog.show()

                PDPAnalyticsHelper.trackProductServiceModal("ver-politica-contratacao")
            }
            else ->
                requireContext().openDeeplink(configHelper.productServicesEletroInstallationPoliceDeeplink)
        }
    }

    override fun onSellerReputationButtonClickListener() {
        RatingDetailsBottomSheetActivity.show(requireContext())
        PDPAnalyticsHelper.trackSellerReputationModal()
    }

    /**
     * Fades the error in over 2 seconds, waits 2 seconds, fades it out over 2 seconds and then
     * removes it, six seconds in all. Clearing the listener first stops the fade-out from starting
     * again.
     */
    override fun onSkuLinkError(skuValue: String) {
        val sticky = binding.viewErrorSku.root
        sticky.apply {
            alpha = 0f
            visibility = View.VISIBLE
            binding.viewErrorSku.skuLinkErrorMessage.text = binding.viewErrorSku.skuLinkErrorMessage.context.getString(R.string.sku_error_link_message, skuValue)
            animate()
                .alpha(1f)
                .setDuration(2_000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Fade the message back out after it has been shown
                        sticky.animate()
                            .setListener(null)
                            .alpha(0f)
                            .setStartDelay(2_000)
                            .setDuration(2_000)
                            .withEndAction { sticky.visibility = View.GONE }
                    }
                })
        }
    }

    override fun onEndFreightTimerListener() {
        // When the freight countdown ends, freight is fetched again for the application's current
        // address cep.
        baseFragmentViewModel.getFreightOptions(B2WApplication.mCurrentUserAddress!!.cep!!)
    }

    /**
     * Click do componente @ProductServicesMessage
     * Abre @ProductServicesFragment
     */

    override fun onProductServicesMessageCLickListener() {
        mActivity.supportFragmentManager.startFragment(ProductServicesFragment())
        PDPAnalyticsHelper.trackProductServiceModal(" termo-cobertura-seguro")
    }

    /*                                              Listeners
 ================================================================================================================================*/
    override fun loadProductsRecommendationCarousel(lastViewed: BaseSpaceyProductCarousel) {
        // Hands the last-viewed carousel to the view model to build recommendations from.
        baseFragmentViewModel.setProductsForRecommendationCarousel(lastViewed)
    }

    override fun onSpaceyRecommendationCarouselBound() {
        // Once the recommendation carousel row is bound, the paid traffic banner is hidden.
        binding.paidTrafficBanner.visibility = View.GONE
    }

    /**
     * Abre @MoreStoresV2Fragment ou @MoreStoresFragment
     *
     * Primeiro parâmetro usado apenas pelo @MoreStoresFragment
     */
    private fun startStoreSelectorFragment(isShip: Boolean, hasFreightLoaded: Boolean = true) {
        // hasFreightLoaded defaults to true; only the O2O add-to-cart path without a main store
        // passes false.
        if (configHelper.shouldShowMoreStoresV2)
            mActivity.supportFragmentManager.startFragment(
                MoreStoresV2Fragment.newInstance(hasFreightLoaded)
            )
        else
            mActivity.supportFragmentManager.startFragment(
                MoreStoresFragment.newInstance(isShip, hasFreightLoaded)
            )
    }

    /*                                FAVORITAR + MULTI LISTAS
===================================================================================================================================================================*/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result reaching this fragment goes through the favorite handler before the base
        // class sees it.
        handleAddToFavoritesResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleAddToFavoritesResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result delivered here resets the favorite state: only RC_ADD_ITEM with RESULT_OK
        // counts as favorited, and any other code or result turns the icon off.
        mIsFavorite = requestCode == RC_ADD_ITEM && resultCode == Activity.RESULT_OK
        baseFragmentViewModel.setFavoritesIcon(mIsFavorite)
        mAllowFavoriteClick = true

        // A confirmation needs both extras; without them the favorite state is still updated, but
        // no snackbar appears and no list change is published.
        val hasWishlist = data != null && data.hasExtra("wish_added") && data.hasExtra("wish_list")

        if (mIsFavorite && hasWishlist) {
            data?.let {
                val wishlist = it.getSerializableExtra("wish_list") as Wishlist

                val view = requireView()
                // An empty list name gets the generic saved message; otherwise the message names
                // the list.
                val successMessage = if (wishlist.name.isEmpty())
                    getString(R.string.multi_list_saved)
                else
                    getString(R.string.multi_list_saved_on, wishlist.name)

                Snackbar.make(view, successMessage, Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.multi_list_go_to_home)) {
                        trackActions("WishlistActionAddOpenListCreated")
                        startActivity(intentProvider.getWishlistIntent())
                        shouldVerifyProductFavorite = true
                    }
                    .show()

                publishWishlistChanged(wishlist.id)
            }
        }
    }

    /**
     * Runs on the main dispatcher in the fragment's lifecycleScope and collects the login request
     * flow through EnsureLoginCollector, which receives the callback. The returned Job lets
     * callers cancel the wait.
     */
    private fun ensureLogin(callback: (Bundle) -> Unit): Job = lifecycleScope.launch(Dispatchers.Main) {
        accountSessionManager.requestLogin(
            activity = requireActivity(),
            origin = LoginOrigin.PRODUCT_PAGE.value
        ).collect(EnsureLoginCollector<Bundle>(callback))
    }

    /**
     * Returns null, so this fragment supplies no page view name.
     */
    override fun getPageviewName(): String? {
        return null
    }

    /**
     * Changes of address from the geolocation bar are ignored on this screen.
     */
    override fun onGeolocationBarAddressChange(addressStorage: AddressStorage) = Unit
}
