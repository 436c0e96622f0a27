/*
 * Turns the product page state into an ordered list of Epoxy models. buildModels stops when no
 * product has been set; otherwise it calls one render step per page section, from the gallery down
 * to recommendations, so the call order is the on-screen order. State arrives only through the
 * public setters, which store a value and then ask for a new build. The exceptions are
 * setShouldIgnoreFreight and setTallestProductView, and setQuantity while no product exists.
 * Sections depend on PDPConfigHelper flags, on the presence of an offer and on loading and error
 * flags, and every click is forwarded to ProductPageListener. Card-shaped sections are GroupModel_
 * instances whose bottom margin is set at bind time by setupBottomMarginForGroup.
 */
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
import android.graphics.Typeface
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.GroupModelBuilder
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.group
import com.b2w.productpage.model.product.FreightStoreOption
import com.b2w.productpage.model.product.Offer
import com.b2w.productpage.model.product.Tooltip
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.isNotEmpty
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.viewholder.BuyBoxHolder_
import com.b2w.productpage.viewholder.CardNavigationButtonHolderModel_
import com.b2w.productpage.viewholder.ComboVipHolder_
import com.b2w.productpage.viewholder.HorizontalDividerV3Holder_
import com.b2w.productpage.viewholder.InternationalMessageFreightHolder_
import com.b2w.productpage.viewholder.InternationalNavigationButtonHolder_
import com.b2w.productpage.viewholder.MoreOffersHolder_
import com.b2w.productpage.viewholder.O2OMixedHolder_
import com.b2w.productpage.viewholder.PDPTitleHolder_
import com.b2w.productpage.viewholder.PaymentOptionHolder_
import com.b2w.productpage.viewholder.PaymentOptionsHolder_
import com.b2w.productpage.viewholder.ProductServicesHolder_
import com.b2w.productpage.viewholder.ProductServicesMessageHolder_
import com.b2w.productpage.viewholder.ProgressiveDiscountHolder_
import com.b2w.productpage.viewholder.UserAddressFreightHolder_
import com.b2w.productpage.viewholder.alertProductExtraInfoHolderV2
import com.b2w.productpage.viewholder.alertProductExtraInfoPresaleHolder
import com.b2w.productpage.viewholder.buywith.BuyWithMainProductHolder_
import com.b2w.productpage.viewholder.buywith.BuyWithRecommendationHolder_
import com.b2w.productpage.viewholder.cardNavigationButtonHolder
import com.b2w.productpage.viewholder.freight.FooterHolder_
import com.b2w.productpage.viewholder.freight.FreightRowHolderBuilder
import com.b2w.productpage.viewholder.freight.FreightRowHolder_
import com.b2w.productpage.viewholder.freight.StoreFreightRowHolder_
import com.b2w.productpage.viewholder.freight.WarningTextHolder_
import com.b2w.productpage.viewholder.horizontalDividerV3Holder
import com.b2w.productpage.viewholder.outOfStockHolder
import com.b2w.productpage.viewholder.paymentoptions.AmeCashbackHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeCashbackOptionHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeTitleHolder_
import com.b2w.productpage.viewholder.paymentoptions.AmeTurboHolder_
import com.b2w.productpage.viewholder.qna.QnaAnswersV2Holder_
import com.b2w.productpage.viewholder.qna.QnaQuestionV2Holder_
import com.b2w.productpage.viewholder.qna.QnaTotalQuestionsV2Holder_
import com.b2w.productpage.viewholder.qna.QnaUnansweredHolder_
import com.b2w.productpage.viewholder.qna.RedButtonWithTitleHolder_
import com.b2w.productpage.viewholder.qna.qnaAnswersHolder
import com.b2w.productpage.viewholder.qna.qnaQuestionHolder
import com.b2w.productpage.viewholder.qna.qnaTotalQuestionsHolder
import com.b2w.productpage.viewholder.qna.qnaUnansweredHolder
import com.b2w.productpage.viewholder.qna.redButtonWithTitleHolder
import com.b2w.productpage.viewholder.qna.writeQuestionButtonHolder
import com.b2w.productpage.viewholder.review.CardNavigationButtonV3Holder_
import com.b2w.productpage.viewholder.review.NoCommentaryV3Holder_
import com.b2w.productpage.viewholder.review.NoReviewOrQnaV3Holder_
import com.b2w.productpage.viewholder.review.RateDistributionV3Holder_
import com.b2w.productpage.viewholder.review.ReviewButtonV3Holder_
import com.b2w.productpage.viewholder.review.ReviewItemCommentaryV3Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreCountV3Holder_
import com.b2w.productpage.viewholder.review.ReviewScoreV3Holder_
import com.b2w.productpage.viewholder.review.ReviewTitleV3Holder_
import com.b2w.productpage.viewholder.review.TopTitleWithFilterV3Holder_
import com.b2w.productpage.viewholder.review.noReviewOrQnaV3Holder
import com.b2w.productpage.viewholder.review.rateDistributionV4Holder
import com.b2w.productpage.viewholder.review.reviewItemCommentaryV4Holder
import com.b2w.productpage.viewholder.review.reviewScoreV4Holder
import com.b2w.productpage.viewholder.review.reviewTopItemHolder
import com.b2w.productpage.viewholder.review.topTitleWithFilterV4Holder
import com.b2w.productpage.viewholder.sellerReputationHolder
import com.b2w.productpage.viewholder.skuOptionsHolder
import com.b2w.productpage.viewholder.synopsisHolder
import com.b2w.spacey.controller.spaceyFactory
import com.b2w.uicomponents.CollapseRecyclerHolder_
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.NavigationButtonHolder_
import com.b2w.uicomponents.ProgressIndicatorHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import com.b2w.uicomponents.edittext.AlertTextHolder_
import com.b2w.uicomponents.edittext.REDEditTextHolder_
import com.b2w.uicomponents.shimmerHolder
import com.b2w.uicomponents.textHolderV2
import com.b2w.uicomponents.viewholder.errorHandlerHolder

// Epoxy controller that builds the models of the product page.
class ProductPageController(private val productPageListener: ProductPageListener) : EpoxyController(), ISpaceyController {

    /**
     * Fetched through KoinUtils while the controller is being constructed, so the dependency graph
     * must already provide it. Here it is only handed on to the two spaceyFactory calls.
     */
    private val sharedConfigHelper : ISharedConfigHelper = KoinUtils.getKoinInstance<ISharedConfigHelper>()
    /**
     * Flags, placements and limits read by almost every render step during each build. A changed
     * flag therefore shows up on the next build, not at once.
     */
    private val configHelper : PDPConfigHelper = KoinUtils.getKoinInstance<PDPConfigHelper>()
    /**
     * Checked with isLogged to choose the Ame turbo branch of the payment card. It is also passed
     * on to both spaceyFactory calls.
     */
    private val accountSessionManager : AccountSessionManager = KoinUtils.getKoinInstance<AccountSessionManager>()
    /**
     * Quantity bound into the buy box on each build. It is written through setQuantity, which
     * ignores null.
     */
    var mQuantity: Int = 1
    /**
     * Starts true, so the reviews area shows a shimmer until setIsLoadingReviews(false) is called.
     * setReview stores the review but does not clear this flag, so callers need both calls before
     * reviews appear.
     */
    private var isLoadingReviews = true
    private var isLoadingRecommendations = true
    var questions: Questions? = null
    private var mStores: List<StoreDeprecated>? = null
    /**
     * Height passed to the recommendations spaceyFactory call. setTallestProductView stores it
     * without asking for a build, so it takes effect on the next build requested by anything else.
     */
    private var mTallestProductView: Int? = null
    /**
     * While true, the freight card holds only a progress indicator. The input, the options, the
     * warnings and the error alert are all left out for as long as it stays true.
     */
    private var isLoadingFreight: Boolean = false
    /**
     * Masked zipcode bound as the text of the freight edit text. With auto freight enabled it
     * starts from the current user address cep, masked with the zipcode format, or from an empty
     * value when there is no address. Otherwise it starts empty. The text watcher, setZipcodeText
     * and clearZipCode are what change it afterwards.
     */
    private var mZipcode: String = if (configHelper.autoFreightEnabled) {
        MaskEditUtil.mask(B2WApplication.mCurrentUserAddress?.cep.orEmpty(), MaskFormat.ZIPCODE)
    } else {
        ""
    }
    /**
     * Assigned only by setProduct. buildModels, getProduct and setQuantity check isInitialized
     * before touching it, and every render step runs after that check, so they can read it freely.
     */
    private lateinit var mProduct: Product
    private var mSendQuestionSuccess: Boolean = false
    /**
     * String resource id handed to the reviews error holder as its title. It may be null, and it
     * is replaced together with the flag in setHasReviewsError.
     */
    private var reviewsErrorHandlerMessage: Int? = null
    private var recommendationsErrorHandlerMessage: String? = null
    /**
     * Assigned in onAttachedToRecyclerView. renderFreightInput reads its context for the zipcode
     * label, so the manual zipcode input can only be built once the controller is attached to a
     * RecyclerView; before that, reading this lateinit property throws.
     */
    private lateinit var recyclerView: RecyclerView
    var userQuestions: Questions? = null
    /**
     * Selection count and total price shown in the buy-with block. They change only through
     * setBuyWithTotal and setBuyWithTotalPrice; the checkbox callbacks go straight to the listener
     * and do not touch them here.
     */
    private var buyWithProductsTotal: Int = 0
    private var buyWithProductsTotalPrice: Double = 0.0
    /**
     * Shared by two sections that pick their entry by placement. Combo VIP matches
     * comboVipPlacement and buy-with matches buyWithPlacements, so one setComboVip call can affect
     * both.
     */
    private var comboRecommendations: List<ComboRecommendation>? = null
    /**
     * When true, the freight card shows mFreightAlertText instead of the freight options, and the
     * zipcode edit text gets an error state.
     */
    private var hasFreightError: Boolean = false
    /**
     * Only forwarded to the product details header. It is set through setHasQna.
     */
    private var hasQna: Boolean = false
    private var hasQnaError: Boolean = false
    private var hasRecommendationsError: Boolean = false
    private var hasReviewsError: Boolean = false
    private var hasUserQnaError: Boolean = false
    /**
     * Shown only while hasFreightError is true. A null text adds no alert row, but the bottom
     * spacer of the error branch is still added.
     */
    private var mFreightAlertText: String? = null
    /**
     * Source of both the freight rows and mCurrentUserAddress. A null value leaves the freight
     * card with just its input area.
     */
    private var mFreightOptions: FreightOptions? = null
    private var mIsLoadingAme: Boolean = false
    private var mRecommendations: List<Recommendation>? = null
    private var mReview: Review? = null
    private var productServices: ProductServicesBFF? = null
    /**
     * When true, renderFreight returns before adding anything, so the whole freight card
     * disappears.
     */
    private var shouldIgnoreFreight: Boolean = false
    /**
     * Toggled by setProductServicesMessageVisibility. When true, a message row with two links is
     * added under the services checkbox.
     */
    private var shouldShowProductServicesMessage: Boolean = false

