package com.b2w.productpage.controller

import android.graphics.Color
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.application.B2WApplication
import com.b2w.productpage.R
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.combo.ComboRecommendation
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.Recommendation
import com.b2w.productpage.model.product.StoreDeprecated
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.model.services.ProductServicesBFF
import com.b2w.productpage.utils.PDPErrorHelper
import com.b2w.productpage.utils.ZipcodeMask
import com.b2w.productpage.viewholder.alertProductExtraInfoHolder
import com.b2w.productpage.viewholder.productDetailsHolder
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.uicomponents.b2WCarousel
import com.b2w.uicomponents.badges.BadgeViewModel_
import com.b2w.uicomponents.productgallery.GalleryItemHolder_
import com.b2w.uicomponents.productgallery.productGalleryHolder
import com.b2w.uicomponents.spacingHolder
import com.b2w.utils.KoinUtils
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat

import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

// Epoxy controller that builds the models of the product page.
class ProductPageController(private val productPageListener: ProductPageListener) : EpoxyController(), ISpaceyController {

    private val sharedConfigHelper : ISharedConfigHelper = KoinUtils.getKoinInstance<ISharedConfigHelper>()
    private val configHelper : PDPConfigHelper = KoinUtils.getKoinInstance<PDPConfigHelper>()
    private val accountSessionManager : AccountSessionManager = KoinUtils.getKoinInstance<AccountSessionManager>()
    var mQuantity: Int = 1
    private var isLoadingReviews = true
    private var isLoadingRecommendations = true
    var questions: Questions? = null
    private var mStores: List<StoreDeprecated>? = null
    private var mTallestProductView: Int? = null
    private var isLoadingFreight: Boolean = false
    /**
     * The zipcode is prefilled from the current user's address only when auto freight is enabled.
     * A missing cep becomes an empty string before masking. This runs once, when the controller is
     * constructed.
     */
    private var mZipcode: String = if (configHelper.autoFreightEnabled) {
        MaskEditUtil.mask(B2WApplication.mCurrentUserAddress?.cep.orEmpty(), MaskFormat.ZIPCODE)
    } else {
        ""
    }
    private lateinit var mProduct: Product
    private var mSendQuestionSuccess: Boolean = false
    private var reviewsErrorHandlerMessage: Int? = null
    private var recommendationsErrorHandlerMessage: String? = null
    private var recyclerView : RecyclerView? = null
    var userQuestions: Questions? = null
    private var buyWithProductsTotal: Int = 0
    private var buyWithProductsTotalPrice: Double = 0.0
    private var comboRecommendations: List<ComboRecommendation>? = null
    private var hasFreightError: Boolean = false
    private var hasQna: Boolean = false
    private var hasQnaError: Boolean = false
    private var hasRecommendationsError: Boolean = false
    private var hasReviewsError: Boolean = false
    private var hasUserQnaError: Boolean = false
    private var mFreightAlertText: String? = null
    private var mFreightOptions: FreightOptions? = null
    private var mIsLoadingAme: Boolean = false
    private var mRecommendations: List<Recommendation>? = null
    private var mReview: Review? = null
    private var productServices: ProductServicesBFF? = null
    private var shouldIgnoreFreight: Boolean = false
    private var shouldShowProductServicesMessage: Boolean = false

