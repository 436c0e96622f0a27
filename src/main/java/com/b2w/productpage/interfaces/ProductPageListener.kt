/*
 * Gathers the product page's user-interaction callbacks into one contract that extends
 * SpaceyComponentsContract. A single implementer therefore handles events from quantity, freight,
 * reviews, questions and answers, recommendations, seller, services and gallery sections.
 * Callbacks here return Unit, except onQnaErrorMessage, which returns a String, while
 * onFeedbackClick hands back its outcome through a Boolean callback.
 */
package com.b2w.productpage.interfaces

import android.view.View
import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.productpage.model.product.FreightOption
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.review.Commentary
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.uicomponents.productcard.models.ProductCard
import io.galvidor.red.REDButton

interface ProductPageListener : SpaceyComponentsContract {
    fun onZipcodeEndReached(zipcode: String)

    fun onAmeTurboClickLister(tier: String)

    fun onBuyWithAmeClick()

    fun onSellerClickListener()

    fun onExchangePoliceClick()

    fun onProgressiveDiscountTooltipListener(tooltipIcon: View, tooltipText: String)

    fun onAllReviewsClick()

    fun onFilterReviewsClick()

    /**
     * Receives the star count as a bare Int with no declared range, so the implementer must handle
     * values outside the rating scale.
     */
    fun onFilterReviewItemClick(starsCountValue: Int)

    fun onCommentarySeeMore(
        commentary: Commentary,
        id: String
    )

    fun onRecommendationClick(
        product: ProductCard,
        recTitle: String,
        placement: String,
        position: Int
    )

    /**
     * Carries the new quantity itself, whereas the add and remove callbacks below carry no value
     * and leave the implementer to track the current count.
     */
    fun onQuantityChange(quantity: Int)

    fun onQuantityAddClickListener()

    fun onQuantityRemoveClickListener()

    fun onQuantityEditChangeListener()

    fun onAmeTurboReadMore(tooltipIcon: View, tooltipText: String, tier: String)

    /**
     * The implementer must invoke callback with true or false; a path that never calls it leaves
     * the caller with no outcome.
     */
    fun onFeedbackClick(contentId: String, vote: String, callback: (Boolean) -> Unit)

    fun onReportClick()

    fun onChangeAddressClick()

    fun onDescriptionClick(titleResource: Int)

    fun onQuantityClicked(availableQuantity: Int)

    fun onCheckBoxClickListener(isChecked: Boolean)

    fun onToggleBuyWith()

    fun onBuyWithClickListener()

    fun onFirstProductCheckBoxClickListener(isChecked: Boolean)

    fun onSecondProductCheckBoxClickListener(isChecked: Boolean)

    fun onPaymentOptionsClick()

    /**
     * Both ids are passed because an answer is addressed within its question.
     */
    fun onQnaDislike(questionId: String, answerId: String)

    fun onQnaLike(questionId: String, answerId: String)

    fun onQnaSeeMore(answer: Answer, questionId: String)

    fun onSkuClick(link: String, sku: SkuOption)

    fun onMoreInfoUsedProductClick()

    fun onBoundReviews()

    fun onBoundRecommendations()

    fun onSendQuestionClick()

    fun onQnaSeeMoreQuestionsClick()

    fun onTechnicalClick()

    fun onQnaRetryClick()

    /**
     * The one member here that returns a value: the caller pulls the error text from the
     * implementer instead of receiving it.
     */
    fun onQnaErrorMessage(): String

    fun onReviewClick()

    fun onShowMaxQuantityAlert()

    fun onMoreOffersClick()

    fun onBuyButtonClick()

    fun onO2OMixedMoreInfoClick()

    fun onO2OMixedBuyButtonClick()

    fun onTooltipReviewCommentary(tooltip: REDButton)

    fun onInternationalNavigationClick()

    fun onInternationalFreightKnowMoreClick()

    fun onDeliveryDisclaimerClickListener()

    fun onShowMoreFreightClick(options: List<FreightOption>)

    fun onSellerReputationCardClickListener()

    fun onSellerReputationButtonClickListener()

    fun onPlayVideoClick()

    fun onOpenGalleryClick(positionClicked: Int)

    fun onPickupStoreSelectClick()

    fun onMoreInfoAssortmentProductClick()

    fun onMoreInfoRepackagedProductClick()

    fun onZipCodeClear()

    fun onSynopsisReadMoreListener()

    fun onProductServicesPoliceCLickListener()

    fun onProductServicesMessageCLickListener()

    fun onProductServicesSeeMoreCLickListener()

    fun onSkuLinkError(skuValue: String)

    fun onProductServicesCheckBoxListener(isChecked: Boolean)

    fun onCarbonNeutralListener()

    fun onEndFreightTimerListener()

    fun onSimilarProductsClick(deeplink: String)
}
