package com.b2w.productpage.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.b2w.dto.model.qna.Owner
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.productpage.R
import com.b2w.productpage.activity.product.ProductActivity
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.moreOffers.MoreOffersFragment
import com.b2w.productpage.fragment.moreOffers.MoreOffersV2Fragment
import com.b2w.productpage.fragment.paymentoptions.PaymentOptionsFragment
import com.b2w.productpage.fragment.qna.QnaSendQuestionFragment
import com.b2w.productpage.fragment.qna.QuestionsFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.fragment.reportadvertisement.ReportAdvertisementFragment
import com.b2w.productpage.fragment.reviews.ReviewsFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.fragment.technicalinfo.TechnicalInfoFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.utils.FeedbackHandler
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.productpage.utils.QnaLikeHandler
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.data
import com.b2w.utils.extensions.hideKeyboard
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.manager.PFM

/**
 * Product page screen that opens the detail screens and forwards review, Q&A, freight, quantity
 * and recommendation events to the shared view model.
 */
class ProductFragment : BaseBuyButtonFragment(),
    ProductPageListener,
    IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {

    private val productPageActivityParamsUtils: IProductPageActivityParamsUtils
    private var productIdKey: String

    private lateinit var mMaxQuantity: View
    private val mCartManager: ICartManager

    private var isManualFreightInput = false
    private var mCurrentZipcode: String? = null

    private var custumerKey: String

    private lateinit var reviews: Review

    override fun onMoreOffersClick() {
        if (configHelper.shouldShowMoreOffersV2) startFragment(parentFragmentManager, MoreOffersV2Fragment())
        else startFragment(parentFragmentManager, MoreOffersFragment())
    }

    override fun onPaymentOptionsClick() {
        PDPAnalyticsHelper.trackPaymentOptionsClick()
        startFragment(mActivity.supportFragmentManager, PaymentOptionsFragment())
    }

    /**
     * Any exception while opening the description is logged with the product id under
     * productIdKey, so a failed open does not crash the page.
     */
    override fun onDescriptionClick(titleResource: Int) {
        try {
            PDPAnalyticsHelper.trackDescriptionClick()
            startFragment(
                mActivity.supportFragmentManager,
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
        startFragment(mActivity.supportFragmentManager, TechnicalInfoFragment(), null)
    }

    override fun onExchangePoliceClick() {
        val intent = Uri.parse(configHelper.exchangePoliceDeepLink).let { intentProvider.getHotsiteModalIntent(it) }
        startActivity(intent)
    }

    override fun onInternationalNavigationClick() {
        val intent = Uri.parse(configHelper.internationalNavigationButton).let { intentProvider.getHotsiteModalIntent(it) }
        startActivity(intent)
    }

    /**
     * Reaching the end of the zipcode field counts as manual entry and starts a freight lookup at
     * once.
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
     * For example, "12345-678" becomes "12345678". The manual flag is stored before the freight
     * request is made.
     */
    private fun setupZipcodeValue(zipcode: String, isManualFreight: Boolean) {
        // Keep only the digits of the typed zipcode
        mCurrentZipcode = zipcode.replace("\\D".toRegex(), "")
        isManualFreightInput = isManualFreight
        baseFragmentViewModel.getFreightOptions(mCurrentZipcode)
    }

    override fun onReportClick() {
        PDPAnalyticsHelper.trackReportButtonClick()
        this.ensureLogin {
            startFragment(parentFragmentManager, ReportAdvertisementFragment())
        }
    }

    override fun onFeedbackClick(contentId: String, vote: String, callback: (Boolean) -> Unit) {
        FeedbackHandler.handleClick(
            contentId,
            vote,
            baseFragmentViewModel.productId,
            baseFragmentViewModel.reviews.value?.data()?.commentaries,
            baseFragmentViewModel::sendFeedback,
            this,
            requireActivity()
        )
        // Only the exact string "Positive" is tracked as a like. Any other vote is tracked as a
        // dislike.
        ReviewsAnalyticsHelper.trackLikeDislikeClick(vote == "Positive", "Produto")
    }

    override fun onAllReviewsClick() {
        val bundle = Bundle().apply {
            putString("prod_id_key", baseFragmentViewModel.productId)
            putString("fragment_name", "ProductFragment")
        }
        startFragment(mActivity.supportFragmentManager, ReviewsFragment(), bundle)
    }

    override fun onReviewClick() {
        PDPAnalyticsHelper.trackReviewClick()
        baseFragmentViewModel.openReviewForm(requireActivity())
        // reviews is lateinit, so it must be checked before it is read. When it is unset or has
        // zero reviews, the click is tracked as a first review.
        if (::reviews.isInitialized && reviews.totalReviews != 0) ReviewsAnalyticsHelper.trackReviewClick()
        else ReviewsAnalyticsHelper.trackFirstReviewClick()
    }

    override fun onFilterReviewItemClick(starsCountValue: Int) {
        // The star filter is stored in the view model before ReviewsFragment opens.
        val starsList = baseFragmentViewModel.updateRatingInListWhileClickingFilterScreen(starsCountValue)
        baseFragmentViewModel.setStarsCountList(starsList)

        val bundle = Bundle().apply {
            putString("prod_id_key", baseFragmentViewModel.productId)
            putString("fragment_name", "ProductFragment")
        }
        startFragment(mActivity.supportFragmentManager, ReviewsFragment(), bundle)

        // The count both picks the plural form and fills its placeholder, so 1 and 5 stars give
        // different wording.
        ReviewsAnalyticsHelper.trackReviewFilterRatingSelectedClick(
            resources.getQuantityString(R.plurals.reviews_track_filter_rating, starsCountValue, starsCountValue),
            "Produto"
        )
    }

    override fun onRecommendationClick(product: ProductCard, recTitle: String, placement: String, position: Int) {
        productPageActivityParamsUtils.fromDeeplink(product.deeplink).apply {
            // The position goes into the PFM as text, so 3 becomes "3".
            pfm = PFM("Recomendacao", "Produto", recTitle, position.toString(), placement)
            mCartManager.setExternalParams(product.deeplink)
        }.let { params ->
            product.trackingUrl?.let {
                baseFragmentViewModel.trackingAdsProduct(it)
            }
            startActivity(ProductActivity.newActivity(requireContext(), params))
        }
    }

    override fun onBoundReviews() {
        baseFragmentViewModel.getReviews()
    }

    override fun onBoundRecommendations() {
        if (configHelper.recommendationsEnabled) fetchRecommendations()
    }

    override fun onSendQuestionClick() {
        startFragment(mActivity.supportFragmentManager, QnaSendQuestionFragment())
    }

    override fun onQnaErrorMessage(): String {
        return getString(R.string.qna_error_message)
    }

    override fun onQnaLike(questionId: String, answerId: String) {
        // The owner is built only when the handler runs the action, so it reads the session values
        // current at that moment.
        val action: () -> Unit = {
            val owner = Owner(accountSessionManager.customerId, accountSessionManager.customerToken, custumerKey)
            baseFragmentViewModel.sendQnaLike(QnaOwner(owner), questionId, answerId)
        }

        QnaLikeHandler.handleLike(requireActivity(), answerId, epoxyController.questions?.questions, epoxyController.userQuestions?.questions, epoxyController, action, baseFragmentViewModel)
    }

    override fun onQnaDislike(questionId: String, answerId: String) {
        val action: () -> Unit = {
            val owner = Owner(accountSessionManager.customerId, accountSessionManager.customerToken, custumerKey)
            baseFragmentViewModel.sendQnaDislike(QnaOwner(owner), questionId, answerId)
        }

        QnaLikeHandler.handleDislike(requireActivity(), answerId, epoxyController.questions?.questions, epoxyController.userQuestions?.questions, epoxyController, action, baseFragmentViewModel)
    }

    override fun onQnaSeeMore(answer: Answer, questionId: String) {
        baseFragmentViewModel.toggleQnaAnswerExpanded(answer, questionId)
    }

    /**
     * Alpha is reset to 0 first so every alert fades in from fully transparent. It fades in over
     * 2000 ms and then out over 2000 ms.
     */
    override fun onShowMaxQuantityAlert() {
        mMaxQuantity.alpha = 0f
        mMaxQuantity.visibility = View.VISIBLE

        mMaxQuantity.animate()
            .alpha(1f)
            .setDuration(2000)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is removed on the fade-out. Otherwise onAnimationEnd would fire
                    // again and loop the animation.
                    mMaxQuantity.animate().alpha(0f).setDuration(2000).setListener(null)
                }
            })
    }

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
        // Nothing opens while the Q&A data has not loaded.
        baseFragmentViewModel.qna.value?.data()?.also {
            QuestionsFragment.newInstance(baseFragmentViewModel.productId, it, baseFragmentViewModel.userQuestionList).also { questionsFragment ->
                startFragment(requireActivity().supportFragmentManager, questionsFragment, questionsFragment.arguments)
            }
        }
    }

    private fun setupHandleBackstack() {
        // No callback is added if the activity already has an enabled one, so repeated setup never
        // stacks back handlers.
        if (requireActivity().onBackPressedDispatcher.hasEnabledCallbacks()) return

        // The callback is tied to this fragment's lifecycle, so it is dropped when the fragment is
        // destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first pops this fragment's own child screens and only then leaves the page.
                if (this@ProductFragment.childFragmentManager.backStackEntryCount > 0) {
                    this@ProductFragment.childFragmentManager.popBackStack()
                } else if (isEnabled) {
                    // The callback disables itself before forwarding. Otherwise the activity's
                    // back press would be dispatched to this same callback again and never reach
                    // the default handling.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun setCommentaries(commentaries: List<Commentary>) {
        baseFragmentViewModel.setCommentaries(commentaries)
    }
}