    /**
     * Editor action handler shared by every build of the zipcode edit text. It is created once
     * with the controller, so rebinding the edit text does not replace it.
     */
    private val editTextZipcodeListener = TextView.OnEditorActionListener { v, actionId, _ ->
        var isHandled = false
        // Done is consumed and flags the freight error with the short-zipcode text when the zipcode
        // is incomplete. Other actions return false and are left to the IME, but the models are
        // rebuilt either way.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            isHandled = true
            // The edit text is limited to 9 characters, so only a full-length text passes. An
            // 8-character text, for example, raises the short-zipcode alert, and so does an empty
            // one.
            if (mZipcode.length < 9) {
                setHasFreightError(true)
                setFreightAlertText(v.context.getString(R.string.zipcode_less_number))
            }
        }
        // Both setters above already ask for a build, and this asks again. Epoxy runs one build
        // for requests made before the build starts, so the view is rebuilt once with the new
        // error state.
        requestModelBuild()
        // Returning true tells the TextView that the Done action was consumed, so the default Done
        // handling is skipped. For any other action, false leaves the action to the default
        // handling.
        isHandled
    }

    private var isLoadingQna: Boolean = true
    private var isLoadingUserQna: Boolean = true

    // Once the masked zipcode is complete, notifies the listener with its digits only
    private val zipcodeTextWatcher = ZipcodeMask {
        mZipcode = it
        if (mZipcode.length >= 9) {
            // Regex \D removes every non-digit character, so a value such as "12-34" reaches the
            // listener as "1234". Shorter values never call the listener.
            productPageListener.onZipcodeEndReached(mZipcode.replace(Regex("\\D"), ""))
        }
        // Rebuilds on every change, not only once the zipcode is complete, so the edit text model
        // is rebuilt with the current mZipcode as its text.
        requestModelBuild()
    }

    private var isLoading: Boolean = false
    /**
     * Computed on every read from mFreightOptions. When it is non-null, renderFreightInput shows
     * the address row with a change action instead of the zipcode input.
     */
    private val mCurrentUserAddress: String?
        get() = mFreightOptions?.addressText

    /**
     * Loading state of the buy box add-to-cart action. It is set through setIsLoadingAddToCart.
     */
    private var mIsLoadingAddToCart = false

    /**
     * Loading state of the buy-with add action. It is passed to the recommendation holder inside
     * the collapsible block.
     */
    private var mIsLoadingBuyWithAddToCart = false
    /**
     * Holds at most the one carousel given to setSpaceyRecommendationCarousel. It is rendered
     * under the buy box, and only when the product has an offer.
     */
    private var recommendationCarouselComponents: List<SpaceyRecommendationCarousel>? = null

    /**
     * Components from setSpaceyComponents. They are rendered at the end of the page by
     * renderRecommendations when recommendations are enabled.
     */
    private var mSpaceyRecommendationsComponents: List<SpaceyComponent>? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so that renderFreightInput can get a Context for the zipcode label while building
        // models.
        this.recyclerView = recyclerView
    }

    /**
     * Rebuilds the whole page on every request. Each section decides from the current fields
     * whether and how to appear, and no models are carried over between builds by this code.
     */
    override fun buildModels() {
        // Until setProduct runs, every requested build ends here and only tracks the error. That
        // is why setters called before setProduct add nothing to the screen.
        if (!::mProduct.isInitialized) {
            PDPErrorHelper.trackProductNotInitializedError()
            return
        }
        // First model of every build: a white spacer 56 high above the gallery.
        spacingHolder {
            id("toolbar_margin")
            height(56)
            color(Color.WHITE)
        }

        // The calls below run in the on-screen order of the sections, so moving a call moves its
        // section. renderComboVipTitle has to stay just before renderComboVip and renderServices,
        // because it is their shared heading.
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

        // Closing spacer 16 high, added after whatever recommendations rendered.
        spacingHolder {
            id("end_page_margin_bottom")
            height(16)
        }
    }

    private fun renderGallery() {
        // A null media list skips both the gallery and its bottom spacer. An empty list still adds
        // the gallery holder, with zero items.
        mProduct.media?.let { media ->
            productGalleryHolder {
                id("galleryCarousel")
                // Each item id joins the position and the URL, so the same URL at two positions
                // gives two distinct models. The play icon goes only on the item whose index
                // equals productImageVideoIndex, and only while the product has videos.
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
                                // Maps the tapped item back to its position in mProduct.gallery by
                                // comparing each entry's string form with item.image. indexOfFirst
                                // gives -1 when nothing matches, and that -1 is passed to the
                                // listener unchanged.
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
                // The total is also set on the gallery holder itself, and it matches the
                // totalImages given to each item.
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
        // The carousel appears only for a non-empty badge list. Each badge model id joins its
        // position and its type.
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
                // Epoxy's Carousel.Padding takes left, top, right, bottom and item spacing. Here
                // that is 16dp left, 8dp top, no right or bottom padding, and 12dp between badges.
                padding(Carousel.Padding(B2WApplication.getInstance().dpToPx(16),
                    B2WApplication.getInstance().dpToPx(8),
                    0,
                    0,
                    B2WApplication.getInstance().dpToPx(12)))
            }
        }
    }

    private fun renderProductDetail() {
        // Header with title, rating and links. It always renders once a product exists.
        productDetailsHolder {
            id("product_details")
            product(mProduct)
            // A missing rating falls back to 0 average and 0 reviews, and a missing Q&A result to
            // 0 questions. The header is filled in on later builds once setQnA or a new product
            // supplies the values.
            rating(mProduct.rating?.average?.toFloat() ?: 0F)
            questionCount(questions?.result?.total ?: 0)
            ratingCount(mProduct.rating?.reviews ?: 0)
            onQNAClick(productPageListener::onQnaSeeMoreQuestionsClick)
            onSendQuestionClick(productPageListener::onSendQuestionClick)
            // Both rating links call the listener first and then send an analytics event. Each
            // link sends its own pair of literal labels.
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
            // hasQna comes only from setHasQna. It is not derived from the questions field.
            hasQna(hasQna)
        }
    }

    private fun renderProductExtraInfos() {
        // The repackaged alert depends only on mProduct.alert and renders even when hasExtraInfo
        // is false. The shared top spacer and the presale, used, assortment and synopsis blocks
        // need hasExtraInfo.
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
        // Shown when the product carries the "assortment" property. More info goes to the
        // listener, and the text is a fixed string resource.
        if (mProduct.containsProperty("assortment")) {
            alertProductExtraInfoHolder {
                id("assortment_product_alert")
                onMoreInfoClick(productPageListener::onMoreInfoAssortmentProductClick)
                infoText(R.string.v2_assortment_product_text)
            }
        }
    }

    private fun renderRepackaged() {
        // Runs for any non-null alert, with the alert message as its text and a link in that text.
        // color(-1) is the same ARGB value as Color.WHITE, 0xFFFFFFFF.
        mProduct.alert?.let { alert ->
            spacingHolder {
                id("extra_margin_top")
                color(-1)
                height(24)
            }
            alertProductExtraInfoHolderV2 {
                id("repackaged_product_alert")
                onMoreInfoClick(productPageListener::onMoreInfoRepackagedProductClick)
                infoText(alert.message)
                hasLinkInText(true)
            }
        }
    }

    private fun renderPreSaleIfNeeded() {
        // Shown only when launchingAt is neither null nor blank. The value is passed to the
        // presale holder unchanged.
        if(!mProduct.launchingAt.isNullOrBlank()){
            alertProductExtraInfoPresaleHolder {
                id("assortment_product_alert")
                launchingAt(mProduct.launchingAt)
            }
        }
    }

    private fun renderProductAlertIfNeeded(offer: Offer?) {
        // Only used offers get this alert. A null offer or a new product adds nothing here.
        if (offer != null) {
            if (offer.isUsed){
                alertProductExtraInfoHolder {
                    id("used_product_alert")
                    // The more-info click is attached only when usedProductDialogDeepLink is
                    // non-empty. Otherwise the alert is built without a click handler.
                    if (configHelper.usedProductDialogDeepLink.isNotEmpty())
                        onMoreInfoClick(productPageListener::onMoreInfoUsedProductClick)
                    infoText(R.string.v2_used_product_text)
                }
            }
        }
    }

    private fun renderSynopsisIfNeeded() {
        // Needs the "book" property and synopsisEnabled. The same check hides the description
        // navigation button further down.
        if (shouldRenderSynopsis()) {
            synopsisHolder {
                id("synopsis")
                synopsisButtonListener(productPageListener::onSynopsisReadMoreListener)
                synopsis(mProduct.description)
            }
        }
    }

    private fun renderSkuOptions() {
        // The top and bottom spacers are added even when selectorOptions is null or empty, so the
        // page always keeps 32 of white space here.
        spacingHolder {
            id("sku_margin_top")
            height(16)
            color(-1)
        }
        // Each selector option gets its own holder and an 8-high spacer. Both ids include the
        // option value, so two options with equal values would share ids.
        mProduct.selectorOptions?.forEach { selectorOption ->
            skuOptionsHolder {
                id("sku_option_" + selectorOption.value)
                selectorOption(selectorOption)
                skuClick(productPageListener::onSkuClick)
                onSkuLinkError(productPageListener::onSkuLinkError)
            }
            spacingHolder {
                id("sku_option_margin_bottom" + selectorOption.value)
                height(8)
                color(-1)
            }
        }
        spacingHolder {
            id("sku_margin_bottom")
            height(16)
            color(-1)
        }
    }

    private fun renderOutOfStockIfNeeded() {
        // A null offer is treated as out of stock. This card stands in for the payment, services,
        // combo and buy-box sections, all of which require an offer.
        if (mProduct.offer == null) {
            spacingHolder {
                id("out_of_stock_group_margin_top")
                height(16)
            }
            group {
                id("group_out_of_stock")
                // A nested group using the card_view layout. Its inner white spacers pad the
                // out-of-stock holder inside the card, while the outer spacers separate the card
                // from its neighbours.
                layout(R.layout.card_view)
                spacingHolder {
                    id("out_of_stock_holder_margin_top")
                    height(16)
                    color(-1)
                }
                outOfStockHolder {
                    id("out_of_stock_holder")
                    onSimilarProductsClickListener {
                        // The tap does nothing when similarProductsDeeplink is null.
                        mProduct.similarProductsDeeplink?.let { it1 -> productPageListener.onSimilarProductsClick(it1) }
                    }
                }
                spacingHolder {
                    id("out_of_stock_holder_margin_bottom")
                    height(16)
                    color(-1)
                }
            }
            spacingHolder {
                id("out_of_stock_group_margin_bottom")
                height(16)
            }
        }
    }

    private fun renderPaymentOptions() {
        // Without an offer, the whole payment card is skipped.
        val offer = mProduct.offer
        if (offer != null) {
            // A single card group. In order it holds a top spacer, a summary, one row per payment
            // option, a spacer, an optional progressive discount, an optional Ame cashback block
            // and the button to all payment options. Its bottom margin is set to 24 at bind time,
            // so payment_options_group must contain group_card_view.
            GroupModel_().apply {
                id("payment_options_group")
                layout(R.layout.payment_options_group)

                add(
                    SpacingHolder_()
                        .id("payment_options_top_margin")
                        .height(16)
                        .color(Color.WHITE)
                )

                add(
                    PaymentOptionsHolder_()
                        .id("product_payment_options")
                        .offer(offer)
                )

                // One row per payment option, in list order. Each row id joins a fixed prefix with
                // the option icon.
                offer.paymentOption.forEach {
                    add(
                        PaymentOptionHolder_()
                            .id("payment_option" + it.icon)
                            .option(it)
                            .brandCardEnabled(configHelper.showBrandCardEnabled)
                    )
                }

                add(
                    SpacingHolder_()
                        .id("payment_option_bottom_margin")
                        .height(16)
                        .color(Color.WHITE)
                )

                // The progressive discount row and its spacer appear only when the offer carries
                // an alert. The tooltip click goes to the listener.
                offer.alert?.let { alert ->
                    add(
                        ProgressiveDiscountHolder_()
                            .id("progressive_discount")
                            .progressiveDiscountAlert(alert)
                            .progressiveDiscountTooltipClickListener(
                                productPageListener::onProgressiveDiscountTooltipListener
                            )
                    )

                    add(
                        SpacingHolder_()
                            .id("progressive_discount_bottom_margin")
                            .height(16)
                            .color(Color.WHITE)
                    )
                }
                // With no cashback on the offer, neither Ame variant renders.
                offer.cashback?.let { cashback ->
                    // Logged-in users with a cashback tier get the Ame turbo group
                    if (configHelper.turboAmeEnabled &&
                        accountSessionManager.isLogged() &&
                        !cashback.tier.isNullOrEmpty()
                    ) {
                        // Besides a logged-in user and a non-empty tier, this branch also needs
                        // turboAmeEnabled. If any of the three fails, the else branch below adds
                        // the plain cashback block instead.
                        add(
                            GroupModel_().apply {
                                id("ame_cashback_group")
                                layout(R.layout.ame_cashback_group)

                                add(
                                    SpacingHolder_()
                                        .id("ame_cashback_top_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )

                                cashback.titles?.forEach {
                                    add(
                                        AmeTitleHolder_()
                                            .id("ame_cashback_title" + it.text)
                                            .ameTitle(it)
                                            .onReadMoreClickListener(
                                                productPageListener::onAmeTurboReadMore
                                            )
                                            .apply {
                                                // The outer condition already required a non-empty
                                                // tier, so in this branch the tier is always applied
                                                // to the title.
                                                cashback.tier?.let {
                                                    tier(it)
                                                }
                                            }
                                    )
                                }

                                // The Ame icon goes on the first line only when no title shows it
                                cashback.lines.forEachIndexed { index, option ->
                                    add(
                                        AmeCashbackOptionHolder_()
                                            .id("cashback_option" + option)
                                            .cashbackOption(option)
                                            .showAmeIcon(
                                                cashback.titles.isNullOrEmpty() && index == 0
                                            )
                                    )
                                }

                                add(
                                    SpacingHolder_()
                                        .id("ame_cashback_bottom_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )

                                add(
                                    HorizontalDividerHolder_()
                                        .id("divider_ame_option")
                                )

                                add(
                                    SpacingHolder_()
                                        .id("ame_turbo_top_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )

                                // The turbo footer row sits below a divider and takes its text
                                // from cashback.footer. It gets the same tier as the titles.
                                add(
                                    AmeTurboHolder_()
                                        .id("ame_turbo")
                                        .ameTurboMessage(cashback.footer)
                                        .onAmeTurboClickLister(
                                            productPageListener::onAmeTurboClickLister
                                        )
                                        .apply {
                                            cashback.tier?.let {
                                                tier(it)
                                            }
                                        }
                                )

                                add(
                                    SpacingHolder_()
                                        .id("ame_world_bottom_margin")
                                        .height(16)
                                        .color(Color.WHITE)
                                )
                            }
                        )

                        // Spacer between the nested Ame group and the payment options button.
                        add(
                            SpacingHolder_()
                                .id("ame_cashback_group_bottom_margin")
                                .height(16)
                                .color(Color.WHITE)
                        )
                    } else {
                        // Plain variant: a divider, spacers and one AmeCashbackHolder that
                        // receives the whole cashback object, instead of separate title and line
                        // rows.
                        add(
                            HorizontalDividerV3Holder_()
                                .id("ame_cashback_top_divider")
                        )

                        add(
                            SpacingHolder_()
                                .id("ame_cashback_top_margin")
                                .height(16)
                                .color(Color.WHITE)
                        )

                        add(
                            AmeCashbackHolder_()
                                .id("ame_cashback_options")
                                .cashback(cashback)
                        )

                        add(
                            SpacingHolder_()
                                .id("ame_cashback_bottom_margin")
                                .height(16)
                                .color(Color.WHITE)
                        )
                    }
                }

                // The payment options button is always the last model in the card. Its click
                // reaches the listener without arguments.
                add(
                    CardNavigationButtonHolderModel_()
                        .title(R.string.v2_navigation_payment_options_button)
                        .onClickListener { productPageListener.onPaymentOptionsClick() }
                        .id("payment_options")
                )
            }.onBind { _, view, _ ->
                setupBottomMarginForGroup(view, 24)
            }.addTo(this@ProductPageController)
        }
    }

    private fun renderFreight() {
        // When set through setShouldIgnoreFreight, the whole freight card is left out.
        if (shouldIgnoreFreight) {
            return
        }

        // One card group with the card_view layout. Its contents depend on the loading, input-mode
        // and error state, and its bottom margin is 16 at bind time.
        GroupModel_()
            .id("freight_group")
            .layout(R.layout.card_view)
            .also { group ->
                if (isLoadingFreight) {
                    // While loading, the card holds only the progress indicator, and the input,
                    // options and alerts wait for the next build.
                    group.apply {
                        add(
                            ProgressIndicatorHolder_()
                                .id("progress_bar_freight")
                        )
                    }
                } else {
                    // With manual freight enabled, the card shows either the zipcode input or the
                    // saved address. With it disabled, a fixed alert row replaces any input, but
                    // the options below still render when there is no error.
                    if (configHelper.manualFreightEnabled) {
                        renderFreightInput(group)
                    } else {
                        group.apply {
                            add(
                                AlertTextHolder_()
                                    .id("freight_alert_text")
                                    .alertText("Frete indisponível no momento!")
                            )
                        }
                    }
                    if (!hasFreightError) {
                        // Without an error, the freight rows and warnings follow the input. A null
                        // mFreightOptions leaves the card with only the input or the fixed alert.
                        mFreightOptions?.let { freighOptions ->

                            renderFreightContent(freighOptions, group)

                            // Each warning adds a text row and a 16-high spacer. The spacer id
                            // carries the warning code.
                            freighOptions.warningList?.forEach { warning ->
                                group.apply {
                                    add(
                                        WarningTextHolder_()
                                            .id("freight_warning_text")
                                            .alertText(warning.message)
                                    )
                                }

                                group.apply {
                                    add(
                                        SpacingHolder_()
                                            .id("freight_warning_margin" + warning.code)
                                            .height(16)
                                            .color(Color.WHITE)
                                    )
                                }
                            }
                        }
                    } else {
                        // Error branch: the stored alert text, if any, and then a bottom spacer.
                        // The freight options are hidden even when mFreightOptions is set.
                        mFreightAlertText?.let {
                            group.apply {
                                add(
                                    AlertTextHolder_()
                                        .id("freight_alert_text")
                                        .alertText(it)
                                )
                            }
                        }

                        group.apply {
                            add(
                                SpacingHolder_()
                                    .id("bottom_alert_margin")
                                    .height(16)
                                    .color(Color.WHITE)
                            )
                        }
                    }
                }
            }
            .onBind { _, view, _ ->
                setupBottomMarginForGroup(view, 16)
            }
            .addTo(this)
    }

    private fun renderFreightContent(freightOptions: FreightOptions, groupModelBuilder: GroupModelBuilder) {

        // Rows come from mainFreightList in order. A null list adds no rows, but the footer, O2O,
        // international and more-freight parts below still run.
        freightOptions.mainFreightList?.let { freightOptionList ->
            freightOptionList.forEachIndexed { index, freightOption ->

                val isTheCarbonIndexNeutral = (index == 0)

                // A store option adds a row only when its store is non-null. A store option
                // without a store adds nothing for its index, though the divider check below still
                // runs.
                if (freightOption is FreightStoreOption) {
                    freightOption.store?.let { store ->
                        groupModelBuilder.add(
                            StoreFreightRowHolder_()
                                .id(freightOption.htmlText+index)
                                .freightOption(freightOption)
                                .shouldShowFreightIncentive(configHelper.freightIncentiveEnabled)
                                .store(store)
                                .shouldShowFreightTimer(configHelper.freightTimerEnabled && freightOption.htmlTextWithTimer != null)
                                .onEndFreightTimerListener {
                                    // Every row forwards the end of its timer to the same listener
                                    // method. The timer is shown only with freightTimerEnabled and
                                    // a non-null htmlTextWithTimer.
                                    productPageListener.onEndFreightTimerListener()
                                }
                                .onStoreClick {
                                    productPageListener.onPickupStoreSelectClick()
                                }
                                .verticalMargin(16)
                        )
                    }
                } else {
                    // A regular row's id is its htmlText followed by its index. setupCarbonNeutral
                    // decides this row's margins and whether it shows the carbon neutral block.
                    groupModelBuilder.add(
                        FreightRowHolder_()
                            .id(freightOption.htmlText+index)
                            .freightOption(freightOption)
                            .shouldShowFreightIncentive(configHelper.freightIncentiveEnabled)
                            .shouldShowFreightTimer(configHelper.freightTimerEnabled && freightOption.htmlTextWithTimer != null)
                            .onEndFreightTimerListener(productPageListener::onEndFreightTimerListener)
                            .also { builder ->
                                setupCarbonNeutral(builder, isTheCarbonIndexNeutral, freightOption.tooltip)
                            }
                    )
                }

                // A divider follows every row except the last, unless the O2O mixed block comes after it
                if (index < freightOptions.mainFreightList.size - 1 || shouldRenderO2OMixed()) {
                    // For example, with three rows, dividers follow rows 0 and 1, and row 2 gets
                    // one only when shouldRenderO2OMixed is true.
                    groupModelBuilder.add(
                        HorizontalDividerV3Holder_()
                            .id(freightOption.htmlText+index)
                    )
                }
            }
        }

        // The footer needs both launchingAt and footerText. The backslash keeps Kotlin from
        // interpolating, so the literal text ${launchingAt} is searched for and replaced by the
        // launchingAt value. A footer with no such placeholder is shown unchanged.
        if (mProduct.launchingAt != null) {
            freightOptions.footerText?.let {
                val freightText = it.replace("\${launchingAt}", mProduct.launchingAt.toString())
                groupModelBuilder.add(
                    FooterHolder_()
                        .id("freight_footer")
                        .store(freightText)
                        .margin(16)
                )
            }
        }

        // After the rows and footer come the O2O block and then the international message, each
        // only when its own condition holds.
        renderO2OMixedIfNeeded(groupModelBuilder)
        renderInternationalFreightMessageIfNeeded(groupModelBuilder)

        // hasOtherFreights must be exactly true, since null counts as false, and allFreightList
        // must be non-empty. The click hands the complete allFreightList to the listener.
        if (freightOptions.hasOtherFreights == true && !freightOptions.allFreightList.isNullOrEmpty()) {
            groupModelBuilder.add(
                CardNavigationButtonHolderModel_()
                    .id("freight_navigation")
                    .title(R.string.freight_options_fragment_title)
                    .onClickListener {
                        productPageListener.onShowMoreFreightClick(freightOptions.allFreightList)
                    }
            )
        }
    }

    private fun setupCarbonNeutral(
        builder: FreightRowHolderBuilder,
        isTheCarbonIndexNeutral: Boolean,
        tooltip: Tooltip?
    ) {
        // Only the first row, when carbonNeutralEnabled is on and its tooltip is non-null, gets
        // the carbon neutral block, with margins of 8 on top and 14 below. Every other row gets 16
        // on both sides, so a tooltip on the second row is ignored.
        builder.apply {
            val carbonData = tooltip?.takeIf {
                isTheCarbonIndexNeutral && configHelper.carbonNeutralEnabled
            }

            if (carbonData != null) {
                topMargin(8)
                bottomMargin(14)
                enableVisibleCarbonNeutral(true)
                carbonNeutralInfo(carbonData.info)
                carbonNeutralMessage(carbonData.message)
                onMoreInfoClick(productPageListener::onCarbonNeutralListener)
            } else {
                verticalMargin(16)
            }
        }
    }

    private fun renderO2OMixedIfNeeded(
        groupModelBuilder: GroupModelBuilder
    ) {
        // Needs both the o2o_mixed property and o2oMixedEnabled, and lasaOffer must also be
        // non-null for the block to render. Its two clicks go to separate listener methods.
        if (shouldRenderO2OMixed()) {
            mProduct.lasaOffer?.let { offer ->
                groupModelBuilder.add(
                    O2OMixedHolder_()
                        .id("pick_or_ship_holder")
                        .text(offer.text)
                        .onO2OMixedMoreInfoClick {
                            productPageListener.onO2OMixedMoreInfoClick()
                        }
                        .onO2OMixedBuyButtonClick {
                            productPageListener.onO2OMixedBuyButtonClick()
                        }
                        .verticalMargin(16)
                )
            }
        }
    }

    /**
     * Also decides the divider after the last freight row in renderFreightContent, so both places
     * stay in step.
     */
    private fun shouldRenderO2OMixed() =
        mProduct.containsProperty("o2o_mixed") && configHelper.o2oMixedEnabled

    private fun renderInternationalFreightMessageIfNeeded(
        groupModelBuilder: GroupModelBuilder
    ) {
        // International products get a message row with a know-more link. The buy box reuses the
        // same listener method for its own international link.
        if (mProduct.isInternational) {
            groupModelBuilder.add(
                InternationalMessageFreightHolder_()
                    .id("international_freight_message")
                    .onKnowMoreClick {
                        productPageListener.onInternationalFreightKnowMoreClick()
                    }
                    .bottomMargin(16)
            )
        }
    }

    private fun renderFreightInput(groupModelBuilder: GroupModelBuilder) {
        // Without an address from the freight options, the card shows a title, the zipcode edit
        // text and spacers.
        if (mCurrentUserAddress == null) {
            groupModelBuilder.add(
                PDPTitleHolder_()
                    .id("freight_title")
                    .title(R.string.freight_main_title)
                    .topMargin(16)
                    .textColor(R.color.text_color_light_black)
            )
            groupModelBuilder.add(
                SpacingHolder_()
                    .id("freight_title_bottom_margin")
                    .height(8)
                    .color(Color.WHITE)
            )
            // The edit text shares zipcodeTextWatcher and editTextZipcodeListener across builds.
            // It accepts numbers only, at most 9 characters, and gets a non-null error while
            // hasFreightError is true.
            groupModelBuilder.add(
                REDEditTextHolder_()
                    .id("freight_edit_text")
                    .text(mZipcode)
                    .watchers(listOf(zipcodeTextWatcher))
                    .marginHorizontal(16)
                    .onEditorAction(editTextZipcodeListener)
                    .error(if (hasFreightError) "" else null)
                    .showTextSupport(false)
                    .label(recyclerView.context.getString(R.string.zipcode_hint))
                    .inputType(InputType.TYPE_CLASS_NUMBER)
                    .maxLength(9)
            )
            groupModelBuilder.add(
                SpacingHolder_()
                    .id("freight_input_bottom_margin")
                    .height(16)
                    .color(Color.WHITE)
            )
        } else {
            // With a known address, the address row replaces the input, and tapping change hands
            // control to the listener.
            groupModelBuilder.add(
                UserAddressFreightHolder_()
                    .id("User Address")
                    .address(mCurrentUserAddress)
                    .hideBackground(false)
                    .onChangeClick {
                        productPageListener.onChangeAddressClick()
                    }
                    .topMargin(16)
                    .bottomMargin(8)
            )
        }
    }

    private fun renderComboVip() {
        // shouldRenderComboVip already made sure the matching entry's first product has a
        // bestPrice. The firstOrNull below uses the same placement, so it finds that entry and
        // products.first() always has an element.
        if (shouldRenderComboVip()) {
            comboRecommendations?.firstOrNull {
                it.placement == configHelper.comboVipPlacement
            }?.let {
                add(
                    ComboVipHolder_()
                        .id("combo_vip")
                        .comboVip(it.products.first())
                        .overrideHorizontalMargin(true)
                        .horizontalMargin(16)
                        .onCheckBoxClickListener(productPageListener::onCheckBoxClickListener)
                )
                // Spacer 8 high after the combo row, added only when the combo row itself was
                // added.
                add(
                    SpacingHolder_()
                        .id("combo_vip_bottom_margin")
                        .height(8)
                )
            }
        }
    }

    private fun renderServices() {
        // Only the first service and that service's first option are shown.
        if (shouldRenderServices()) {
            // shouldRenderServices already required a non-empty services list, so first() finds an
            // element; the elvis return only covers productServices being null.
            val productServices = this.productServices?.services?.first() ?: return
            val productServicesHolder = ProductServicesHolder_()
            productServicesHolder
                .id("product_service")
                .service(productServices.options.first())
                .serviceId(productServices.id)
                .onProductServicesSeeMoreCLickListener {
                    productPageListener.onProductServicesSeeMoreCLickListener()
                }
                .onProductServicesCheckBoxListener(
                    productPageListener::onProductServicesCheckBoxListener
                )
                .overrideHorizontalMargin(true)
                .horizontalMargin(16)
            add(productServicesHolder)
            // The message row appears once setProductServicesMessageVisibility(true) has been
            // called. It links the message and the policy to the listener, using the same service
            // id.
            if (shouldShowProductServicesMessage) {
                val productServicesMessageHolder = ProductServicesMessageHolder_()
                productServicesMessageHolder
                    .id("product_services_message")
                    .onProductServicesMessageListener(
                        productPageListener::onProductServicesMessageCLickListener
                    )
                    .onProductServicesPoliceListener(
                        productPageListener::onProductServicesPoliceCLickListener
                    )
                    .horizontalMargin(24)
                    .service(productServices.id)
                    .overrideHorizontalMargin(true)
                add(productServicesMessageHolder)
            }
            // The bottom spacer follows the services block whether or not the message row was
            // added.
            SpacingHolder_()
                .id("product_services_bottom_margin")
                .height(8)
                .addTo(this)
        }
    }

    private fun renderComboVipTitle() {
        // One heading shared by combo VIP and services. It renders when either of them will, and
        // it is called just before them, so it sits above both.
        if (shouldRenderComboVip() || shouldRenderServices()) {
            SpacingHolder_()
                .id("product_services_title_top_margin")
                .height(16)
                .addTo(this)
            TextHolderV2_()
                .id("product_services_title")
                .textSize(18f)
                .textColor(R.color.text_color_light_black)
                .text(R.string.combo_vip_title)
                .textStyle(Typeface.BOLD)
                .overrideHorizontalMargin(true)
                .horizontalMargin(16)
                .addTo(this)
            SpacingHolder_()
                .id("product_services_top_margin")
                .height(12)
                .addTo(this)
        }
    }

    private fun shouldRenderServices(): Boolean {
        // Needs the services flag, an offer and at least one service. A null productServices
        // counts as empty because of orEmpty.
        return configHelper.productPageServicesEnabled
                && mProduct.offer != null
                && productServices?.services.orEmpty().isNotEmpty()
    }

    private fun shouldRenderComboVip(): Boolean {
        // Needs the combo flag, an offer, a priced first product in the combo entry and an entry
        // at comboVipPlacement. The == true turns a null comboRecommendations into false.
        return configHelper.comboVipEnabled
                && mProduct.offer != null
                && comboVipHasStock()
                && comboRecommendations?.any {
                    it.placement == configHelper.comboVipPlacement
                } == true
    }

    private fun renderBuyBoxArea() {
        // Everything in this area needs an offer. The buy box, more offers, the Spacey carousel
        // and buy-with then render in that order.
        mProduct.offer?.let {
            renderBuyBox(it)
            renderMoreOffers(it)
            renderRecommendationCarousel()
            renderBuyWith()
        }
    }

    private fun renderBuyBox(offer: Offer) {
        // Every buy box action is forwarded to the listener. The quantity and the two loading
        // flags come from the setters, and the international flag from the "international" product
        // property.
        BuyBoxHolder_()
            .id("buy_box")
            .offer(offer)
            .quantity(mQuantity)
            .buyButtonClick(productPageListener::onBuyButtonClick)
            .buyWithAmeClick(productPageListener::onBuyWithAmeClick)
            .internationalMoreInfoClick {
                productPageListener.onInternationalFreightKnowMoreClick()
            }
            .mIsLoading(mIsLoadingAddToCart)
            .mIsLoadingAme(mIsLoadingAme)
            .mIsInternationalProduct(mProduct.containsProperty("international"))
            .quantityOnClick(productPageListener::onQuantityClicked)
            .onQuantityChange(productPageListener::onQuantityChange)
            .showMaxQuantityAlert(productPageListener::onShowMaxQuantityAlert)
            .onQuantityEditTextClickListener(
                productPageListener::onQuantityEditChangeListener
            )
            .onQuantityAddClickListener(productPageListener::onQuantityAddClickListener)
            .onQuantityRemoveClickListener(
                productPageListener::onQuantityRemoveClickListener
            )
            .onSellerPageClickListener {
                productPageListener.onSellerClickListener()
            }
            .onDeliveryDisclaimerClickListener {
                productPageListener.onDeliveryDisclaimerClickListener()
            }
            .showSellerLinkPage(
                configHelper.shouldSetSellerPageLink
            )
            .addTo(this)
        // An 8-high spacer follows the buy box only when the offer has no delivery disclaimer.
        if (offer.deliveryDisclaimer == null) {
            SpacingHolder_()
                .id("buybox_margin_bottom")
                .height(8)
                .addTo(this)
        }
    }

    private fun renderMoreOffers(offer: Offer) {
        // When the offer has more offers, a link row is shown; otherwise an 8-high spacer takes
        // its place, so the gap below the buy box stays filled.
        if (offer.hasMoreOffers()) {
            MoreOffersHolder_()
                .id("more_offers_product_page")
                .similarQuantityText(offer.similarQuantityText)
                .onMoreOffersViewClick(productPageListener::onMoreOffersClick)
                .addTo(this)
        } else {
            SpacingHolder_()
                .id("more_offers_bottom_margin")
                .height(8)
                .addTo(this)
        }
    }

    private fun renderRecommendationCarousel() {
        // Runs only after setSpaceyRecommendationCarousel. The stored list goes to spaceyFactory
        // together with the listener, and a 16-high spacer follows.
        recommendationCarouselComponents?.let {
            spaceyFactory(
                it,
                productPageListener,
                accountSessionManager = accountSessionManager,
                sharedConfigHelper = sharedConfigHelper
            )
            SpacingHolder_()
                .id("spacey_recommendation_carousel_margin_bottom")
                .height(16)
                .addTo(this)
        }
    }

    private fun renderBuyWith() {
        // Three guards: buyWithEnabled, buyWithHasStock (the matching entry has exactly two priced
        // products) and an offer.
        if (!configHelper.buyWithEnabled || !buyWithHasStock() || mProduct.offer == null) {
            return
        }
        // find uses the same placement as buyWithHasStock, so it matches the entry that was
        // checked, and the elvis return only covers a null list.
        val recommendation =
            comboRecommendations?.find { it.placement == configHelper.buyWithPlacements }
                ?: return
        // A collapsible block holding the main product, the recommendation pair and a spacer. It
        // is expanded when recommendation.expanded is true. The toggle only notifies the listener
        // and does not change expanded here, so the shown state follows recommendation.expanded at
        // the next build.
        CollapseRecyclerHolder_()
            .id("collapse_buy_with")
            .model(
                listOf(
                    BuyWithMainProductHolder_()
                        .id("buy_with_main_product")
                        .mainProduct(mProduct),
                    BuyWithRecommendationHolder_()
                        .id("buy_with_recomendations")
                        .recommendationsBuyWith(recommendation.products)
                        .onFirstProductCheckBoxListener(
                            productPageListener::onFirstProductCheckBoxClickListener
                        )
                        .onSecondProductCheckBoxListener(
                            productPageListener::onSecondProductCheckBoxClickListener
                        )
                        .onBuyWithClickListener(
                            productPageListener::onBuyWithClickListener
                        )
                        .productSelectedTotalPrice(buyWithProductsTotalPrice)
                        .productsSelected(buyWithProductsTotal)
                        .mIsLoading(mIsLoadingBuyWithAddToCart),
                    SpacingHolder_()
                        .id("buy_with_bottom_margin")
                        .height(16)
                        .color(Color.WHITE)
                )
            )
            .title(R.string.buy_with_title)
            .expanded(recommendation.expanded)
            .toggleExpanded {
                productPageListener.onToggleBuyWith()
            }
            .addTo(this)
        SpacingHolder_()
            .id("buy_with_bottom_margin")
            .height(16)
            .addTo(this)
    }

    private fun renderNavigationButtonsArea() {
        // The description button is skipped when a synopsis is rendered above. When it does
        // render, it therefore always carries the description label.
        if (!shouldRenderSynopsis()) {
            NavigationButtonHolder_()
                .id("description_button")
                .buttonText(getDescriptionTitleResource())
                .onClickListener { setClickAction() }
                .bold(true)
                .horizontalMargin(PADDING_SIDES_NAVIGATION_BUTTONS)
                .overrideHorizontalMargin(true)
                .paddingTop(PADDING_NAVIGATION_BUTTONS)
                .paddingBottom(PADDING_NAVIGATION_BUTTONS)
                .paddingEnd(PADDING_NAVIGATION_BUTTON_END)
                .addTo(this)
        }
        // The technical info and exchange policy buttons always render. Only the exchange policy
        // button draws a bottom divider.
        NavigationButtonHolder_()
            .id("technical_info_button")
            .buttonText(R.string.v2_navigation_technical_info_button)
            .onClickListener(productPageListener::onTechnicalClick)
            .bold(true)
            .horizontalMargin(PADDING_SIDES_NAVIGATION_BUTTONS)
            .overrideHorizontalMargin(true)
            .paddingTop(PADDING_NAVIGATION_BUTTONS)
            .paddingBottom(PADDING_NAVIGATION_BUTTONS)
            .paddingEnd(PADDING_NAVIGATION_BUTTON_END)
            .addTo(this)
        NavigationButtonHolder_()
            .id("exchange_police")
            .buttonText(R.string.v2_navigation_exchange_police_button)
            .onClickListener(productPageListener::onExchangePoliceClick)
            .showBottomDivider(true)
            .bold(true)
            .horizontalMargin(PADDING_SIDES_NAVIGATION_BUTTONS)
            .overrideHorizontalMargin(true)
            .paddingTop(PADDING_NAVIGATION_BUTTONS)
            .paddingBottom(PADDING_NAVIGATION_BUTTONS)
            .paddingEnd(PADDING_NAVIGATION_BUTTON_END)
            .addTo(this)
        // International products get a fourth button with its own bottom divider.
        if (mProduct.isInternational) {
            InternationalNavigationButtonHolder_()
                .id("international_navigation")
                .buttonText(R.string.v2_navigation_international_button)
                .onClickListener(productPageListener::onInternationalNavigationClick)
                .showBottomDivider(true)
                .addTo(this)
        }
    }

    /**
     * Spacing values given to the navigation buttons: 16 above, below and at the sides, and 8 at
     * the end.
     */
    companion object {
        private const val PADDING_NAVIGATION_BUTTONS = 16
        private const val PADDING_SIDES_NAVIGATION_BUTTONS = 16
        private const val PADDING_NAVIGATION_BUTTON_END = 8
    }

    private fun setClickAction() {
        // Opens the synopsis when a synopsis renders, and otherwise the description, passing the
        // same title resource the button shows.
        if (shouldRenderSynopsis()) {
            productPageListener.onSynopsisReadMoreListener()
        } else {
            productPageListener.onDescriptionClick(getDescriptionTitleResource())
        }
    }

    private fun renderSellerReputation() {
        // With the flag off, or without a seller, this section adds nothing.
        if (!configHelper.sellerReputationEnabled) return

        mProduct.seller?.let {
            spacingHolder {
                id("seller_reputation_top_margin")
                // Top spacer of 24 before the seller card.
                height(16 + 8)
            }

            // Both clicks go to the listener. Whether the card itself responds to taps follows
            // shouldSetSellerPageLink, the same flag that shows the seller link in the buy box.
            sellerReputationHolder {
                id("seller_reputation")
                seller(it)
                horizontalMargin(16)
                overrideHorizontalMargin(true)
                onSellerReputationButtonListener(productPageListener::onSellerReputationButtonClickListener)
                onSellerPageClickListener(productPageListener::onSellerReputationCardClickListener)
                shouldEnableClick(configHelper.shouldSetSellerPageLink)
            }
        }
    }

    private fun renderReviews() {
        // With reviews disabled, the whole reviews area, including the header that reports
        // binding, is skipped.
        if (!configHelper.reviewEnabled) return

        renderReviewsTopicTitle()

        spacingHolder {
            id("review_top_items_margin_bottom")
            height(12)
        }

        when {
            // An error wins over loading, and loading wins over content. With none of these and no
            // review, only the header and spacer remain. reviewV4AbTestEnabled picks the V4 or V3
            // layout.
            hasReviewsError -> renderReviewError()
            isLoadingReviews -> renderLoadingShimmer()
            else -> mReview?.let { if (configHelper.reviewV4AbTestEnabled) renderReviewV4(it) else renderReviewV3(it) }
        }
    }

    private fun renderReviewV4(review: Review) {

        // One card group. A null commentaries list adds the card with no children, because every
        // row is built inside the let.
        group {

            id("review_group")
            layout(R.layout.card_view)

            review.commentaries?.let { commentariesList ->

                if ((review.overallRating == 0.0 && commentariesList.isEmpty()) || review.totalReviews == 0) {

                    // Reached when the rating is 0.0 with no commentaries, or when totalReviews is
                    // 0 whatever the commentaries. A rating of 4.2 with zero commentaries and 10
                    // reviews goes to the else branch instead.
                    handleProductWithoutReviewsOrCommentary(
                        R.string.no_reviews_yet, R.string.help_people_do_first_review
                    )
                } else {

                    // Rating info and distribution render for any product with reviews, before the
                    // commentary part.
                    renderTopReviewInfo(review)

                    renderRatingDistribution(review, commentariesList)

                    // commentaries is non-null here, so this only catches an empty list. In that
                    // case, the distribution is followed by a no-commentary state instead of the
                    // filter and list.
                    if (review.commentaries.isNullOrEmpty()) {
                        handleProductWithoutReviewsOrCommentary(
                            R.string.no_commentary_title_v3, R.string.no_commentary_v3
                        )
                    } else {
                        // Renders Title Field
                        renderTopTitleFilter(review.filteredResults)

                        // Renders commentaries
                        renderCommentaries(commentariesList)
                    }

                    // Renders navigation button
                    renderNavigationButton(commentariesList)
                }
            }
        }
    }

    private fun GroupModelBuilder.renderNavigationButton(commentariesList: List<Commentary>) {
        // The button shows once the list reaches reviewPreviewsLimit. With a limit of 3, three
        // commentaries show it and two do not.
        if (commentariesList.size >= configHelper.reviewPreviewsLimit) {

            cardNavigationButtonHolder {
                id("review_more_rating_button_holder")
                title(R.string.v2_show_more_reviews)
                onClickListener { productPageListener.onAllReviewsClick() }
            }
        }
    }

    private fun GroupModelBuilder.renderCommentaries(commentaries: List<Commentary>) {
        // Each commentary uses its own id as the model id, and its spacer id appends that id, so
        // ids stay unique as long as commentary ids are.
        commentaries.forEachIndexed { _, commentary ->

            reviewItemCommentaryV4Holder {
                id(commentary.id)
                commentary(commentary)
                liked(commentary.liked)
                disliked(commentary.disliked)
                positiveFeedbackCount(commentary.positiveFeedbackCount)
                negativeFeedbackCount(commentary.negativeFeedbackCount)
                feedbackClick(productPageListener::onFeedbackClick)
                seeMoreListener(productPageListener::onCommentarySeeMore)
                onTooltipReviewCommentary(productPageListener::onTooltipReviewCommentary)
            }

            spacingHolder {
                id("review_item_bottom_margin${commentary.id}")
                height(16).color(Color.WHITE)
            }
        }
    }

    /**
     * reviewTotal comes from review.filteredResults, not from the length of the commentary list.
     */
    private fun GroupModelBuilder.renderTopTitleFilter(reviewTotal: Int) {

        topTitleWithFilterV4Holder {
            id("review_top_title")
            onFilterClick(productPageListener::onFilterReviewsClick)
        }

        spacingHolder {
            id("review_top_filter_top_margin")
            height(16).color(Color.WHITE)
        }

        reviewTotal.apply {
            // Exactly 1 takes the singular label. Any other count, 0 or 7 for example, takes the
            // plural.
            if (this == 1) {
                textHolderV2 {
                    id("total_commentary_text")
                    textString("$reviewTotal comentário")
                    alignText(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    textColor(R.color.support_dark_20)
                }
            } else {
                textHolderV2 {
                    id("total_commentary_text")
                    textString("$reviewTotal comentários")
                    alignText(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    textColor(R.color.support_dark_20)
                }
            }
        }

        spacingHolder {
            id("total_commentary_text_bottom_margin")
            height(16).color(Color.WHITE)
        }
    }

    private fun GroupModelBuilder.renderRatingDistribution(
        review: Review,
        commentariesList: List<Commentary>
    ) {
        // A nested group using the group_rate_distribution layout. A null rateDistribution still
        // adds the group with just its bottom spacer.
        group {
            id("rate_distribution_group")
            layout(R.layout.group_rate_distribution)

            // Sorted by ratingValue from high to low, so the highest rating gets id "Rating 0".
            // Each row receives totalReviews and the commentary count to size its bar, and a tap
            // sends the filter to the listener.
            review.rateDistribution?.sortedByDescending { it.ratingValue }?.forEachIndexed { i, starsCount ->
                rateDistributionV4Holder {
                    id("Rating $i")
                    starsCount(starsCount)
                    totalReviews(review.totalReviews)
                    totalCommentaries(commentariesList.size)
                    onRateClick(productPageListener::onFilterReviewItemClick)
                }

                spacingHolder {
                    id("rate_distribution_bottom_margin${starsCount}")
                    height(8)
                }
            }

            spacingHolder {
                id("rate_distribution_group_bottom_margin")
                height(16)
            }
        }
    }

    private fun GroupModelBuilder.renderTopReviewInfo(review: Review) {

        // The write-review button shows only when there are commentaries. The score, the total and
        // their spacers always render.
        if (!review.commentaries.isNullOrEmpty()) {
            redButtonWithTitleHolder {
                id("question_button")
                onButtonClickListener { productPageListener.onReviewClick() }
                showHeader(false)
                buttonText(R.string.review_button_msg)
                buttonTitleResource(R.string.v2_qna_header_no_questions)
            }
        }

        spacingHolder {
            id("review_button_margin_bottom")
            height(16).color(Color.WHITE)
        }

        reviewScoreV4Holder {
            id("reviews_score")
            overallRating(review.overallRating)
            totalReviews(review.totalReviews)
        }

        spacingHolder {
            id("review_score_bottom_margin")
            height(16).color(Color.WHITE)
        }
    }

    private fun GroupModelBuilder.handleProductWithoutReviewsOrCommentary(title: Int, subTitle: Int) {

        // Shared empty state. The title and subtitle resource ids differ between "no reviews" and
        // "no commentary", and the same write-review button follows either.
        noReviewOrQnaV3Holder {
            id("no_reviews_or_commentary")
            titleText(title)
            subTitleText(subTitle)
        }

        redButtonWithTitleHolder {
            id("question_button")
            onButtonClickListener { productPageListener.onReviewClick() }
            showHeader(false)
            buttonText(R.string.review_button_msg)
            buttonTitleResource(R.string.v2_qna_header_no_questions)
        }

        spacingHolder {
            id("review_button_margin_bottom")
            height(16).horizontalMargin(8)
        }
    }

    private fun renderReviewV3(review: Review) {
        // V3 builds the card imperatively. Nested stroked cards are added into it, and the card is
        // added to the controller only at the end.
        val reviewGroup = GroupModel_()
                .id("review_group")
                .layout(R.layout.card_view)

        val commentaries: List<Commentary>? = review.commentaries
        // A null commentaries list adds the card with no content and stops there.
        if(commentaries == null) {
            add(reviewGroup)
            return
        }

        when {
            (review.overallRating == 0.0 && commentaries.isEmpty()) || (review.totalReviews == 0) -> {
                // Same empty condition as V4. Its review button sends the analytics labels for a
                // first review.
                reviewGroup.apply {
                    add(
                            NoReviewOrQnaV3Holder_()
                                    .id("no_reviews_or_commentary")
                                    .titleText(R.string.no_reviews_yet)
                                    .subTitleText(R.string.help_people_do_first_review)
                    )
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_top")
                                    .height(10)
                                    .horizontalMargin(8)
                    )
                }

                reviewGroup.apply {
                    add(
                            ReviewButtonV3Holder_()
                                    .id("review_button")
                                    .onButtonClick {
                                        productPageListener.onReviewClick()
                                        ReviewsAnalyticsHelper.trackReviewButtonProduct("primeira-avaliacao", "area-avaliacao", "Produto")
                                    }
                    )
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }
            }
            else -> {
                // Non-empty path. It holds the review button, a stroked score card, an optional
                // filter title, the distribution and a stroked commentary card, with spacers
                // between them.
                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_top")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }

                reviewGroup.apply {
                    add(
                            ReviewButtonV3Holder_()
                                    .id("review_button")
                                    .onButtonClick {
                                        productPageListener.onReviewClick()
                                        ReviewsAnalyticsHelper.trackReviewButtonProduct("avaliar-produto", "area-avaliacao", "Produto")
                                    }
                    )
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_button_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }

                // First stroked inner card: title, score, divider and review count. It is added
                // into reviewGroup as a nested group.
                val reviewGroupWithStroke = GroupModel_()
                        .id("top_box_review_group_container_stroke_border")
                        .layout(R.layout.card_view_with_stroke)

                reviewGroupWithStroke.apply {
                    add(
                            TopTitleWithFilterV3Holder_()
                                    .id("review_top_title")
                                    .showScoreTitle(true)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            ReviewScoreV3Holder_()
                                    .id("reviews_score")
                                    .overallRating(review.overallRating)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            HorizontalDividerV3Holder_()
                                    .id("divider_review_score")
                                    .horizontalMargin(8)
                                    .overrideHorizontalMargin(true)
                                    .dividerColor(R.color.color_gray_secondary)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            ReviewScoreCountV3Holder_()
                                    .id("review_score_count")
                                    .onlyReviewScoreTitle(true)
                                    .totalReviewScore(review.totalReviews)
                    )
                }

                reviewGroupWithStroke.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_score_count_margin_bottom")
                                    .height(4)
                                    .horizontalMargin(8)
                    )
                }

                reviewGroup.add(reviewGroupWithStroke)

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_margin_session")
                                    .height(8)
                                    .horizontalMargin(8)
                    )
                }

                // Six or more commentaries add the filter title and divider here. The same
                // threshold also enables the filter control and the see-more button further down.
                if (commentaries.size >= 6) {
                    reviewGroup.apply {
                        add(
                                ReviewTitleV3Holder_()
                                        .id("review_filter_holder")
                        )
                    }

                    reviewGroup.apply {
                        add(
                                HorizontalDividerV3Holder_()
                                        .id("divider_review_filter_holder")
                                        .horizontalMargin(16)
                                        .overrideHorizontalMargin(true)
                                        .dividerColor(R.color.color_gray_secondary)
                        )
                    }

                    reviewGroup.apply {
                        add(
                                SpacingHolder_()
                                        .id("review_filter_title_margin_bottom")
                                        .height(8)
                                        .horizontalMargin(8)
                        )
                    }
                }

                // A null distribution adds no rows. Otherwise rows are sorted by ratingValue from
                // high to low, as in V4.
                val rateDistribution = review.rateDistribution
                if(rateDistribution != null) {
                    for ((index, starsCount) in rateDistribution.sortedByDescending { it.ratingValue }.withIndex()) {
                        reviewGroup.apply {
                            add(
                                    RateDistributionV3Holder_()
                                            .id("Rating $index")
                                            .starsCount(starsCount)
                                            .totalReviews(review.totalReviews)
                                            .totalCommentaries(commentaries.size)
                                            .onRateClick(
                                                    productPageListener::onFilterReviewItemClick
                                            )
                            )
                        }
                    }
                }

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_ratings_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }

                // Second stroked card, holding either the commentary list or the no-commentary
                // state.
                val reviewGroupWithStrokeCommentary = GroupModel_()
                        .id("commentary_box_review_group_container_stroke_border")
                        .layout(R.layout.card_view_with_stroke)

                // The count row shows review.filteredResults. Every commentary is then listed with
                // its like and dislike state.
                if (commentaries.isNotEmpty()) {
                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                TopTitleWithFilterV3Holder_()
                                        .id("review_top_title")
                                        .showScoreTitle(false)
                                        .onFilterClick(
                                                productPageListener::onFilterReviewsClick
                                        )
                                        .showFilter(commentaries.size >= 6)
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                HorizontalDividerV3Holder_()
                                        .id("divider_review_filter_holder")
                                        .dividerColor(R.color.color_gray_secondary)
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                ReviewScoreCountV3Holder_()
                                        .id("review_score_count")
                                        .totalCommentaryScore(review.filteredResults)
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                HorizontalDividerV3Holder_()
                                        .id("divider_review_score_count_holder")
                                        .dividerColor(R.color.color_gray_secondary)
                        )
                    }

                    for ((pos, commentary) in commentaries.withIndex()) {
                        reviewGroupWithStrokeCommentary.apply {
                            add(
                                    ReviewItemCommentaryV3Holder_()
                                            .id(commentary.id)
                                            .commentary(commentary)
                                            .liked(commentary.liked)
                                            .disliked(commentary.disliked)
                                            .positiveFeedbackCount(commentary.positiveFeedbackCount)
                                            .negativeFeedbackCount(commentary.negativeFeedbackCount)
                                            .feedbackClick(
                                                    productPageListener::onFeedbackClick
                                            )
                            )
                        }

                        // With four commentaries, for example, positions 0 to 2 get
                        // horizontalMargin 8 and position 3 keeps the default. isHitLastIndex
                        // checks the same list that is being iterated.
                        reviewGroupWithStrokeCommentary.apply {
                            add(
                                    HorizontalDividerV3Holder_()
                                            .id("bottom_divider_commentaries")
                                            .dividerColor(R.color.color_gray_secondary)
                                            // The last commentary's divider keeps the default margin
                                            .apply { if (!isHitLastIndex(review, pos)) horizontalMargin(8) }
                            )
                        }
                    }

                    // From six commentaries on, a see-more button is added. Its click calls the
                    // listener and sends an analytics event.
                    if (commentaries.size >= 6) {
                        reviewGroupWithStrokeCommentary.apply {
                            add(
                                    CardNavigationButtonV3Holder_()
                                            .id("more_reviews_button")
                                            .navigationTextHelper(R.string.v2_show_more_reviews)
                                            .onClickListener { productPageListener.onAllReviewsClick(); ReviewsAnalyticsHelper.trackSeeMoreReviews() }
                            )
                        }
                    }
                } else {

                    // Empty list: the title without a filter, then a no-commentary holder. Its
                    // button tracks its own labels.
                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                TopTitleWithFilterV3Holder_()
                                        .id("review_top_title")
                                        .showScoreTitle(false)
                                        .onFilterClick(
                                                productPageListener::onFilterReviewsClick
                                        )
                        )
                    }

                    reviewGroupWithStrokeCommentary.apply {
                        add(
                                NoCommentaryV3Holder_()
                                        .id("review_with_no_commentary")
                                        .onButtonClick {
                                            productPageListener.onReviewClick()
                                            ReviewsAnalyticsHelper.trackReviewButtonProduct("avaliar-produto", "produto-sem-comentario", "Produto")
                                        }
                        )
                    }
                }

                reviewGroup.add(reviewGroupWithStrokeCommentary)

                reviewGroup.apply {
                    add(
                            SpacingHolder_()
                                    .id("review_commentary_margin_bottom")
                                    .height(24)
                                    .horizontalMargin(8)
                    )
                }
            }
        }

        // Added last, so the nested cards and spacers are already in place when the group joins
        // the controller.
        add(reviewGroup)
    }

    override fun setSpaceyComponents(components: List<SpaceyComponent>?) {
        // Stored for renderRecommendations, which shows them only when recommendationsEnabled is
        // on.
        mSpaceyRecommendationsComponents = components
        requestModelBuild()
     }

    fun setSpaceyRecommendationCarousel(components: SpaceyRecommendationCarousel) {
        // Wraps the single carousel in a one-item list and replaces any earlier one.
        recommendationCarouselComponents = listOf(components)
        requestModelBuild()
    }

    private fun isHitLastIndex(review: Review?, index: Int): Boolean {
        // A null review or null commentaries gives false. Otherwise the result is true only for
        // index size - 1.
        return review?.commentaries?.let { it.size - 1 == index } ?: false
    }

    private fun renderLoadingShimmer() {
        // Placeholder shown while reviews load, using the shimmer_review layout.
        shimmerHolder {
            id("shimmer_review")
            layout(R.layout.shimmer_review)
        }
    }

    private fun renderReviewError() {
        // The retry click reuses onBoundReviews, the same call the header makes on bind. The title
        // is the resource id stored by setHasReviewsError and may be null.
        errorHandlerHolder {
            id("error_handler_reviews")
            errorHandlerTitle(reviewsErrorHandlerMessage)
            errorHandlerClick(productPageListener::onBoundReviews)
        }
        spacingHolder {
            id("group_error_handler_reviews_margin_bottom")
            height(16)
        }
    }

    private fun renderReviewsTopicTitle() {
        spacingHolder {
            id("review_top_margin_top")
            height(32)
        }

        // The report button is enabled by reportProductEnabled.
        reviewTopItemHolder {
            id("review_top_item")
            reportClick(productPageListener::onReportClick)
            enableReportButton(configHelper.reportProductEnabled)
            // Every bind of this header calls both onBoundReviews and onBoundRecommendations. The
            // listener can use this to start loading once the reviews area comes into view.
            onBind { _, _, _ ->
                productPageListener.onBoundReviews()
                productPageListener.onBoundRecommendations()
            }
        }
    }

    private fun renderQNA() {
        // The heading and its spacers render even when Q&A is disabled, because the flag is
        // checked only after them.
        spacingHolder {
            id("qna_title_margin_top")
            height(32)
        }

        textHolderV2 {
            id("qna_title")
            textSize(18f)
            textColor(R.color.support_dark_50)
            text(R.string.qna_tittle)
            overrideHorizontalMargin(true)
            textStyle(Typeface.BOLD)
            horizontalMargin(16)
        }

        spacingHolder {
            id("user_qna_group_margin_top")
            height(12)
        }

        if (!configHelper.qeaEnabled) return

        // The error wins over the V2 layout, which wins over V1. No loading state is rendered for
        // Q&A.
        when {
            hasQnaError -> renderQnaError()
            configHelper.shouldShowQnaV2 -> renderQnaSuccessV2()
            else -> renderQnaSuccess()
        }
    }

    private fun renderQnaError() {
        isLoading = false
        hasFreightError = false

        // Retry goes to onQnaRetryClick. The error stays until setQnA clears hasQnaError.
        errorHandlerHolder {
            id("user_qna_error")
            errorHandlerTitle(R.string.qna_error_message)
            errorHandlerClick(productPageListener::onQnaRetryClick)
        }

        spacingHolder {
            id("group_user_qna_error_margin_bottom")
            height(16)
        }
    }

    private fun renderQnaSuccess() {
        // V1 card, with nested user questions, a write-question button, up to three questions and
        // an optional see-more button.
        group {
            id("qna_parent_card")
            layout(R.layout.card_view)

            // User questions need the flag and a non-empty userQuestions, as judged by the
            // Questions.isNotEmpty extension.
            if (configHelper.userQuestionsEnabled && this@ProductPageController.userQuestions?.isNotEmpty() == true) {
                this@ProductPageController.userQuestions?.let { userQuestions ->
                    renderUserQuestionsTitle(this)
                    group {
                        id("qna_user_questions_card")
                        layout(R.layout.card_view)

                        // At most two user questions are shown. From the second on, a spacer, a
                        // divider and a spacer come before each one, so three user questions
                        // render only indices 0 and 1.
                        userQuestions.questions?.take(2)?.forEachIndexed { index, question ->
                            if (index > 0) {
                                spacingHolder {
                                    id("user_qna_margin_top$index")
                                    height(24)
                                    horizontalMargin(8)
                                    color(Color.WHITE)
                                }
                                horizontalDividerV3Holder {
                                    id("user_qna_top_divider$index")
                                }

                                spacingHolder {
                                    id("user_qna_margin_bottom$index")
                                    height(8)
                                    horizontalMargin(8)
                                    color(Color.WHITE)
                                }
                            }

                            qnaQuestionHolder {
                                id("user_qna_holder$index")
                                question(question)
                            }

                            // Questions without answers show an unanswered row. Otherwise each
                            // answer is shown with like and dislike wired to the listener.
                            if (question.answers.isEmpty()) {
                                qnaUnansweredHolder {
                                    id("user_qna_unanswered_holder_$index")
                                }

                                spacingHolder {
                                    id("user_qna_unanswered_margin_bottom$index")
                                    height(16)
                                    horizontalMargin(8)
                                    color(Color.WHITE)
                                }
                            } else {
                                question.answers
                                    .forEachIndexed { subIndex, answer ->
                                        qnaAnswersHolder {
                                            id("user_questions_$index$subIndex")
                                            answer(answer)
                                            questionId(question.id)
                                            likeClick(productPageListener::onQnaLike)
                                            dislikeClick(
                                                productPageListener::onQnaDislike
                                            )
                                            answerLiked(answer.isLiked)
                                            answerDisliked(answer.isDisliked)
                                        }
                                    }
                            }
                        }
                        // Inner user-questions card gets a bottom margin of 16 at bind time.
                        onBind { _, view, _ -> setupBottomMarginForGroup(view, 16) }
                    }
                }
            }

            spacingHolder {
                id("write_question_button_margin_top")
                height(24)
            }

            textHolderV2 {
                id("qna_title")
                textSize(16f)
                textColor(R.color.text_color_light_black)
                text(R.string.qna_header_pdp)
                overrideHorizontalMargin(true)
                textStyle(Typeface.BOLD)
                horizontalMargin(16)
            }

            spacingHolder {
                id("user_qna_group_margin_top")
                height(12)
            }

            // The button shows the server total, which may be null while no questions have
            // arrived.
            writeQuestionButtonHolder {
                id("write_question_button_holder")
                sendQuestionClick {
                    productPageListener.onSendQuestionClick()
                }
                showHeader(false)
                totalQuestions(this@ProductPageController.questions?.result?.total)
            }

            spacingHolder {
                id("write_question_button_margin_bottom")
                height(24)
            }

            // A null questions value skips the count, the list and the see-more button.
            this@ProductPageController.questions?.let { mQuestions ->
                qnaTotalQuestionsHolder {
                    id("qna_questions_title")
                    totalQuestions(mQuestions.result.total)
                    yourQuestionsCase(false)
                    color(Color.WHITE)
                }

                // At most three questions are shown, each preceded by a spacer, a divider and a
                // spacer.
                mQuestions.questions?.take(3)?.forEachIndexed { index, question ->
                    spacingHolder {
                        id("qna_margin_top$index")
                        height(24)
                        horizontalMargin(8)
                        color(Color.WHITE)
                    }
                    horizontalDividerV3Holder {
                        id("top_divider$index")
                    }

                    spacingHolder {
                        id("qna_margin_bottom$index")
                        height(8)
                        horizontalMargin(8)
                        color(Color.WHITE)
                    }

                    qnaQuestionHolder {
                        id("qna_holder$index")
                        question(question)
                    }

                    question.answers.forEachIndexed { subIndex, answer ->
                        qnaAnswersHolder {
                            id("questions_$index$subIndex")
                            answer(answer)
                            questionId(question.id)
                            likeClick(productPageListener::onQnaLike)
                            dislikeClick(productPageListener::onQnaDislike)
                            answerLiked(answer.isLiked)
                            answerDisliked(answer.isDisliked)
                        }
                    }
                }

                // Uses the server total, not the list size. A total of 5 with three shown adds the
                // button; a total of 3 does not.
                if (mQuestions.result.total > 3) {
                    cardNavigationButtonHolder {
                        id("qna_see_more_questions_holder")
                        title(R.string.qna_show_more_questions)
                        onClickListener {
                            productPageListener.onQnaSeeMoreQuestionsClick()
                        }
                    }
                }
            }

            // Outer Q&A card gets a bottom margin of 32 at bind time.
            onBind { _, view, _ -> setupBottomMarginForGroup(view, marginHeight = 32) }
        }
    }

    // Q&A
    private fun renderQnaSuccessV2() {
        // V2 order: user questions, the empty state, the write button and then the question list.
        // The card's bottom margin is 32 at bind time.
        val qnaGroup = GroupModel_()
        qnaGroup.id("qna_parent_card")
        qnaGroup.layout(R.layout.card_view)
        handleUserQuestionsV2(qnaGroup)
        handleNoQuestion(qnaGroup)
        renderQnaButtonV2(qnaGroup)
        handleQuestionsV2(qnaGroup)
        qnaGroup.onBind { _, view, _ ->
            setupBottomMarginForGroup(view, 32)
        }
        add(qnaGroup)
    }

    private fun handleQuestionsV2(groupBuilder: GroupModelBuilder) {
        // The count, list and see-more button need a total above 0. A null questions value adds
        // none of them.
        questions?.let {
            if (it.result.total > 0) {
                renderTotalQuestionsV2(groupBuilder, it)
                renderQuestionsV2(groupBuilder, it.questions)
                handleNavigationButton(groupBuilder, it)
            }
        }
    }

    private fun handleUserQuestionsV2(groupBuilder: GroupModelBuilder) {
        // Needs the flag and a non-empty userQuestions. Unlike V1, every user question is listed.
        if (configHelper.userQuestionsEnabled) {
            userQuestions?.let {
                if (it.isNotEmpty()) {
                    renderUserQuestionsTitle(groupBuilder)
                    renderQuestionsV2(groupBuilder, userQuestions?.questions)
                }
            }
        }
    }

    private fun renderQnaButtonV2(groupBuilder: GroupModelBuilder) {
        // The button always renders in V2 and shows the total, which may be null.
        val buttonHolder = RedButtonWithTitleHolder_()
        buttonHolder.id("write_question_button_holder")
        buttonHolder.onButtonClickListener { productPageListener.onSendQuestionClick() }
        buttonHolder.showHeader(false)
        buttonHolder.totalQuestions(questions?.result?.total)
        buttonHolder.buttonTitleResource(R.string.v2_qna_header_no_questions)
        (groupBuilder as ModelCollector).add(buttonHolder)
    }

    private fun renderTotalQuestionsV2(groupBuilder: GroupModelBuilder, questions: Questions) {
        // The cast relies on the builder also implementing ModelCollector, which GroupModel_ does.
        // Any other builder would throw ClassCastException here.
        val collector = groupBuilder as ModelCollector

        val totalQuestionsHolder = QnaTotalQuestionsV2Holder_()
        totalQuestionsHolder.id("qna_questions_title")
        totalQuestionsHolder.totalQuestions(questions.result.total)
        totalQuestionsHolder.yourQuestionsCase(false)
        totalQuestionsHolder.color(Color.WHITE)
        collector.add(totalQuestionsHolder)

        val topMargin = SpacingHolder_()
        topMargin.id("qna_container_top_margin")
        topMargin.height(16)
        topMargin.color(Color.WHITE)
        collector.add(topMargin)
    }

    private fun handleNavigationButton(groupBuilder: GroupModelBuilder, questions: Questions) {
        // A total above 3 adds see-more, the same rule as V1 but with its own label.
        if (questions.result.total > 3) {
            val navigationButton = CardNavigationButtonHolderModel_()
            navigationButton.id("qna_see_more_questions_holder")
            navigationButton.title(R.string.qna_show_more_questions_v2)
            navigationButton.onClickListener { productPageListener.onQnaSeeMoreQuestionsClick() }
            (groupBuilder as ModelCollector).add(navigationButton)
        }
    }

    // Q&A empty state
    private fun handleNoQuestion(groupBuilder: GroupModelBuilder) {
        // Only an exact total of 0 shows the empty state. A null questions value shows neither the
        // empty state nor the list, just the button.
        if (questions?.result?.total == 0) {
            val noQuestionsHolder = NoReviewOrQnaV3Holder_()
            noQuestionsHolder.id("no_questions_holder")
            noQuestionsHolder.titleText(R.string.no_questions_title)
            noQuestionsHolder.subTitleText(R.string.no_questions_subtitle)
            (groupBuilder as ModelCollector).add(noQuestionsHolder)
        }
    }

    private fun renderQuestionsV2(groupBuilder: GroupModelBuilder, questions: List<Question>?) {
        val collector = groupBuilder as ModelCollector
        // Every question gets its own group with the questions_group layout, and a 12-high spacer
        // after it. Nothing is capped here.
        questions?.forEach { question ->
            val questionGroup = GroupModel_()
            questionGroup.id("questions_container${question.id}")
            questionGroup.layout(R.layout.questions_group)

            val questionHolder = QnaQuestionV2Holder_()
            questionHolder.id("questions_${question.id}")
            questionHolder.question(question)
            questionGroup.add(questionHolder)

            // Unanswered questions get an unanswered row between two spacers. Answered ones get a
            // top spacer and then each answer followed by a spacer.
            if (question.answers.isEmpty()) {
                // Unanswered margin
                val unansweredTopMargin = SpacingHolder_()
                unansweredTopMargin.id("qna_unanswered_margin_bottom${question.id}")
                unansweredTopMargin.height(16)
                unansweredTopMargin.horizontalMargin(8)
                unansweredTopMargin.color(Color.WHITE)
                questionGroup.add(unansweredTopMargin)

                val unansweredHolder = QnaUnansweredHolder_()
                unansweredHolder.id("user_qna_unanswered_holder_${question.id}")
                questionGroup.add(unansweredHolder)

                val unansweredBottomMargin = SpacingHolder_()
                unansweredBottomMargin.id("user_qna_unanswered_margin_bottom${question.id}")
                unansweredBottomMargin.height(16)
                unansweredBottomMargin.horizontalMargin(8)
                unansweredBottomMargin.color(Color.WHITE)
                questionGroup.add(unansweredBottomMargin)
            } else {
                val answerTopMargin = SpacingHolder_()
                answerTopMargin.id("answer_margin_top${question.id}")
                answerTopMargin.height(16)
                answerTopMargin.horizontalMargin(8)
                answerTopMargin.color(Color.WHITE)
                questionGroup.add(answerTopMargin)

                question.answers.forEach { answer ->
                    val answerHolder = QnaAnswersV2Holder_()
                    answerHolder.id("answers${question.id}")
                    answerHolder.answer(answer)
                    answerHolder.questionId(question.id)
                    answerHolder.likeClick(productPageListener::onQnaLike)
                    answerHolder.dislikeClick(productPageListener::onQnaDislike)
                    answerHolder.seeMoreListener(productPageListener::onQnaSeeMore)
                    answerHolder.answerLiked(answer.isLiked)
                    answerHolder.answerDisliked(answer.isDisliked)
                    questionGroup.add(answerHolder)

                    val answerBottomMargin = SpacingHolder_()
                    answerBottomMargin.id("question_container_bottom_margin${question.id}")
                    answerBottomMargin.height(16)
                    answerBottomMargin.color(Color.WHITE)
                    questionGroup.add(answerBottomMargin)
                }
            }
            // The question group is added before its outer spacer, so the spacer sits outside the
            // question card.
            collector.add(questionGroup)

            val containerBottomMargin = SpacingHolder_()
            containerBottomMargin.id("qna_container_bottom_margin${question.id}")
            containerBottomMargin.height(12)
            containerBottomMargin.color(Color.WHITE)
            collector.add(containerBottomMargin)
        }
    }

    private fun renderUserQuestionsTitle(groupBuilder: GroupModelBuilder) {
        // A small title block for the user's own questions, between two spacers.
        val collector = groupBuilder as ModelCollector

        val topMargin = SpacingHolder_()
        topMargin.id("user_qna_group_margin_top")
        topMargin.height(12)
        collector.add(topMargin)

        val titleHolder = TextHolderV2_()
        titleHolder.id("user_qna_title")
        titleHolder.textSize(16f)
        titleHolder.textColor(R.color.text_color_light_black)
        titleHolder.text(R.string.user_qna_tittle)
        titleHolder.overrideHorizontalMargin(true)
        titleHolder.textStyle(Typeface.BOLD)
        titleHolder.horizontalMargin(16)
        collector.add(titleHolder)

        val bottomMargin = SpacingHolder_()
        bottomMargin.id("user_qna_group_margin_top")
        bottomMargin.height(12)
        collector.add(bottomMargin)
    }

    // Recommendations Cards
    private fun renderRecommendations() {
        // With the flag off, Spacey components set through setSpaceyComponents are kept but not
        // shown.
        if (!configHelper.recommendationsEnabled) return
        spaceyFactory(
            mSpaceyRecommendationsComponents,
            productPageListener,
            tallestProductView = mTallestProductView,
            accountSessionManager = accountSessionManager,
            sharedConfigHelper = sharedConfigHelper
        )
    }

    /**
     * ------------------------------------------------------------------------------------
     * -------------------------------- AUXILIARY FUNCTIONS -------------------------------
     * ------------------------------------------------------------------------------------
     */

    private fun getDescriptionTitleResource(): Int =
        if (shouldRenderSynopsis()) {
            // Synopsis label when a synopsis renders, description label otherwise. Both the button
            // text and setClickAction use it.
            R.string.synopsis_button
        } else {
            R.string.v2_navigation_description_button
        }

    /**
     * Needs the "book" property and synopsisEnabled. It decides whether the synopsis block appears
     * and whether the description button is hidden.
     */
    private fun shouldRenderSynopsis() = mProduct.containsProperty("book") &&
        configHelper.synopsisEnabled

    private fun setupBottomMarginForGroup(view: ModelGroupHolder, marginHeight: Int) {
        // Every group layout given this call must contain a view with the id group_card_view. The
        // margin is given in dp and converted through dpToPx.
        val cardView = view.rootView.findViewById<View>(R.id.group_card_view)
        val lp = cardView.layoutParams
        // Layout params without margin support are left untouched, so the margin silently stays as
        // the layout defines it.
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.bottomMargin = view.rootView.context.dpToPx(marginHeight)
        }
    }

    private fun buyWithHasStock(): Boolean {
        // The first entry at buyWithPlacements must have exactly two products, and both need a
        // non-null bestPriceValue. A single priced product gives false, and so do three products.
        val comboRecommendation = comboRecommendations
            ?.firstOrNull { it.placement == configHelper.buyWithPlacements }

        if (comboRecommendation != null && comboRecommendation.products.size == 2) {
            val firstProduct = comboRecommendation.products.firstOrNull()
            if (firstProduct?.bestPriceValue != null) {
                val lastProduct = comboRecommendation.products.lastOrNull()
                return lastProduct?.bestPriceValue != null
            }
        }

        return false
    }

    private fun comboVipHasStock(): Boolean {
        // True only when the combo VIP entry exists and its first product has a non-null
        // bestPrice. An empty product list gives false.
        val comboVipRecommendation = comboRecommendations
            ?.firstOrNull { it.placement == configHelper.comboVipPlacement }
        return comboVipRecommendation?.products?.firstOrNull()?.bestPrice != null
    }

    /**
     * ------------------------------------------------------------------------------------
     * -------------------------------- SETTERS AND GETTERS -------------------------------
     * ------------------------------------------------------------------------------------
     */

    public fun setProduct(product: Product) {
        // The first call here lets builds get past the early return in buildModels and render the
        // page.
        mProduct = product
        requestModelBuild()
    }

    public fun getProduct(): Product? {
        // Returns null until setProduct has run, instead of throwing on the lateinit property.
        return if (this::mProduct.isInitialized) {
            mProduct
        } else {
            null
        }
    }

    public fun setFreightOptions(freightOptions: FreightOptions?) {
        // Also changes mCurrentUserAddress, so this call can swap the zipcode input for the
        // address row.
        mFreightOptions = freightOptions
        requestModelBuild()
    }

    public fun setFreightAlertText(messageAlert: String?) {
        // The text shows only while hasFreightError is true, so it is usually paired with
        // setHasFreightError(true).
        mFreightAlertText = messageAlert
        requestModelBuild()
    }

    public fun setComboVip(comboVip: List<ComboRecommendation>?) {
        // Affects combo VIP and buy-with at the same time, since each picks its own placement from
        // this list.
        this.comboRecommendations = comboVip
        requestModelBuild()
    }

    public fun setIsLoadingReviews(isLoading: Boolean) {
        isLoadingReviews = isLoading
        requestModelBuild()
    }

    public fun setIsLoadingRecommendations(isLoading: Boolean) {
        this.isLoadingRecommendations = isLoading
        requestModelBuild()
    }

    public fun setIsLoadingAme(isLoadingAme: Boolean) {
        mIsLoadingAme = isLoadingAme
        requestModelBuild()
    }

    public fun setReview(review: Review?) {
        // Does not change isLoadingReviews, so the review shows only after
        // setIsLoadingReviews(false).
        mReview = review
        requestModelBuild()
    }

    public fun setIsLoadingFreight(isLoading: Boolean) {
        isLoadingFreight = isLoading
        requestModelBuild()
    }

    public fun setHasFreightError(hasFreightError: Boolean) {
        // True swaps the freight options for the alert text and puts the edit text into its error
        // state.
        this.hasFreightError = hasFreightError
        requestModelBuild()
    }

    public fun setHasReviewsError(hasReviewsError: Boolean, reviewsErrorHandlerMessage: Int?) {
        // The flag and the title are replaced together, so a later call without a message clears
        // the old title.
        this.hasReviewsError = hasReviewsError
        this.reviewsErrorHandlerMessage = reviewsErrorHandlerMessage
        requestModelBuild()
    }

    public fun setHasRecommendationsError(
        hasRecommendationsError: Boolean,
        recommendationsErrorHandlerMessage: String? = null
    ) {
        this.hasRecommendationsError = hasRecommendationsError
        this.recommendationsErrorHandlerMessage = recommendationsErrorHandlerMessage
        requestModelBuild()
    }

    fun setRecommendations(recommendations: List<Recommendation>?) {
      mRecommendations = recommendations
      requestModelBuild()
    }

    fun setStores(stores: List<StoreDeprecated>) {
      mStores = stores
      requestModelBuild()
    }

    fun setQnA(questions: Questions?) {
      // Receiving questions also clears any earlier Q&A error, so the error holder gives way to
      // content on the next build.
      this.questions = questions
      isLoadingQna = false
      hasQnaError = false
      requestModelBuild()
    }

    fun setUserQnA(userQuestions: Questions?) {
      this.userQuestions = userQuestions
      isLoadingUserQna = false
      hasUserQnaError = false
      requestModelBuild()
    }

    fun showSendQuestionSuccess() {
      mSendQuestionSuccess = true
      requestModelBuild()
    }

    fun setLoadingQnA() {
      isLoadingQna = true
      requestModelBuild()
    }

    fun setLoadingUserQnA() {
      isLoadingUserQna = true
      requestModelBuild()
    }

    fun setQnaError() {
      // Turns the Q&A area into the error holder until setQnA runs.
      isLoadingQna = false
      hasQnaError = true
      requestModelBuild()
    }

    fun setUserQnaError() {
      isLoadingUserQna = false
      hasUserQnaError = true
      requestModelBuild()
    }

    fun setIsLoadingAddToCart(isLoading: Boolean) {
      mIsLoadingAddToCart = isLoading
      requestModelBuild()
    }

    fun setIsLoadingBuyWithAddToCart(isLoading: Boolean) {
      mIsLoadingBuyWithAddToCart = isLoading
      requestModelBuild()
    }

    fun setZipcodeText(zipcode: String) {
      // Unlike the text watcher, this does not notify the listener, even when the zipcode is
      // complete.
      mZipcode = zipcode
      requestModelBuild()
    }

    fun clearZipCode() {
      // Empties the freight edit text on the next build. The listener is not notified.
      mZipcode = ""
      requestModelBuild()
    }

    fun setQuantity(quantity: Int?) {
      // Null is ignored. A build is requested only once a product exists; otherwise it would just
      // reach the early return in buildModels.
      quantity?.let {
        mQuantity = it
        if (::mProduct.isInitialized) requestModelBuild()
      }
    }

    fun setBuyWithTotalPrice(totalPrice: Double) {
      buyWithProductsTotalPrice = totalPrice
      requestModelBuild()
    }

    fun setBuyWithTotal(total: Int) {
      buyWithProductsTotal = total
      requestModelBuild()
    }

    fun setProductServicesMessageVisibility(isChecked: Boolean) {
      // True adds the services message row under the services checkbox.
      shouldShowProductServicesMessage = isChecked
      requestModelBuild()
    }

    fun setProductServices(productServices: ProductServicesBFF?) {
      // A null value, or one with no services, hides both the services block and, unless combo VIP
      // renders, the shared heading.
      this.productServices = productServices
      requestModelBuild()
    }

    fun setShouldIgnoreFreight(shouldIgnoreFreight: Boolean) {
      // No build is requested, so this takes effect on the next build asked for by another setter.
      this.shouldIgnoreFreight = shouldIgnoreFreight
    }

    fun setHasQna(hasQna: Boolean) {
      this.hasQna = hasQna
      requestModelBuild()
    }

    override fun setTallestProductView(height: Int) {
      // No build is requested. The height reaches spaceyFactory on the next build.
      mTallestProductView = height
    }
}
