package com.b2w.productpage.fragment.product

import androidx.lifecycle.lifecycleScope
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.showSnackbar
import com.b2w.dto.model.productPage.utils.Status
import com.b2w.productpage.R
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.modal.BuyWithAmeActivity
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.utils.QnaLikeHandler
import com.b2w.productpage.utils.StateFreightMessageError
import com.b2w.productpage.utils.StateInvalidZipcodeError
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import com.b2w.utils.extensions.canOpenDeeplink
import com.b2w.utils.extensions.openDeeplink
import com.b2w.droidwork.extensions.Snackbar
import kotlinx.coroutines.launch

class ProductFragment : BaseBuyButtonFragment(), ProductPageListener, IOnLikeDislikeClick, QuantitySelectorFragment.IQuantitySelectorCallBack {

    /**
     * Holds the last non-null cep received from currentUserAddress.
     */
    private var mCurrentZipcode: String? = null

    private lateinit var reviews: Review

    companion object

    private fun setupObservers() {
        baseFragmentViewModel.freightOptions.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> {
                    epoxyController.run {
                        setIsLoadingFreight(false)
                        setFreightOptions(it.data)
                        setShouldIgnoreFreight(baseFragmentViewModel.shouldIgnoreFreight())
                        setHasFreightError(false)
                    }
                    val address = it.data.address
                    // The stored address is rewritten only when the zipcode differs, so repeated
                    // freight results for the same zipcode don't launch another sync. The launch
                    // is tied to lifecycleScope and is cancelled if the fragment is destroyed
                    // first.
                    if (address != null) {
                        // Keep the stored user address in sync with the one the freight was calculated for
                        if (address.zipCode != B2WApplication.mCurrentUserAddress?.cep) {
                            lifecycleScope.launch {
                                syncZipcodeAddress(address)
                            }
                        }
                    }
                    trackFreight(it.data)
                }

                is StateLoading -> {
                    // Loading only sets the flag. The previous freight options stay in the
                    // controller until a success or error replaces them.
                    epoxyController.setIsLoadingFreight(true)
                }

                is StateInvalidZipcodeError -> {
                    handleFreightOptionsError(getString(R.string.invalid_zipcode_error))
                }

                is StateFreightMessageError -> {
                    handleFreightOptionsError(it.errorData?.message)
                }
                is StateError -> {
                    handleFreightOptionsError(getString(R.string.freight_error_unavailable_message))
                }
            }
        }
        baseFragmentViewModel.buyWithAmeLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    epoxyController.setIsLoadingAme(false)
                    val deeplink = it?.data?.deeplink

                    // The deeplink opens only if the device can handle it. Otherwise the in-app
                    // Ame screen is used, and if no product has loaded yet, nothing opens.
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
                    requireView().showSnackbar("Ocorreu um erro, tente novamente mais tarde", Snackbar.LENGTH_SHORT)
                }
            }
        }

        baseFragmentViewModel.reviews.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> {
                    // This is set only on success. Reading reviews before the first successful
                    // load throws UninitializedPropertyAccessException.
                    reviews = it.data
                    epoxyController.setHasReviewsError(false, null)
                    epoxyController.setIsLoadingReviews(false)
                    epoxyController.setReview(it.data)
                    // The star distribution is forwarded only when present, so a null keeps the
                    // previous count list.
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

        baseFragmentViewModel.qna.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> epoxyController.setQnA(it.data)
                is StateError -> epoxyController.setQnaError()
                is StateLoading -> epoxyController.setLoadingQnA()
            }
        }

        baseFragmentViewModel.userQna.observe(viewLifecycleOwner) {
            when (it) {
                is StateSuccess -> epoxyController.setUserQnA(it.data)
                is StateError -> epoxyController.setUserQnaError()
                is StateLoading -> epoxyController.setLoadingUserQnA()
            }
        }

        baseFragmentViewModel.sendQuestion.observe(viewLifecycleOwner) {
            // Only success gives feedback. Loading and failure states of sending a question show
            // nothing here.
            when (it) {
                is StateSuccess -> {
                    showSendQuestionSuccessMessage()
                }
            }
        }

        baseFragmentViewModel.qnaLike.observe(viewLifecycleOwner) {
            // Success and Error are checked separately, and any other result, such as loading,
            // leaves the question lists untouched.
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
            // Same rule as likes: only Success updates the lists, only Error shows feedback.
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

        baseFragmentViewModel.currentUserAddress.observe(viewLifecycleOwner) {
            // An address without a cep is ignored. It neither clears the zipcode text nor triggers
            // a freight lookup.
            it.cep?.let { cep ->
                mCurrentZipcode = cep
                epoxyController.setZipcodeText(cep)
                baseFragmentViewModel.getFreightOptions(cep, false)
            }
        }

        baseFragmentViewModel.quantity.observe(viewLifecycleOwner) {
            epoxyController.setQuantity(it)
            val product = baseFragmentViewModel.product.value?.data()
            // A quantity change recalculates freight only once the product has loaded and
            // automatic loading is allowed. It uses the globally stored cep rather than
            // mCurrentZipcode.
            if (product != null && shouldLoadFreightAuto()) {
                B2WApplication.mCurrentUserAddress?.cep?.let { cep ->
                    baseFragmentViewModel.getFreightOptions(cep)
                }
            }
        }

        baseFragmentViewModel.customerLiveData.observe(viewLifecycleOwner) { resource ->
            ensureLogin {
               onCustomerResource(resource)
            }
        }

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

        baseFragmentViewModel.productServicesLiveData.observe(viewLifecycleOwner){ response ->
            when (response) {
                is StateSuccess -> {
                    epoxyController.setProductServices(response.data)
                }
            }
        }

        baseFragmentViewModel.recommendationCarousel.observe(viewLifecycleOwner) { response ->
            if(response is StateSuccess){
                // The tallest product view is calculated before the carousel is handed to the
                // controller.
                calculateRecommendationTallestProductViewIfNeeded(response.data.recommendations)
                epoxyController.setSpaceyRecommendationCarousel(response.data)

                // Because of short-circuiting, handlePaidTrafficBannerVisibility runs only when
                // the config flag is on. The banner also needs a non-empty recommendation list and
                // a product tooltip.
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
}
