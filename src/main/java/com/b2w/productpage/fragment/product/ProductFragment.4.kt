package com.b2w.productpage.fragment.product

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.network.utils.HttpStatus
import com.b2w.productpage.R
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.product.Analytics
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.Tooltip
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.uicomponents.basic.GenericErrorView
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.errorData
import com.b2w.utils.extensions.fadeAnimation
import com.b2w.utils.extensions.setVisible
import io.galvidor.core.manager.PFM
import io.galvidor.core.manager.ProductPageActivityParams
import retrofit2.HttpException

class ProductFragment : BaseBuyButtonFragment(),
    ProductPageListener,
    IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {

    private var mCurrentZipcode: String? = null
    private lateinit var mSKULoadingLayout: View

    private var isManualFreightInput = false

    private lateinit var mEpoxyProductFragment: EpoxyRecyclerView
    private lateinit var mDrawerLayout: View
    private lateinit var mShimmerLoading: FrameLayout
    private lateinit var mGenericErrorPlaceholder: GenericErrorView

    private var productProprietyCategory: String? = null

    private var buyWithTotalPrice = 0.0

    private fun handleFreightOptionsError(message: String) {
        epoxyController.apply {
            isLoadingFreight = false
            freightOptions = null
            hasFreightError = true
            freightAlertText = message
        }
        // The error tracked is the one held in the view model's freight options, not the message
        // shown.
        trackFreightError((baseFragmentViewModel.freightOptions.value?.errorData()))
    }

    /**
     * A null customer does nothing and tracks nothing. An unauthorized error starts a token
     * refresh, but the branching below still runs on this same customer.
     */
    private fun handleCustomer(customer: Customer?) = customer?.let {
        if (it.hasErrors()) {
            if (it.errorResponse.isUnauthorized) {
                refreshTokenAndProceed()
            }
        }

        val canStartRegistrationCheckout = it.hasErrors().not()
        val needToShowCompleteRegistration = it.isPersonType && it.needToCompleteInfo()
        // The registration screen opens when both flags match, either both true or both false. The
        // address screen opens only when the customer has no errors and also has no address
        // constraint, or has errors and has one. Ame checkout starts only when neither comparison
        // holds.
        if (canStartRegistrationCheckout == needToShowCompleteRegistration) {
            showCompleteRegistrationActivity(it)
        } else if (canStartRegistrationCheckout == it.hasAddressConstraint()) {
            showRegistrationAddressActivity(baseFragmentViewModel.getLastFreightZipcode().orEmpty())
        } else {
            baseFragmentViewModel.buyWithAme()
        }

        // Tracked for every non-null customer, whichever branch was taken.
        PDPAnalyticsHelper.trackBuyWithAme()
    }

    private fun setupProductObserver() {
        baseFragmentViewModel.product.observe(viewLifecycleOwner) { stateResponse ->
            when (stateResponse) {
                is StateSuccess -> {
                    mDrawerLayout.isVisible = true
                    mShimmerLoading.isVisible = false
                    mEpoxyProductFragment.setVisible(true)
                    mGenericErrorPlaceholder.setVisible(false)

                    mSKULoadingLayout.fadeAnimation(0f)
                    val product = stateResponse.data as Product

                    // Only an exact match is kept. Without one, an empty string is stacked.
                    val productCategory = product.properties.firstOrNull {
                        it == productProprietyCategory
                    }

                    baseFragmentViewModel.stackProductProprietyCategory(productCategory.orEmpty())

                    epoxyController.apply {
                        this.product = product
                        hasQna = (baseFragmentViewModel.hasQna())
                    }

                    setupObservers()
                    // With no offer, the previous total price is kept.
                    product.offer?.let { buyWithTotalPrice = it.bestPriceValue }
                    baseFragmentViewModel.getQna()
                    checkDeepLinkForQnaQuestion()
                    checkDeepLinkForProductReview()
                    baseFragmentViewModel.getComboRecommendation()

                    if (configHelper.productPageServicesEnabled) {
                        // The page view is sent from the freight callback, so the cd116 freight
                        // tags read the freight fetched with services.
                        baseFragmentViewModel.getFreightWithServices {
                            trackPageView(product.analytics)
                        }
                    } else {
                        trackPageView(product.analytics)
                    }
                    initFavoriteStatus(product.skuId)

                    if (B2WApplication.IS_DEBUG) {
                        mToolbar?.title = product.id
                    }
                }

                is StateLoading -> {
                    // Only the shimmer is toggled here. The success and error states set the other
                    // views.
                    mShimmerLoading.isVisible = true
                }

                is StateError -> {
                    setupErrorPlaceHolder()
                }
            }
        }
    }

    private fun handleSpaceyRecommendationCarousel() {
        if (configHelper.recommendationCarouselEnabled) {
            baseFragmentViewModel.getRecommendationCarousel(productId = baseFragmentViewModel.productId)
        }
    }

    private fun isReviewNotFoundError(it: Resource<Review>): Boolean {
        // Only an HttpException with status 404 counts. Any other failure returns false.
        return (it.error as? HttpException)?.code() == HttpStatus.NotFound.code
    }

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
                // The activity finishes after the main activity is started, so back does not
                // return to this page.
                requireActivity().finish()
            }
        }
    }

    private fun showPaidTrafficBanner(tooltip: Tooltip) {
        binding.paidTrafficBanner.apply {
            // The banner is filled and shown only after the configured delay.
            postDelayed({
                isVisible = true
                binding.cardFloatingActionMessage.text = tooltip.message
                binding.cardFloatingActionInfo.text = tooltip.info
            }, configHelper.paidTrafficDelayTime)

            this.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View, event: MotionEvent): Boolean {
                    // Hides the banner once it is released
                    if (event.action == MotionEvent.ACTION_UP) {
                        this@apply.isVisible = false
                    }
                    // Every touch is consumed, so views behind the banner never receive it.
                    return true
                }
            })
        }
    }

    private fun shouldLoadFreightAuto(): Boolean {
        // Auto freight needs both a stored address zipcode and the config flag.
        return B2WApplication.mCurrentUserAddress?.cep != null && configHelper.autoFreightEnabled
    }

    private fun getPFM(): PFM? {
        return arguments?.getParcelable<ProductPageActivityParams>("product_page_activity_params")?.pfm
    }

    private fun trackFreightError(freightOptionsError: com.b2w.utils.Error?) {
        try {
            PDPAnalyticsHelper.trackFreightError(
                product = baseFragmentViewModel.requireProduct(),
                error = freightOptionsError!!,
                zipCode = mCurrentZipcode,
                isManualZipCode = isManualFreightInput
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

    private fun trackPageView(analytics: Analytics?) {
        try {
            val cd116 = mutableListOf<String>()
            val freight = baseFragmentViewModel.freightOptions.value?.data()

            // Each freight tag is added at most once: when the express option carries the field,
            // or when only the first main freight option does.
            freight?.let {
                // first() throws on an empty main freight list. The catch below then drops the
                // whole page view.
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

            // Service tags are added only once the services live data holds a value.
            baseFragmentViewModel.getProductServicesLiveData().value?.apply {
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

            val ga = analytics?.ga?.toMutableMap() ?: mutableMapOf()
            // Tags are joined in the order they were added, e.g. ["carbono-neutro", "sinopse"]
            // gives "carbono-neutro|sinopse".
            ga["cd116"] = cd116.joinToString(separator = "|")
            // When analytics is null, the page view is sent with null analytics and the built map
            // is not used.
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

    private fun handleProductServicesCd(cd116: MutableList<String>) {
        // Any other id, including a null id, is tagged "inst-elet". first() throws on an empty
        // service list, and trackPageView catches it.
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

    private fun handleProductSellerMetrics(cd116: MutableList<String>) {
        baseFragmentViewModel.requireProduct().seller?.let {
            if (it.newSeller) {
                cd116.add("seller-loja-nova")
            } else if (it.loyalty != null && it.salesRange != null) {
                // A medal "GOLD" becomes "seller-loja-gold". The medal tag needs both loyalty and
                // salesRange to be present, and a new seller takes precedence.
                val sellerMedalString = it.loyalty.medal.lowercase()
                cd116.add("seller-loja-$sellerMedalString")
            } else {
                cd116.add("seller-loja-sem-medalha")
            }
        }
    }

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
            val currentUserAddress = accountSessionManager.getCurrentUserAddress()
            currentUserAddress?.cep?.let {
                setupZipcodeValue(it, false)
            }
        }
    }
}
