/*
 * Serves as the shared base for screens that show a list of Spacey components through an Epoxy
 * controller and react to clicks on them. A subclass passes freshly loaded components to
 * onSpaceyComponentsLoad. That method starts ad loading for banners, may measure a tallest card
 * height, and hands the list to the view model. The view model's components LiveData feeds lists
 * back to onViewCreated, which forwards them to spaceyController. Card heights are measured by
 * inflating an invisible layout into the parent of the fragment's view and reading its height once
 * it is laid out.
 */
package com.b2w.spacey

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.AddressAwareFragment
import com.b2w.dto.model.spaceyV2.SpaceyCRRequest
import com.b2w.spacey.activities.RatingDetailsBottomSheetActivity
import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.spacey.constants.SpaceyMenuConstant.MAX_ITEM_TO_SHOW
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.SellerCardAboutStoreController
import com.b2w.spacey.databinding.FragmentSellerCardAboutStoreBottomSheetBinding
import com.b2w.spacey.dialog.MarketModalDialog
import com.b2w.spacey.helpers.SpaceyAnalyticsHelper
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.CarouselProduct
import com.b2w.spacey.model.SpaceyCR
import com.b2w.spacey.model.SpaceyCarousel
import com.b2w.spacey.model.SpaceyCollapse
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyDailyOffer
import com.b2w.spacey.model.SpaceyGoogleAdsBanner
import com.b2w.spacey.model.SpaceyGrid
import com.b2w.spacey.model.SpaceyImageCarousel
import com.b2w.spacey.model.SpaceyMarketBanner
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceySellerCard
import com.b2w.spacey.model.SpaceyVitrine
import com.b2w.spacey.model.SpaceyZionProductGrid
import com.b2w.spacey.model.SpaceyZionProductList
import com.b2w.spacey.model.SpaceyZionSlideShow
import com.b2w.spacey.viewmodel.SpaceyViewModel
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.extensions.canOpenDeeplink
import com.b2w.utils.extensions.collectSuccess
import com.b2w.utils.extensions.isValidEmail
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.openDeeplinkForResult
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.security.ForterService
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Abstract class with methods to be overridden
 */
