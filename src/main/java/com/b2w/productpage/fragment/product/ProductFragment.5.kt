package com.b2w.productpage.fragment.product

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.DimensionUtils
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.droidwork.service.CustomerTokenApiService
import com.b2w.dto.model.b2wapi.cart.CartServiceOptionBFF
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.productpage.databinding.FragmentRepackagedBottomSheetBinding
import com.b2w.productpage.databinding.FragmentUsedProductBottomSheetBinding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.fragment.qna.QnaSpecificQuestionFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.uicomponents.mediaviewer.MediaItem
import com.b2w.uicomponents.mediaviewer.MediaViewerActivity
import com.b2w.utils.data
import com.b2w.utils.extensions.fadeAnimation
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setParamIfNotEmpty
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeStandalonePlayer
import io.galvidor.core.config.APIFlow
import io.galvidor.core.manager.ProductPageActivityParams
import io.galvidor.core.security.riskified.Riskified
import java.util.regex.Pattern
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductFragment :
    BaseBuyButtonFragment(),
    ProductPageListener,
    IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {
    private var feedbackErrorToast: Toast? = null
    private var isComboVipChecked = false
    private lateinit var mSKULoadingLayout: View
    private lateinit var riskified: Riskified
    private var productIdKey: String? = null
    private var productKey: String? = null
    private var isProductServicesChecked = false

    private fun checkDeepLinkForQnaQuestion() {
        val productPageActivityParams: ProductPageActivityParams? = requireArguments().getParcelable("product_page_activity_params")
        // Only the presence of questionId is checked. Its value is read later by the question
        // fragment from the activity extras.
        val hasQuestionDeepLink = productPageActivityParams?.questionId != null
        if (hasQuestionDeepLink) {
            goToSpecificQuestionFragment()
        }
    }

    private fun checkDeepLinkForProductReview() {
        val productPageActivityParams: ProductPageActivityParams? = requireArguments().getParcelable("product_page_activity_params")
        // The cast requires the arguments to carry the params. If they are absent, the safe call
        // yields null and the cast to Boolean throws.
        val isSendReviewDeeplink = productPageActivityParams?.isSendReviewDeeplink as Boolean
        if (isSendReviewDeeplink) {
            // The config template receives productId, skuId and deliveryId in that order, so its
            // placeholders must follow the same order.
            val hotsiteUrl = java.lang.String.format(
                getConfigHelper().getSendReviewWebViewDeepLink(),
                productPageActivityParams.productId,
                productPageActivityParams.skuId,
                productPageActivityParams.deliveryId
            )
            requireContext().openDeeplink(hotsiteUrl)
        }
    }

    private fun goToSpecificQuestionFragment() {
        val product = getBaseFragmentViewModel().product.value?.data()
        val productData = getBaseFragmentViewModel().product.value
        // When the price list is non-null it must hold at least one entry, since get(0) throws on
        // an empty list.
        val defaultPrice = productData?.data()?.offer?.prices?.get(0)
        var questionFragment: QnaSpecificQuestionFragment? = null
        // With no product loaded, no fragment is built and nothing is opened.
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

    private fun showFeedbackErrorToast(message: String) {
        // Cancelling the previous toast keeps repeated errors from queuing up one after another.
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

    private fun fetchRecommendations() {
        val spaceyRecommendations = mutableListOf<SpaceyRecommendation>()
        // split with a String delimiter matches "|" literally. An empty config string gives one
        // empty entry, so one recommendation is still created.
        getConfigHelper().getRecommendationPlacements().split("|").forEach {
            spaceyRecommendations.add(
                SpaceyRecommendation.create(
                    it,
                    "home-richrelevance"
                )
            )
        }
        getConfigHelper().getAdsPlacements().split("|").forEach {
            spaceyRecommendations.add(
                SpaceyRecommendation.create(
                    it,
                    "home-ads"
                )
            )
        }
        // Recommendation placements are added before ad placements, and each group keeps its
        // config order.
        super.onSpaceyComponentsLoad(spaceyRecommendations, "Product", getExtraParametersToRecommendation())
    }

    /**
     * Any exception, such as requireProduct failing before the product loads, is logged and turns
     * into a null map.
     */
    private fun getExtraParametersToRecommendation(): MutableMap<String, String?>? {
        return try {
            mutableMapOf(
                Pair("userAttribute", "device:app-android"),
                Pair("context", productKey)
            ).apply {
                val product = getBaseFragmentViewModel().requireProduct()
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

    private fun setVideoPlayer(videos: List<String>) {
        try {
            // videos[0] throws on an empty list. The outer catch logs that and any intent creation
            // failure to Crashlytics. Playback starts at 1000 ms with autoplay and lightbox mode
            // on.
            val intent = YouTubeStandalonePlayer.createVideoIntent(
                requireActivity() as Activity,
                getConfigHelper().getYoutubeVideoPlayerToken(),
                extractVideoIdFromUrl(videos[0]),
                1000,
                true,
                true
            )
            // A failure to start the player activity is only printed, not sent to Crashlytics.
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
                // super resets the offsets, so only the item at adapter position 0 gets a left
                // inset. All other items keep zero.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DimensionUtils.dimenInPixels(context, 16)
                }
            }
        }
    }

    override fun onSkuClick(link: String, sku: SkuOption) {
        // The loading layout is shown before the new SKU is requested. mSKULoadingLayout must be
        // initialised before any click arrives.
        mSKULoadingLayout.fadeAnimation(1f)
        getBaseFragmentViewModel().setSkuOption(link)
    }

    override fun onMoreInfoUsedProductClick() {
        val binding: FragmentUsedProductBottomSheetBinding =
            FragmentUsedProductBottomSheetBinding.inflate(
                getLayoutInflater()
            )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        // Expanded state shows the whole sheet without the user dragging it up.
        bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog.show()
    }

    override fun onMoreInfoRepackagedProductClick() {
        val binding =
            FragmentRepackagedBottomSheetBinding.inflate(
                getLayoutInflater()
            )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetDialog.show()
        PDPAnalyticsHelper.trackMoreInfoRepackaged()
    }

    override fun onMoreInfoAssortmentProductClick() {
        startActivity(getIntentProvider().getHotsiteModalIntent(Uri.parse(getConfigHelper().getAssortmentProductDialogDeepLink())))
    }

    override fun onPlayVideoClick() {
        getBaseFragmentViewModel().requireProduct().videos?.let {
            setVideoPlayer(it)
        }
    }

    override fun onOpenGalleryClick(positionClicked: Int) {
        startActivity(
            MediaViewerActivity.newIntent(
                context = requireContext(),
                media = getBaseFragmentViewModel().requireProduct().gallery.map { MediaItem(it) },
                selectedIndex = positionClicked
            )
        )
    }

    override fun onBuyButtonClick() {
        // The request is logged before branching, so both the O2O and the regular path record it.
        riskified.logRequest("/product/${getBaseFragmentViewModel().productId}/add-to-cart")

        val product = getBaseFragmentViewModel().requireProduct()

        // O2O-exclusive products must have a store chosen before adding to cart.
        if (product.isO2OExclusive) {
            handleO2OAddToCart()
            return
        }

        handleBFFAddToCart()
    }

    override fun onQuantityChange(quantity: Int) {
        getBaseFragmentViewModel().setQuantity(quantity)
    }

    private fun handleO2OAddToCart() {
        val mainStore = getBaseFragmentViewModel().freightOptions.value?.data()?.mainStore

        // With a main store already known the normal cart flow is used. Otherwise the store
        // selector opens on the receive tab.
        if (mainStore != null) {
            handleBFFAddToCart()
            return
        }

        startStoreSelectorFragment(showReceiveTab = true, hasFreightLoaded = false)
    }

    private fun getAddCartInput(): AddToCartInput {
        val addToCartInputBuilder = AddToCartInput.Builder()
        getBaseFragmentViewModel().requireProduct().let {
            addToCartInputBuilder.withProductId(it.id)
            addToCartInputBuilder.withSkuId(it.skuId)
            it.offer?.let { offer ->
                addToCartInputBuilder.withSalesPrice(offer.salesPrice)
                addToCartInputBuilder.withCondition(offer.condition)
                addToCartInputBuilder.withPartnerId(offer.sellerId)
                addToCartInputBuilder.withOfferId(offer.id)
                addToCartInputBuilder.withCartLineProps(mapOf("buyboxToken" to offer.buyboxToken))
                // Only the first service and its first option are sent. If either is missing, the
                // single list entry is null.
                if (isProductServicesChecked) {
                    val serviceId = getBaseFragmentViewModel()
                        .requireProductService()
                        .services
                        ?.first()?.id

                    val service = serviceId?.let { serviceId ->
                        getBaseFragmentViewModel()
                            .requireProductService()
                            .services
                            ?.first()?.options
                            ?.first()?.let { serviceOption ->
                                // we need to pass only id and serviceOptionId
                                CartServiceOptionBFF(
                                    id = serviceId,
                                    serviceOptionId = serviceOption.id
                                )
                            }
                    }
                    addToCartInputBuilder.withServices(listOf(service))
                    addToCartInputBuilder.skipServiceSelling(true)
                }

                // For O2O items the store and express freight are taken from loaded freight
                // options. If none are loaded, neither is set.
                if (it.isO2OExclusive) {
                    getBaseFragmentViewModel().freightOptions.value?.data()?.let { freightOptions ->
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

        // A null quantity leaves the builder's own default in place.
        val quantity = getBaseFragmentViewModel().quantity.value

        quantity?.let {
            addToCartInputBuilder.withQuantity(it)
        }

        return addToCartInputBuilder.build()
    }

    override fun onBuyWithAmeClick() {
        ensureLogin {
            getBaseFragmentViewModel().checkCustomer()
        }
    }

    private fun handleBFFAddToCart() {
        val addCartInput: MutableList<AddToCartInput> = mutableListOf(
            getAddCartInput()
        )
        // The combo VIP line is appended after the product line, so the product is always first in
        // the list.
        if (isComboVipChecked) {
            addCartInput.add(getComboVipInput())
        }
        addToCart(addCartInput)
    }

    private fun showCompleteRegistrationActivity(customer: Customer) {
        getIntentProvider().getCompleteRegistrationActivityIntent(customer).let {
            requireActivity().startActivity(it)
        }
    }

    private fun showRegistrationAddressActivity(cep: String) {
        getIntentProvider().getAddressRegisterActivityIntent(cep).let {
            // The result comes back to the activity with this request code, so whatever handles it
            // must use the same value.
            requireActivity().startActivityForResult(it, 9001)
        }
    }

    private fun refreshTokenAndProceed() {
        // Login runs on the io scheduler and the result is observed on the main thread, because
        // the handlers touch the session and the view model. A stream error is only logged, so no
        // purchase is attempted.
        CustomerTokenApiService(mActivity as Context, APIFlow.PF).login(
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
                        getBaseFragmentViewModel().buyWithAme()
                    }
                },
                { throwable -> CrashlyticsUtils.logException(throwable) }
            )
    }
}