    private val editTextZipcodeListener = TextView.OnEditorActionListener { v, actionId, _ ->
        var isHandled = false
        // Done is consumed and always flags the freight error with the short-zipcode text. Other
        // actions return false and are left to the IME, but the models are rebuilt either way.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            isHandled = true
            setHasFreightError(true)
            setFreightAlertText(v.context.getString(R.string.zipcode_less_number))
        }
        requestModelBuild()
        isHandled
    }

    private var isLoadingQna: Boolean = true
    private var isLoadingUserQna: Boolean = true

    // Once the masked zipcode is complete, notifies the listener with its digits only
    private val zipcodeTextWatcher = ZipcodeMask {
        mZipcode = it
        // The length check counts mask characters too, so it waits for the full masked value. The
        // regex then strips every non-digit, so a value like 12345-678 reaches the listener as
        // 12345678.
        if (mZipcode.length >= 9) {
            productPageListener.onZipcodeEndReached(mZipcode.replace(Regex("\\D"), ""))
        }
        requestModelBuild()
    }

    private var isLoading: Boolean = false
    private val mCurrentUserAddress: String?
        get() = mFreightOptions?.addressText

    private var mIsLoadingAddToCart = false

    private var mIsLoadingBuyWithAddToCart = false
    private var recommendationCarouselComponents: List<SpaceyRecommendationCarousel>? = null

    private var mSpaceyRecommendationsComponents: List<SpaceyComponent>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The RecyclerView reference is kept so the controller can reach the list it is attached
        // to.
        this.recyclerView = recyclerView
    }

    override fun buildModels() {
        // buildModels can run before the product is assigned, and reading the lateinit mProduct
        // then would throw. In that case the error is tracked and the page builds no models at
        // all.
        if (!::mProduct.isInitialized) {
            PDPErrorHelper.trackProductNotInitializedError()
            return
        }
        // Every model id must be unique within one build, because Epoxy uses ids to diff models
        // between builds.
        spacingHolder {
            id("toolbar_margin")
            height(56)
            color(Color.WHITE)
        }

        // Models are emitted in this order, which is the order they appear on the page.
        renderGallery()
        renderBadges()
        renderProductDetail()
        renderProductExtraInfos()
        renderSkuOptions()
        renderOutOfStockIfNeeded()
        renderPaymentOptions()
        renderFreight()
        renderComboVipTitle()
        renderComboVip()
        renderServices()
        renderBuyBoxArea()
        renderNavigationButtonsArea()
        renderSellerReputation()
        renderReviews()
        renderQNA()
        renderRecommendations()

        spacingHolder {
            id("end_page_margin_bottom")
            height(16)
        }
    }

    private fun renderGallery() {
        mProduct.media?.let { media ->
            productGalleryHolder {
                id("galleryCarousel")
                model(
                    media.mapIndexed { i, item ->
                        GalleryItemHolder_()
                            .id("gallery $i ${item.url}")
                            .mIsHardCover(mProduct.isHardCover)
                            .imageUrl(item.image)
                            .showPlayIcon(i == configHelper.productImageVideoIndex && !mProduct.videos.isNullOrEmpty())
                            .badgeImage(mProduct.badgeImage)
                            .playVideoListener(productPageListener::onPlayVideoClick)
                            .openGalleryListener {
                                // The tapped image is matched by string against the gallery
                                // entries. indexOfFirst yields -1 when none matches, and that
                                // value is passed on unchanged.
                                val indexOfMedia = mProduct.gallery.indexOfFirst { it.toString() == item.image }
                                productPageListener.onOpenGalleryClick(indexOfMedia)
                            }
                            .index(i)
                            .totalImages(media.size)
                            .hardCoverConfigEnabled(configHelper.hardCoverTagEnabled)
                            .videoTagConfigEnabled(configHelper.videoTagEnabled)
                            .badgeImageConfigEnabled(configHelper.badgeImageEnabled)
                    }
                )
                totalImages(media.size)
            }
            spacingHolder {
                id("product_gallery_margin_bottom")
                height(24)
                color(Color.WHITE)
            }
        }
    }

    private fun renderBadges() {
        // An empty or null badge list renders no carousel at all.
        if (!mProduct.badges.isNullOrEmpty()) {
            b2WCarousel {
                id("badges_container")
                mProduct.badges?.let { badges ->
                    models(badges.mapIndexed { i, badge ->
                        (BadgeViewModel_()
                            .id("badges $i ${badge.type}")
                            .type(badge.type))
                    })
                }
                backgroundColor(Color.WHITE)
                // The arguments are left, top, right, bottom and item spacing, all in pixels. That
                // is why dp values are converted first, and why right and bottom stay 0.
                padding(Carousel.Padding(B2WApplication.getInstance().dpToPx(16),
                    B2WApplication.getInstance().dpToPx(8),
                    0,
                    0,
                    B2WApplication.getInstance().dpToPx(12)))
            }
        }
    }

    private fun renderProductDetail() {
        productDetailsHolder {
            id("product_details")
            product(mProduct)
            // A product without a rating or review data shows 0 for both values.
            rating(mProduct.rating?.average?.toFloat() ?: 0F)
            // Before questions load, the count shown is 0.
            questionCount(questions?.result?.total ?: 0)
            ratingCount(mProduct.rating?.reviews ?: 0)
            onQNAClick(productPageListener::onQnaClick)
            onSendQuestionClick(productPageListener::onSendQuestionClick)
            allReviewsClick {
                productPageListener.onAllReviewsClick()
                ReviewsAnalyticsHelper.trackRatingBarLinkReviewsClick(
                    "link-avaliacoes",
                    null,
                )
            }
            onSendReviewClick {
                productPageListener.onReviewClick()
                ReviewsAnalyticsHelper.trackRatingBarLinkReviewsClick(
                    "primeira-avaliacao",
                    "abaixo-titulo",
                )
            }
            hasQna(hasQna)
        }
    }

    private fun renderProductExtraInfos() {
        // The repackaged item is rendered for every product. The top margin and the remaining
        // alerts appear only when the product reports extra info.
        renderRepackaged()
        if (mProduct.hasExtraInfo()) {
            spacingHolder {
                id("extra_margin_top")
                color(Color.WHITE)
                height(24)
            }
            renderPreSaleIfNeeded()
            renderProductAlertIfNeeded(mProduct.offer)
            renderAssortmentProductAlertIfNeeded()
            renderSynopsisIfNeeded()
        }
    }

    private fun renderAssortmentProductAlertIfNeeded() {
        if (mProduct.containsProperty("assortment")) {
            alertProductExtraInfoHolder {
                id("assortment_product_alert")
                onMoreInfoClick(productPageListener::onAssortmentMoreInfoClick)
                infoText(R.string.v2_assortment_product_text)
            }
        }
    }

}