abstract class BaseSpaceyFragment : AddressAwareFragment(), SpaceyComponentsContract,
    SpaceyGoogleAdsBanner.GoogleAdsBannerListener,
    MarketModalDialog.MarketModalDialogCallback, KoinComponent {

    /**
     * Controller whose models are rebuilt when an ad image finishes loading; when it is null that
     * rebuild is skipped.
     */
    abstract val epoxyController: EpoxyController?
    abstract val spaceyController: ISpaceyController?

    private val forterService: ForterService by inject()
    /**
     * Used only to start the login flow in onLoginButtonClick.
     */
    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Protected, so subclasses can reach it as well as onRegisterButtonClick.
     */
    protected val intentProvider: IIntentProvider by inject()
    /**
     * Feature switches read on every call. The recommendation card V3 switch turns off both height
     * measurements, and the commercial badges V2 switch picks which measurement layouts are
     * inflated.
     */
    private val sharedConfigHelper: ISharedConfigHelper by inject()

    /**
     * Koin view model scoped to this fragment. It receives the component list through
     * setSpaceyList, exposes lists through spaceyComponentsLiveData, and handles product fetching,
     * ad tracking and email sends.
     */
    private val mViewModel: SpaceyViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so the observer goes away with the view and is added
        // again if the view is recreated. When a card is already laid out, its height is stored
        // before the controller receives the list. Otherwise the height is stored later, from a
        // layout callback.
        mViewModel.spaceyComponentsLiveData.observe(viewLifecycleOwner) { components ->
            if (!sharedConfigHelper.shouldShowCardRecommendationV3()) {
                calculateRecommendationTallestProductViewIfNeeded(components?.filterNotNull())
            }
            // A null emission stays null here rather than becoming an empty list.
            spaceyController?.setSpaceyComponents(components?.filterNotNull())
        }
    }

    // Measures an invisible card added to the parent to find each recommendation's tallest product height
    protected fun calculateRecommendationTallestProductViewIfNeeded(components: List<SpaceyComponent>?) {
        // Returns at once when the list is null or holds no recommendation. For example, a list
        // made only of carousels inflates nothing.
        val trailingProductCards = components?.filterIsInstance<SpaceyRecommendation>()
            ?.takeIf { it.isNotEmpty() }
            ?: return

        trailingProductCards.forEach {
            // Recommendations without products are skipped. So are those that already have a
            // stored height, so one that has been measured is never measured again on later
            // emissions.
            if (it.products.isNullOrEmpty()) {
                return@forEach
            }
            if (it.tallestProductView != null) {
                return@forEach
            }

            // If at least one product is marked sponsored, the sponsor layout is measured; an
            // isSponsored of null counts as not sponsored.
            val layoutToBeInflated = if (it.products?.any { it.isSponsored == true } == true) {
                getTallestCardLayoutWithSponsor()
            } else {
                getTallestCardLayout()
            }

            // Needs the fragment's view to be attached to a parent. If there is no view yet, or it
            // is detached, this recommendation is skipped and stays unmeasured.
            val parent = view?.parent as? ViewGroup ?: return@forEach

            // Inflated with attachToRoot false so the parent's layout params apply, then added as
            // invisible: it takes part in layout and gets a real height, but it is never drawn.
            val view = LayoutInflater.from(requireContext())
                .inflate(layoutToBeInflated, parent, false)
            view.visibility = View.INVISIBLE
            parent.addView(view)
            // If the parent has already laid the card out and no layout is pending, the height is
            // read right away; otherwise it is read on the first layout pass.
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                it.tallestProductView = view.height
                parent.removeView(view)
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself, so only the first layout pass stores a
                        // height.
                        v.removeOnLayoutChangeListener(this)
                        it.tallestProductView = v.height
                        // Removal is posted rather than done inline, so the parent is not changed
                        // while its layout pass is still running.
                        parent.post { parent.removeView(v) }
                    }
                })
            }
        }
    }

    /**
     * The V2 badge switch chooses between two versions of the sponsor measurement card.
     */
    private fun getTallestCardLayoutWithSponsor() =
        if (sharedConfigHelper.shouldShowCommercialBadgesV2()) R.layout.holder_product_recommendation_tallest_card_sponsor_v2 else R.layout.holder_product_recommendation_tallest_card_sponsor

    private fun getTallestCardLayout() =
        if (sharedConfigHelper.shouldShowCommercialBadgesV2()) R.layout.holder_product_recommendation_tallest_card_v2 else R.layout.holder_product_recommendation_tallest_card

    /**
     * Entry point that subclasses call with the components loaded for a page. Ads are started
     * before the list goes to the view model. The measurement here stores one height on the
     * controller for all product cards, separate from the per-recommendation heights set in the
     * observer.
     */
    protected fun onSpaceyComponentsLoad(
        components: List<SpaceyComponent>?,
        page: String,
        extraParameters: Map<String, String>? = null,
    ) {
        // Both ad passes flatten the list, so banners that are children of a grid are reached too.
        components?.let { initAdsView(components) }
        components?.run { initAdsPerComponents(this) }
        if (!sharedConfigHelper.shouldShowCardRecommendationV3()) {
            calculateTallestProductViewIfNeeded(
                view,
                components
            )
        }
        mViewModel.setSpaceyList(components, page, extraParameters)
    }

    private fun calculateTallestProductViewIfNeeded(
        view: View?,
        baseSpaceyComponents: List<SpaceyComponent>?,
    ) {
        // Measures only when some top-level item or grid child is a carousel, recommendation,
        // daily offer or vitrine.
        if (baseSpaceyComponents == null || !baseSpaceyComponents.hasProductItem()) return

        val parent = view?.parent as? ViewGroup ?: return

        // Always measures the sponsor layout, whether or not any product is sponsored.
        val layout = getTallestCardLayoutWithSponsor()

        val testView = LayoutInflater.from(requireContext())
            .inflate(layout, parent, false)
        testView.visibility = View.INVISIBLE
        parent.addView(testView)
        if (ViewCompat.isLaidOut(testView) && !testView.isLayoutRequested) {
            // The height goes to the controller, not to a component model.
            spaceyController?.setTallestProductView(testView.height)
            parent.removeView(testView)
        } else {
            testView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    spaceyController?.setTallestProductView(v.height)
                    parent.post { parent.removeView(v) }
                }
            })
        }
    }

    private fun List<SpaceyComponent>.hasProductItem(): Boolean =
        flatten().any {
            it is SpaceyCarousel ||
                    it is SpaceyRecommendation ||
                    it is SpaceyDailyOffer ||
                    it is SpaceyVitrine
        }

    /**
     * Expands only one level: the children of a SpaceyGrid are added right after the grid itself,
     * but grids inside those children are not opened. For example, [A, Grid(B, C), D] becomes [A,
     * Grid, B, C, D].
     */
    private fun List<SpaceyComponent>.flatten(): List<SpaceyComponent> {
        val items = arrayListOf<SpaceyComponent>()
        forEach {
            items.add(it)
            if (it is SpaceyGrid) {
                items.addAll(it.items)
            }
        }
        return items
    }

    /**
     * Deeplinks the context cannot open are ignored without any feedback, and only links that can
     * be opened are reported for impression tracking.
     */
    override fun openDeeplink(deeplink: String) {
        val context = requireContext()
        if (context.canOpenDeeplink(deeplink)) {
            handleSpaceyImpressionId(deeplink)
            requireContext().openDeeplink(deeplink)
        }
    }

    override fun openDeeplinkForResult(deeplink: String, requestCode: Int) {
        requireActivity().openDeeplinkForResult(deeplink, requestCode)
    }

    /**
     * The carouselProduct is also used to get the carousel tracking URL.
     */
    override fun onClickCarouselProductListener(
        product: CarouselProduct,
        productCard: ProductCard,
        index: Int,
    ) {
        // The carousel product is passed so that its tracking URL serves as a fallback when the
        // card has none.
        trackProductClick(productCard, index, product)
        openCarouselProductDeeplink(product, productCard)
    }

    private fun handleSpaceyImpressionId(deeplink: String) {
        // Sends a page view only when the switch is on and the deeplink has a spaceyImpressionId
        // query parameter; the chave parameter is sent along as crmKey.
        if (SpaceyConfigHelper.streamsCollectorServiceEnabled) {
            val uri = Uri.parse(deeplink)
            uri.getQueryParameter("spaceyImpressionId")?.let {
                StreamsCollectorAnalytics.instance.trackPageView(
                    mapOf(
                        "spaceyImpressionId" to it,
                        "crmKey" to uri.getQueryParameter("chave").toString(),
                    ),
                )
            }
        }
    }

    private fun openCarouselProductDeeplink(
        productCarousel: CarouselProduct,
        productCard: ProductCard,
    ) {
        // With product-cell deeplinks off, the carousel product's own link is used. With them on,
        // the card's link is used, optionally merged with the query parameters of the carousel
        // link.
        val deeplink = when {
            SpaceyConfigHelper.DEEPLINK_ON_PRODUCT_CELLS_ENABLED ->
                when {
                    SpaceyConfigHelper.concatenateQueriesOnProductCellDeeplinkEnabled ->
                        concatenateQueriesOnProductCardUri(productCard, productCarousel)
                    else -> productCard.deeplink
                }
            else -> productCarousel.deeplink
        }
        openDeeplink(deeplink)
    }

    private fun concatenateQueriesOnProductCardUri(
        productCard: ProductCard,
        productCarousel: CarouselProduct,
    ): String {
        val uri = Uri.parse(productCard.deeplink)
        val uriBuilder = uri.buildUpon()
        try {
            val carouselUri = Uri.parse(productCarousel.deeplink)
            carouselUri.queryParameterNames.forEach { key ->
                uriBuilder.appendQueryParameter(key, carouselUri.getQueryParameter(key))
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
        return uriBuilder.build().toString()
    }

    /**
     * Reports at most one ad tracking URL: the card's when it is non-empty, otherwise the carousel
     * product's. GoogleAnalytics receives a one-based position, so index 0 is reported as 1.
     */
    private fun trackProductClick(
        productCard: ProductCard,
        index: Int,
        carouselProduct: CarouselProduct? = null,
    ) {
        if (!productCard.trackingUrl.isNullOrEmpty()) {
            productCard.trackingUrl?.let { trackingUrl ->
                mViewModel.trackingAdsProduct(trackingUrl)
            }
        } else if (!carouselProduct?.trackingUrl.isNullOrEmpty()) {
            carouselProduct?.trackingUrl?.let { trackingUrl ->
                mViewModel.trackingAdsProduct(trackingUrl)
            }
        }

        GoogleAnalytics.trackProductClick(productCard, index + 1)
    }

    override fun onProductClickListener(productCard: ProductCard, index: Int) {
        // Plain product cards have no carousel product to fall back on for a tracking URL.
        trackProductClick(productCard, index)
        openDeeplink(productCard.deeplink)
    }

    override fun onLoginButtonClick() {
        SpaceyAnalyticsHelper.trackLoginClick()
        // The login request runs in the fragment's lifecycleScope. collectSuccess is given an
        // empty block, so nothing runs here after a successful login.
        lifecycleScope.launchWhenCreated {
            accountSessionManager.requestLogin(requireActivity(), LoginOrigin.HOME.value)
                .collectSuccess { }
        }
    }

    override fun onRegisterButtonClick() {
        SpaceyAnalyticsHelper.trackLoginRegisterClick()
        startActivity(intentProvider.getAccountRegisterActivity())
    }

    override fun onSendReviewClick(id: String, skuId: String, deliveryId: String) {
        // With the web view switch on, the format string is filled with id, skuId and deliveryId
        // in that order. Otherwise only id is used, in a link built on the brand name as scheme.
        if (SpaceyConfigHelper.SEND_REVIEW_WEB_VIEW_ENABLED) {
            val deeplink = String.format(
                SpaceyConfigHelper.SEND_REVIEW_WEB_VIEW_DEEPLINK,
                id,
                skuId,
                deliveryId
            )
            requireContext().openDeeplink(deeplink)
        } else {
            val deeplink = B2WApplication.getBrandName() + "://avaliacao/" + id
            requireContext().openDeeplink(deeplink)
        }
    }

    override fun onAdImageLoad() {
        // Rebuilding the models lets a banner whose image has just arrived be bound again with its
        // loaded content.
        epoxyController?.requestModelBuild()
    }

    override fun showMarketModal(component: SpaceyMarketBanner) {
        SpaceyAnalyticsHelper.trackMarketBannerClick()
        // Shown through childFragmentManager, so the dialog is tied to this fragment, under the
        // tag MarketModalDialog.
        MarketModalDialog.newInstance(component, null)
            .show(childFragmentManager, "MarketModalDialog")
    }

    override fun onModalMarketClickListener(deeplink: String) {
        requireContext().openDeeplink(deeplink)
    }

    override fun loadProductsCarousel(lastViewed: BaseSpaceyProductCarousel) {
        mViewModel.setProductsForCarousel(lastViewed)
    }

    override fun loadProductsList(productList: SpaceyZionProductList) {
        mViewModel.fetchProducts(productList)
    }

    override fun loadProductsGrid(productGrid: SpaceyZionProductGrid) {
        mViewModel.fetchProductsGrid(productGrid)
    }

    /**
     * Loads every Google Ads banner that is a top-level item or a grid child, and registers this
     * fragment so that onAdImageLoad rebuilds the models.
     */
    private fun initAdsView(components: List<SpaceyComponent>) {
        components
            .flatten()
            .filterIsInstance<SpaceyGoogleAdsBanner>()
            .forEach {
                it.loadGoogleAds(requireContext())
                it.setOnAdLoadListener(this)
            }
    }

    /**
     * Banners held inside slideshow and image carousel components are not top-level items or grid
     * children, so they are loaded here. Components are chosen by their type string, and a
     * component typed zion-slideshow or ImageCarousel must be of the class it is cast to.
     */
    private fun initAdsPerComponents(components: List<SpaceyComponent>) {
        components.flatten()
            .forEach { component ->
                when (component.type) {
                    "zion-slideshow" -> {
                        (component as SpaceyZionSlideShow).images
                            .filterIsInstance<SpaceyGoogleAdsBanner>()
                            .forEach {
                                it.loadGoogleAds(requireContext())
                                it.setOnAdLoadListener(this)
                            }
                    }
                    "ImageCarousel" -> {
                        (component as SpaceyImageCarousel).images
                            .filterIsInstance<SpaceyGoogleAdsBanner>()
                            .forEach {
                                it.loadGoogleAds(requireContext())
                                it.setOnAdLoadListener(this)
                            }
                    }
                }
            }
    }

    override fun onCRRegisterButtonClick(email: String, component: SpaceyCR, context: Context) {
        // Only a valid email builds a request. Otherwise the controller is told to show the
        // invalid-email state and nothing is sent. The context passed in goes to the view model,
        // not this fragment's context.
        if (email.isValidEmail()) {
            val crRequest = SpaceyCRRequest(
                eventId = component.eventId,
                eventName = component.eventName,
                m = component.brand,
                o = component.origin,
                opt = component.opt,
                event = component.event,
                sendEmail = component.sendEmail,
                email = email,
            )

            mViewModel.crSendEmail(context, crRequest)
        } else {
            spaceyController?.setInvalidEmail(true)
        }
    }

    override fun onPrivacyClick(link: String) {
        requireContext().openDeeplink(link)
    }

    override fun onMenuItemClick(deeplink: String) {
        requireContext().openDeeplink(deeplink)
    }

    override fun onSeeMoreClick(index: Int) {
        // The controller receives the clicked index shifted by MAX_ITEM_TO_SHOW, not the raw
        // index.
        spaceyController?.setSpaceyMenuIndex(index + MAX_ITEM_TO_SHOW)
    }

    override fun onCollapseGroupChanged(component: SpaceyCollapse) {
        mViewModel.changeCollapseGroup(component)
    }

    override fun onAboutStoreClick(seller: SpaceySellerCard) {
        // Each click builds a new binding, controller and dialog, so nothing carries over from one
        // opening to the next.
        val bindingAboutStore = FragmentSellerCardAboutStoreBottomSheetBinding.inflate(layoutInflater)
        val controller = SellerCardAboutStoreController()
        controller.setSeller(seller)
        bindingAboutStore.ervAboutStore.setController(controller)

        SpaceyAnalyticsHelper.trackSellerCardAboutStoreClick(seller.name)

        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(bindingAboutStore.root)
        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss the sheet instead
        // of stopping at the collapsed height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
        dialog.show()
    }

    override fun onRatingDetailsClick(seller: SpaceySellerCard) {
        SpaceyAnalyticsHelper.trackSellerCardRatingDetailsClick(seller.name)
        RatingDetailsBottomSheetActivity.show(requireContext())
    }
}
