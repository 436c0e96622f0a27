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

class ProductFragment :
    BaseBuyButtonFragment(),
    ProductPageListener,
    IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {

    override var toolbarTitle: String = ""
    private var _binding: FragmentProductScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window this throws,
     * including from the scroll listener.
     */
    private val binding get() = _binding!!

    private val mCartManager: ICartManager = getKoinScope().get()
    private val productPageController by lazy { ProductPageController(this) }
    private var isManualFreightInput: Boolean = false
    private var buyWithTotalProducts: Int = 0
    private var mAllowFavoriteClick: Boolean = false
    private var mIsFavorite: Boolean = false
    private lateinit var mEpoxyProductFragment: EpoxyRecyclerView
    private lateinit var mSKULoadingLayout: View
    private lateinit var mGenericErrorPlaceholder: GenericErrorView
    private lateinit var mDrawerLayout: View
    private lateinit var mShimmerLoading: FrameLayout
    private lateinit var mMaxQuantity: View
    private var mCartImageView: ImageView? = null
    private var mCurrentZipcode = ""
    private var buyWithTotalPrice: Double = 0.0
    private var feedbackErrorToast: Toast? = null

    // Start and final toolbar colors, interpolated by the scroll progress
    private val toolbarColors by lazy {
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
    private var argbEvaluator = ArgbEvaluatorCompat()
    private var mWishListService = WishlistService()
    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one. Before any scroll the
     * toolbar shows the start colors, and a first scroll at offset 0 still counts as a change.
     */
    private var scrollProgress = Float.MIN_VALUE
    private var paidTrafficMaxVisits = 2
    private var productServicesCheckBoxFlag = false
    private var isComboFirstProductChecked = false
    private var isComboSecondProductChecked = false
    private var isComboVipChecked = false
    private var isProductServicesChecked: Boolean = false
    private var reviews: Review? = null
    private var shouldVerifyProductFavorite = false
    private var detector: GestureDetectorCompat? = null
    private val productPageActivityParamsUtils: IProductPageActivityParamsUtils = KoinUtils.getKoinInstance<IProductPageActivityParamsUtils>()
    private val coreSharedPreferences: ICoreSharedPreferences = KoinUtils.getKoinInstance<ICoreSharedPreferences>()
    private val configHelper: PDPConfigHelper by inject()
    private val riskified: Riskified = KoinUtils.getKoinInstance<Riskified>()
    private val accountSessionManager: AccountSessionManager by inject()
    private val accountSessionAddressManager: AccountSessionAddressManager by inject()
    private var productProprietyCategory: String = "book"
    private var productIdKey = "productId"

    private var productKey = "product"

    private var custumerKey = "customer"

    private var imageViewKey = "imageView"

    companion object {
        private const val REGISTER_NEW_ADDRESS = 9001
        const val SCROLL_PROGRESS_COERCE_MAX = 1F
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentProductScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cart icon is looked up by identifier before the views are set up. It stays null if
        // the menu view or the identifier is absent, and tinting then skips it.
        mCartImageView = mCartMenuView?.findViewById(
            IdentifierUtils.getInstance().getItemIdByIdentifier(imageViewKey)
        )
        setupViews(view)
        setupViewModel()
        setupProductObserver()
    }

    override fun setBuyButtonLoadingState(isLoading: Boolean, offerId: String?) {
        productPageController.setIsLoadingAddToCart(isLoading)
    }

    override fun setBuyWithLoadingState(isLoading: Boolean, offerId: String?) {
        productPageController.setIsLoadingBuyWithAddToCart(isLoading)
    }

    override fun onStart() {
        super.onStart()
        setToolbarIconsColor()
        setToolbarBackgroundColor()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first, so each request causes at most one status fetch. Nothing is
        // fetched while no product is loaded.
        if (shouldVerifyProductFavorite) {
            shouldVerifyProductFavorite = false
            productPageController.product?.let { initFavoriteStatus(it.skuId) }
        }
    }

    override fun onStop() {
        super.onStop()
        // Forces icons to the final color when the screen stops, without touching scrollProgress.
        // onStart then restores the colors from the saved progress.
        setToolbarIconsColor(SCROLL_PROGRESS_COERCE_MAX)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // View-scoped state is cleared here before the binding is released.
        baseFragmentViewModel.clear()
        baseFragmentViewModel.unstackLastProductProprietyCategory()

        _binding = null
    }

    override fun getEpoxyController(): EpoxyController {
        return productPageController
    }

    override fun getSpaceyController(): ISpaceyController {
        return productPageController
    }

    private fun setupViews(view: View) {
        mDrawerLayout = view.findViewById(R.id.drawer_layout)
        mGenericErrorPlaceholder = view.findViewById(R.id.generic_error_placeholder_pdp)
        mShimmerLoading = view.findViewById(R.id.shimmer_loading)
        mSKULoadingLayout = view.findViewById(R.id.loading_sku)
        mEpoxyProductFragment = view.findViewById(R.id.epoxy_product_fragment)
        mMaxQuantity = view.findViewById(R.id.view_max_quantity)
        mEpoxyProductFragment.setController(productPageController)
        // Keeps up to 50 offscreen item views attached, so scrolling back does not rebind them.
        mEpoxyProductFragment.setItemViewCacheSize(50)
        mEpoxyProductFragment.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrolled(v: RecyclerView, dx: Int, dy: Int) {
                    val previousScrollProgress = scrollProgress
                    // Progress is the scroll offset as a fraction of the toolbar height, capped at
                    // 1. With a 168px toolbar, an 84px offset gives 0.5, and anything from 168px
                    // up gives 1.
                    scrollProgress =
                        mEpoxyProductFragment.computeVerticalScrollOffset() / binding.toolbar.height.toFloat()
                    scrollProgress = minOf(SCROLL_PROGRESS_COERCE_MAX, scrollProgress)
                    // Colors are recomputed only when the progress changes, so scrolls that stay
                    // past the cap repaint nothing.
                    if (scrollProgress != previousScrollProgress) {
                        setToolbarIconsColor()
                        setToolbarBackgroundColor()
                    }
                }
            }
        )
    }

    override fun getToolbarMenuResource(): Int? {
        return R.menu.v2_menu_product_main_toolbar
    }

    private fun setToolbarBackgroundColor() {
        val currentColor = argbEvaluator.evaluate(
            scrollProgress,
            toolbarColors.backgroundStartColor,
            toolbarColors.backgroundFinalColor
        )
        mToolbar?.setBackgroundColor(currentColor)
    }

    private fun setToolbarIconsColor(
        progress: Float? = null
    ) {
        // An explicit progress overrides the scroll-based one for this call only.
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

    override fun onMenuItemClick(
        item: MenuItem
    ): Boolean {
        // Share consumes the click. Favorite also falls through to super, so the base handling
        // still runs for it.
        if (item.itemId == R.id.action_share) {
            onShareItemClicked()
            return true
        }
        if (item.itemId == R.id.action_favorites) {
            onFavoriteClicked()
        }

        return super.onMenuItemClick(item)
    }

    private fun initFavoriteStatus(skuId: String) {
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

    private fun onFavoriteClicked() {
        // Clicks before the first status result are dropped, so a stale state cannot choose
        // between add and remove.
        if (mAllowFavoriteClick) {
            if (mIsFavorite) {
                removeFavorite()
            } else {
                addFavorite()
            }
        }
    }

    private fun setupFavoritesObserver() {
        baseFragmentViewModel.switchFavoritesIcon.observe(viewLifecycleOwner) { (isFavorite, isLogged) ->
            switchFavoriteIcon(isFavorite, isLogged)
        }
    }

}
