/*
 * Holds the state of a product detail screen and loads it through repositories, exposing each
 * result as LiveData wrapped in loading, success or error states. The product is loaded first,
 * through setProductRequest, forceProductReFetch or setSkuOption. Reviews, questions, freight,
 * combos, services and recommendation carousels then read it through requireProduct, which throws
 * while no product data is held. Most loads launch in viewModelScope, set a loading state, then
 * replace it with the repository result, while local toggles rebuild immutable copies and emit
 * them again. Freight calls share lastFreightZipcode and the quantity LiveData, and recommendation
 * subscriptions are kept until onCleared disposes of them.
 */
package com.b2w.productpage.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.b2w.droidwork.analytics.constants.LoginOrigin
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.AddressStorage
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.productPage.ame.BuyWithAme
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.dto.model.productPage.review.ReviewDTO
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.dto.model.qna.QnaOwner
import com.b2w.dto.model.qna.SendQuestion
import com.b2w.dto.model.qna.SendQuestionOwner
import com.b2w.dto.model.qna.SendQuestionProduct
import com.b2w.network.repositories.ReviewsRepository
import com.b2w.productpage.delegation.FilterReviewsDelegationManager
import com.b2w.productpage.interfaces.IProductRepository
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.combo.Combo
import com.b2w.productpage.model.combo.ComboProduct
import com.b2w.productpage.model.combo.ComboRecommendation
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.ProductRequest
import com.b2w.productpage.model.product.Recommendations
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.model.qna.Answer
import com.b2w.productpage.model.qna.Question
import com.b2w.productpage.model.qna.Questions
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.model.review.asDomainModel
import com.b2w.productpage.model.services.ProductServicesBFF
import com.b2w.productpage.repository.IQnaRepository
import com.b2w.productpage.utils.StateFreightMessageError
import com.b2w.productpage.utils.StateInvalidZipcodeError
import com.b2w.spacey.constants.SpaceyConfigHelper
import com.b2w.spacey.model.BaseSpaceyProductCarousel
import com.b2w.spacey.model.CarouselProduct
import com.b2w.spacey.model.SpaceyRecommendation
import com.b2w.spacey.model.SpaceyRecommendationCarousel
import com.b2w.spacey.repository.ISpaceyRepository
import com.b2w.uicomponents.productcard.models.ProductCard
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import com.b2w.utils.data
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.util.UIState
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Review filtering members are delegated to the injected FilterReviewsDelegationManager, so calls
 * to them go straight to that object while this class holds the page state. The repositories are
 * the data sources; configHelper supplies the feature flags, limits and placement names read by
 * the methods below.
 */
class ProductViewModel(
    private val filterReviewsDelegationManager: FilterReviewsDelegationManager,
    private val reviewsRepository: ReviewsRepository,
    internal val productRepo: IProductRepository,
    private val qnaRepo: IQnaRepository,
    private val spaceyRepository: ISpaceyRepository,
    private val accountSessionManager: AccountSessionManager,
    internal val intentProvider: IIntentProvider,
    internal val abTestConfig: ISharedConfigHelper,
    private val configHelper: PDPConfigHelper
) : ViewModel(), FilterReviewsDelegationManager by filterReviewsDelegationManager {

    // Product
    internal val _product = MutableLiveData<StateResponse<Product>>()
    /**
     * Read-only view of _product. It starts as StateLoading from the init block, so requireProduct
     * throws until a load succeeds.
     */
    val product: LiveData<StateResponse<Product>> = _product

    /**
     * Public and mutable, unlike the other streams. This class replaces its value on load, on tab
     * change and on every per-tab update, each time with a new copied object.
     */
    val recommendationCarousel: MutableLiveData<StateResponse<SpaceyRecommendationCarousel>> =
        MutableLiveData()

    /**
     * Holds one unsubscribe action per call to setProductsForRecommendationCarousel. The list only
     * grows until onCleared runs it and empties it.
     */
    private val recommendationProductsDisposals = mutableListOf<() -> Unit>()

    /**
     * The first value is whether the product is a favorite; the second is whether the icon change
     * should animate.
     */
    private val _switchFavoritesIcon = MutableLiveData<Pair<Boolean, Boolean>>()
    val switchFavoritesIcon: LiveData<Pair<Boolean, Boolean>> = _switchFavoritesIcon

    private val _currentUserAddress = MutableLiveData<AddressStorage>()
    /**
     * Keeps the whole Review, including its commentaries, so setCommentaries and
     * toggleCommentaryExpanded can copy it and emit it again.
     */
    private var _reviews = MutableLiveData<StateResponse<Review>>()
    val reviews: LiveData<StateResponse<Review>> = _reviews
    private var _recommendationsLiveData = MutableLiveData<Resource<Recommendations>>()
    val recommendationsLiveData: LiveData<Resource<Recommendations>> = _recommendationsLiveData
    private val _freightOptions = MutableLiveData<StateResponse<FreightOptions>>()

    private val _o2oFreightOption = MutableLiveData<UIState<StoresFreight>>()
    val o2oFreightOption: LiveData<UIState<StoresFreight>> = _o2oFreightOption

    private val _buyWithAme = MutableLiveData<Resource<BuyWithAme>>()
    val buyWithAmeLiveData: LiveData<Resource<BuyWithAme>> = _buyWithAme

    private val _customer = MutableLiveData<Resource<Customer>>()
    val customerLiveData: LiveData<Resource<Customer>> = _customer

    private val _qnaSpecificQuestion = MutableLiveData<Result<Question>>()
    val qnaSpecificQuestion: LiveData<Result<Question>> = _qnaSpecificQuestion

    private val _qna = MutableLiveData<StateResponse<Questions>>()
    val qna: LiveData<StateResponse<Questions>> = _qna

    private val _userQna = MutableLiveData<StateResponse<Questions>>()
    val userQna: LiveData<StateResponse<Questions>> = _userQna

    private val _sendQuestion = MutableLiveData<StateResponse<okhttp3.ResponseBody>>()
    val sendQuestion: LiveData<StateResponse<okhttp3.ResponseBody>> = _sendQuestion

    private val _qnaLike = MutableLiveData<Result<String>>()
    val qnaLike: LiveData<Result<String>> = _qnaLike

    private val _qnaDislike = MutableLiveData<Result<String>>()
    val qnaDislike: LiveData<Result<String>> = _qnaDislike

    private val _qnaUndoLike = MutableLiveData<Result<String>>()
    val qnaUndoLike: LiveData<Result<String>> = _qnaUndoLike

    private val _qnaUndoDislike = MutableLiveData<Result<String>>()
    val qnaUndoDislike: LiveData<Result<String>> = _qnaUndoDislike

    private val _comboRecommendationLiveData = MutableLiveData<StateResponse<Combo>>()
    private val _productServicesLiveData = MutableLiveData<StateResponse<ProductServicesBFF>>()
    /**
     * Zip code of the last freight request that succeeded through getFreightOptions. Failed
     * requests leave it unchanged, so the same code is requested again on the next call.
     * getO2OFreightOptions falls back to it when no code is passed.
     */
    var lastFreightZipcode: String? = null

    /**
     * Throws IllegalStateException while product holds loading, error or nothing, so callers and
     * the properties built on it need a loaded product first.
     */
    fun requireProduct(): Product = product.value?.data() ?: error("Product cannot be accessed at this time")

    fun requireSpaceyRecommendation(): SpaceyRecommendationCarousel =
        recommendationCarousel.value?.data() ?: error("Recommendation Carousel cannot be accessed at this time")

    /**
     * Each read goes through requireProduct, so it throws under the same conditions.
     */
    val productId: String
        get() = requireProduct().id

    val currentUserAddress: LiveData<AddressStorage>
        get() = _currentUserAddress

    fun setCurrentUserAddress(addressStorage: AddressStorage) {
        _currentUserAddress.value = addressStorage
    }

    /**
     * A null request is ignored. Because the init block sets StateLoading, the first call
     * proceeds. Later calls after a successful load return without a request, while an earlier
     * error still lets a retry through.
     */
    fun setProductRequest(productRequest: ProductRequest?) {
        viewModelScope.launch {
            productRequest ?: return@launch
            // Only loads when no product has been loaded yet
            if (_product.value?.data() != null) return@launch
            // Loading is emitted before the suspend call so observers can show progress. The
            // response then replaces it with exactly one success or error.
            _product.value = StateLoading()
            when (val response = productRepo.getProduct(
                productRequest.productId, productRequest.skuId, productRequest.sellerId,
                productRequest.oneDayDeliveryFilter, productRequest.offerId, productRequest.buyboxToken)) {
                is Success -> _product.value = StateSuccess(response.data as Product)
                is Error -> _product.value = StateError(response)
            }
        }
    }

    /**
     * Sends the same request as setProductRequest without the guard, so any held product is
     * replaced, first by StateLoading and then by the new result.
     */
    fun forceProductReFetch(productRequest: ProductRequest?) {
        viewModelScope.launch {
            productRequest ?: return@launch
            _product.value = StateLoading()
            when (val response = productRepo.getProduct(
                productRequest.productId, productRequest.skuId, productRequest.sellerId,
                productRequest.oneDayDeliveryFilter, productRequest.offerId, productRequest.buyboxToken)) {
                is Success -> _product.value = StateSuccess(response.data as Product)
                is Error -> _product.value = StateError(response)
            }
        }
    }

    //Reviews

    fun setCommentaries(commentaries: List<Commentary>) {
        // Does nothing when no review data is held. The replacement is posted, so it is applied
        // later on the main thread, and a read of reviews right after this call can still see the
        // old value.
        _reviews.value?.data()?.apply {
            val updatedResult = this.copy(commentaries = commentaries)
            _reviews.postValue(StateSuccess(updatedResult))
        }
    }

    /**
     * Requests the first page (offset 0) with reviewPreviewsLimit items, sorted best score first
     * and newest first among equal scores, and limited to accepted reviews. productId is read
     * inside the coroutine, so the product must already be loaded.
     */
    fun getReviews() {
        viewModelScope.launch {
            when (val result =
                reviewsRepository.getReviews(
                    productId,
                    0,
                    configHelper.reviewPreviewsLimit,
                    "score:desc,createdAt:desc",
                    "ACCEPTED", null, null
                )) {
                is Success -> _reviews.value = StateSuccess((result.data as ReviewDTO).asDomainModel())
                is Error -> {
                    _reviews.value = StateError(result)
                }
            }
        }
    }

    /**
     * Collects the login flow from the session manager. On each emission where the user is logged
     * in, it starts the review form for the current product and sku; emissions while logged out
     * open nothing.
     */
    fun openReviewForm(activity: Activity) {
        viewModelScope.launch {
            accountSessionManager.requestLogin(activity, LoginOrigin.PRODUCT_PAGE.value).collect {
                if (isLogged()) {
                    activity.startActivity(intentProvider.getReviewFormIntent(productId, skuId(), null, null))
                }
            }
        }
    }

    /**
     * Answers are immutable, so the change is rebuilt bottom-up: the toggled answer, its answer
     * list, its question, the question list and finally a new Questions value that is emitted as
     * success. The new flag is the negation of the answer passed in, not of the stored one.
     */
    fun toggleQnaAnswerExpanded(answer: Answer, questionId: String) {
        try {
            val updatedAnswer = qna.value?.data()
                ?.questions
                ?.find {
                    it.id == questionId
                }
                ?.answers
                ?.find {
                    it.id == answer.id
                }?.copy(expanded = !answer.expanded)

            val updatedAnswersList = _qna.value?.data()
                ?.questions
                ?.find {
                    it.id == questionId
                }
                ?.answers
                ?.map {
                    if (it.id == answer.id) {
                        // Only reached for the matching id, where the find above already produced
                        // a copy from the same list.
                        updatedAnswer!!
                    } else {
                        it
                    }
                }

            val updatedQuestion = _qna.value?.data()
                ?.questions
                ?.find {
                    it.id == questionId
                }?.copy(answers = updatedAnswersList ?: listOf())


            val updatedQuestionList = _qna.value?.data()?.questions?.map {
                if (it.id == questionId && updatedQuestion != null) {
                    updatedQuestion
                } else {
                    it
                }
            }

            val updatedQna = qna.value?.data()?.copy(questions = updatedQuestionList ?: listOf())
            // Throws when no Q&A data is held. The catch below logs that to Crashlytics and leaves
            // the LiveData unchanged.
            _qna.value = StateSuccess(updatedQna!!)

        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    //QNA
    fun getSpecificQuestion(questionId: String) {
        // The repository result, success or error, is set as is, with no loading state before it.
        viewModelScope.launch {
            _qnaSpecificQuestion.value =
                qnaRepo.getSpecificQuestion(questionId)
        }
    }

    private fun setQna(qna: Questions) {
        _qna.postValue(StateSuccess(qna))
    }

    private fun fetchQuestionsList() {
        viewModelScope.launch {
            _qna.value = StateLoading()
            // Requests offset 0 and a page of 3 questions for the current product.
            when (val response = qnaRepo.getQuestionsList(productId, 0, 3)) {
                is Success -> {
                    _qna.value = StateSuccess(response.data as Questions)
                }
                is Error -> {
                    _qna.value = StateError(response)
                }
            }
        }
    }

    fun getLoadedQuestions(): List<Question>? = qna.value?.data()?.questions

    /**
     * Returns at once when Q&A is off for this product (see hasQna). The general list and the
     * user's own list are fetched only while no question data is held. After a successful load,
     * repeated calls send no request; after an error, they try again.
     */
    fun getQna() {
        if (!hasQna()) return
        if (_qna.value?.data() == null) {
            fetchQuestionsList()
            fetchUserQuestionsList()
        } else {
            getLoadedQuestions()
        }
    }

    private fun setUserQna(userQna: Questions) {
        _userQna.postValue(StateSuccess(userQna))
    }

    private fun fetchUserQuestionsList() {
        // Skipped entirely when the flag is off, leaving userQna with no value, so
        // getUserQuestionList returns an empty list.
        if (configHelper.userQuestionsEnabled) {
            viewModelScope.launch {
                _userQna.value = StateLoading()
                // Asks for the first 2 questions by the current customer. customerId is an empty
                // string when the session has no id.
                when (val response =
                    qnaRepo.getUserQuestionsList(productId, 0, 2, customerId())) {
                    is Success -> {
                        _userQna.value = StateSuccess(response.data as Questions)
                    }
                    is Error -> {
                        _userQna.value = StateError(response)
                    }
                }
            }
        }
    }

    /**
     * Falls back to an empty list while loading, on error, or before any fetch.
     */
    fun getUserQuestionList(): List<Question> {
        return userQna.value?.data()?.questions ?: listOf()
    }

    fun resetSendQuestionLiveData() {
        // StateLoading doubles as the idle state here, so an observer stops seeing the last
        // success or error of a sent question.
        _sendQuestion.value = StateLoading()
    }

    fun sendQuestion(question: String) {
        // The payload is built before launching, so requireProduct throws on the caller's thread
        // when no product is loaded, and nothing is sent. The owner carries the customer id and
        // token, each an empty string when missing, with the owner type "customer".
        val question = SendQuestion(
            brand = B2WApplication.getBrandName(),
            owner = SendQuestionOwner(
                customerId(), accountSessionManager.customerToken.orEmpty(),
                "customer"
            ),
            product = SendQuestionProduct(productId, requireProduct().name, requireProduct().mainImage),
            question = question
        )

        viewModelScope.launch {
            when (val result = qnaRepo.sendQuestion(question)) {
                is Success -> {
                    _sendQuestion.value = StateSuccess(result.data as okhttp3.ResponseBody)
                }
                is Error -> {
                    _sendQuestion.value = StateError(result)
                }
            }
        }
    }

    /**
     * Each like or dislike call writes the repository result straight to its own LiveData, with no
     * loading state. The returned Job lets the caller wait for it or cancel it.
     */
    fun sendQnaLike(owner: QnaOwner, questionId: String, answerId: String, isUserQna: Boolean = false) = viewModelScope.launch {
        _qnaLike.value = qnaRepo.sendQnaLike(owner, questionId, answerId)
    }

    fun sendQnaDislike(owner: QnaOwner, questionId: String, answerId: String) = viewModelScope.launch {
        _qnaDislike.value = qnaRepo.sendQnaDislike(owner, questionId, answerId)
    }

    fun sendUndoQnaLike(owner: QnaOwner, questionId: String, answerId: String) = viewModelScope.launch {
        _qnaUndoLike.value = qnaRepo.sendQnaLike(owner, questionId, answerId)
    }

    fun sendUndoQnaDislike(owner: QnaOwner, questionId: String, answerId: String) = viewModelScope.launch {
        _qnaUndoDislike.value = qnaRepo.sendQnaDislike(owner, questionId, answerId)
    }

    //Freight Options
    val freightOptions: LiveData<StateResponse<FreightOptions>>
        get() = _freightOptions

    /**
     * With forceOnEqualZipcode false, a repeat of the last successful code is skipped. After a
     * success for "12345678", calling again with "12345678" and false sends nothing, while
     * "87654321" or true sends a request. The default of true always asks again.
     */
    fun getFreightOptions(cep: String, forceOnEqualZipcode: Boolean = true) {
        viewModelScope.launch {
            if (lastFreightZipcode != cep || forceOnEqualZipcode) {
                _freightOptions.value = StateLoading()
                val response = productRepo.getFreightOptionsV3(
                    configHelper.freightDeviceType,
                    cep,
                    productJSON(),
                    requireProduct().isO2OExclusive
                )
                if (response is Success) {
                    _freightOptions.value = StateSuccess(response.data as FreightOptions)
                    // Stored only after success, so a failed code is not treated as already
                    // loaded.
                    lastFreightZipcode = cep
                }
                if (response is Error) {
                    handleFreightOptionsStateError(response)
                }
            }
        }
    }

    /**
     * Order matters: INVALID_CEP is checked before the configured codes, so it always maps to the
     * invalid-zipcode state even if it also appears in freightErrorCodes. Codes in that list get
     * the message state, and all others get the generic error.
     */
    private fun handleFreightOptionsStateError(error: Error) {
        if (error.errorCode == "INVALID_CEP") {
            _freightOptions.value = StateInvalidZipcodeError()
        } else if (configHelper.freightErrorCodes.contains(error.errorCode)) {
            _freightOptions.value = StateFreightMessageError(error)
        } else {
            _freightOptions.value = StateError(error)
        }
    }

    //Store pick up
    fun getO2OFreightOptions(o2oFreightOptionId: String? = null, cep: String? = null) {
        // The zip code comes from the argument, else lastFreightZipcode, else an empty string.
        // This repository returns the io.galvidor Result type, which is mapped to UIState, and the
        // error state carries no detail from the response.
        viewModelScope.launch {
            _o2oFreightOption.value = UIState.Loading()
            when (
                val response =
                    productRepo.getO2OFreightOptions(
                        deviceType = configHelper.freightDeviceType,
                        cep = cep ?: lastFreightZipcode ?: "",
                        customerId = customerId(),
                        product = getProductFreight(),
                        optionId = o2oFreightOptionId
                    )
            ) {
                is io.galvidor.util.Result.Success -> _o2oFreightOption.value = UIState.Success(response.data)
                is io.galvidor.util.Result.Error -> _o2oFreightOption.value = UIState.Error()
            }
        }
    }

    /**
     * Builds the body for the freight request. With org.json, put with a null value removes the
     * key, so a missing condition or seller id leaves that field out rather than sending null.
     */
    private fun productJSON(): JSONObject {
        return JSONObject().apply {
            put("sku", skuId())
            put("condition", requireProduct().offer?.condition)
            // quantity starts at 1. setQuantity posts its value, so a value set just before this
            // call may not be read yet.
            put("quantity", quantity.value)
            put("storeId", sellerId())
        }
    }

    /**
     * Same body, but with the configured seller id instead of the product's seller.
     */
    private fun productJSONWithLASAAsSellerId(): JSONObject {
        return JSONObject().apply {
            put("sku", skuId())
            put("condition", requireProduct().offer?.condition)
            put("quantity", quantity.value)
            put("storeId", configHelper.lasaSellerId)
        }
    }

    //Sku Option
    fun setSkuOption(link: String) {
        // Replaces the product with the sku variant at link, with no loading state first and no
        // check for an already loaded product.
        viewModelScope.launch {
            val response = productRepo.getProductWithSku(link)
            if (response is Success) {
                _product.value = StateSuccess(response.data as Product)
            }
            if (response is Error) {
                _product.value = StateError(response)
            }
        }
    }

    //Favorites
    fun setFavoritesIcon(isFavorite: Boolean, animate: Boolean = false) {
        _switchFavoritesIcon.value = Pair(isFavorite, animate)
    }

    //Feedback
    fun sendFeedBack(feedback: FeedBack, callback: (Boolean) -> Unit) {
        // The callback receives the repository's success flag unchanged.
        productRepo.sendFeedback(feedback) { success -> callback(success) }
    }

    fun sendAdReport(adReport: SendAdReport, callback: (Boolean) -> Unit) {
        productRepo.sendAdReport(adReport) { success -> callback(success) }
    }

    //Buy With Ame
    fun checkCustomer() {
        // The repository writes the customer result into _customer itself, so observers of
        // customerLiveData see it.
        productRepo.checkCustomerAndOpenPaymentActivity(_customer)
    }

    fun buyWithAme() {
        // Same pattern: the repository fills _buyWithAme for this product. requireProduct throws
        // first when none is loaded.
        productRepo.buyWithAme(_buyWithAme, requireProduct())
    }

    fun getRecommendationCarousel(productId: String) {
        // Nothing is requested when the product has no offer. The seller id comes from that offer,
        // while the product id comes from the argument, which shadows the productId property.
        requireProduct().offer?.let { offer ->
            viewModelScope.launch {
                recommendationCarousel.value = StateLoading()
                when (
                    val response =
                        spaceyRepository.getSpaceyRecommendationCarousel(productId, offer.sellerId)
                ) {
                    is Success -> recommendationCarousel.value =
                        StateSuccess(response.data as SpaceyRecommendationCarousel)
                    is Error -> {
                        recommendationCarousel.value = StateError(response)
                    }
                }
            }
        }
    }

    fun setSpaceyRecommendationCarouselSelectedTab(position: Int) {
        // Emits a copy with the new tab only when carousel data exists. The per-tab offsets and
        // maps stay as they were.
        val recs = recommendationCarousel.value?.data()?.copy(selectedTab = position)
        recs?.let { recommendationCarousel.value = StateSuccess(it) }
    }

    /**
     * The offset is read before the request, so a successful page advances from where this call
     * started. For example, offset 10 with 5 items per page gives 15. The first update clears any
     * earlier error flag on the selected tab before loading.
     */
    fun setProductsForRecommendationCarousel(carousel: BaseSpaceyProductCarousel) {
        val offset = carousel.offset
        updateRecommendationCarrousel(
            hasError = false
        )

        // Loads the next NUM_ITEMS_IN_RECS product links of this carousel. Results go to the
        // callback object, which is given the carousel, this view model and the offset read above.
        val disposable = spaceyRepository.fetchProductByLinkById(
            carousel.getProductLinksToLoad(SpaceyConfigHelper.NUM_ITEMS_IN_RECS),
            isNewOrderOfCommercialBadge = SpaceyConfigHelper.newOrderOfCommercialBadgeEnabled
        ).networkSubscribe().subscribe(
            ProductViewModelRecommendationCarouselCallback(carousel, this, offset),
            { throwable ->
                throwable.printStackTrace()
                // The error flag is written to whichever tab is selected when the failure arrives.
                updateRecommendationCarrousel(hasError = true)
            }
        )
        // Keeping the unsubscribe action lets onCleared stop pending requests, so their callbacks
        // no longer write to a cleared view model.
        recommendationProductsDisposals.add { disposable.unsubscribe() }
    }

    override fun onCleared() {
        // Runs each stored unsubscribe action before the base cleanup, then empties the list so
        // none run twice.
        recommendationProductsDisposals.forEach { it() }
        recommendationProductsDisposals.clear()
        super.onCleared()
    }

    /**
     * Rewrites only the tab at selectedTab; each null argument keeps that tab's current value.
     * Returns without emitting when there is no carousel data or no recommendation at that index.
     */
    internal fun updateRecommendationCarrousel(
        hasError: Boolean? = null,
        productCardsMap: MutableMap<CarouselProduct, ProductCard>? = null,
        offset: Int? = null
    ) {
        val carousel = recommendationCarousel.value?.data() ?: return
        val selectedTab = carousel.selectedTab
        val carouselFromTab = carousel.recommendations?.get(selectedTab) ?: return
        val updatedError = hasError ?: carouselFromTab.hasError
        val updatedProductCardsMap = productCardsMap ?: carouselFromTab.productCardsMap
        val updatedOffset = offset ?: carouselFromTab.offset

        val updatedCarousel = carouselFromTab.copy(
            hasError = updatedError,
            productCardsMap = updatedProductCardsMap,
            offset = updatedOffset
        )

        // Only the entry at selectedTab is swapped for the rebuilt one. The non-null assertion
        // rests on the check above, which already returned when recommendations was null.
        val updatedRecommendations = carousel.recommendations!!.mapIndexed { index, rec ->
            if (index == selectedTab) updatedCarousel as SpaceyRecommendation else rec
        }

        val updatedRecommendationCarousel =
            recommendationCarousel.value?.data()?.copy(
                recommendations = updatedRecommendations,
                selectedTab = selectedTab
            )

        // Copying from the current value keeps any other fields of the carousel; selectedTab is
        // written back unchanged.
        recommendationCarousel.value = StateSuccess(updatedRecommendationCarousel!!)
    }

    /**
     * Uses the same copy-and-emit pattern as toggleQnaAnswerExpanded, one level shallower. The
     * commentary with this id gets the negated flag of the argument, then the list and Review are
     * copied and emitted as success. With no review data, the non-null assertion throws and the
     * catch logs it.
     */
    fun toggleCommentaryExpanded(commentary: Commentary, id: String) {
        try {
            val updatedCommentary = reviews.value?.data()
                ?.commentaries
                ?.find {
                    it.id == id
                }?.copy(expanded = !commentary.expanded)

            val updatedCommentaryList = reviews.value?.data()?.commentaries?.map {
                if (it.id == id && updatedCommentary != null) {
                    updatedCommentary
                } else {
                    it
                }
            }

            val updatedCommentaryData =
                reviews.value?.data()?.copy(commentaries = updatedCommentaryList ?: listOf())

            _reviews.value = StateSuccess(updatedCommentaryData!!)

        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Products with the "o2o_mixed" property use their own offer's seller as the store; all others
     * use the configured seller id. A missing sku becomes an empty string, and quantity.value is
     * asserted non-null, starting at 1.
     */
    private fun getProductFreight(): ProductFreight {
        val product = requireProduct()
        if (product.containsProperty("o2o_mixed")) {
            return ProductFreight(
                sku = product.skuId ?: "",
                condition = product.offer?.condition,
                quantity = quantity.value!!,
                storeId = product.offer?.sellerId
            )
        } else {
            return ProductFreight(
                sku = product.skuId ?: "",
                condition = product.offer?.condition,
                quantity = quantity.value!!,
                storeId = configHelper.lasaSellerId
            )
        }
    }

    /**
     * Q&A is off when the flag is off, or when the product is international and international Q&A
     * is disabled. Otherwise it is on when any breadcrumb id is in qeaDepartaments or none is in
     * qeaIgnoredDepartments. Example with departments {10} and ignored {20}: breadcrumb [20] gives
     * false, [10, 20] gives true, and [30] or no breadcrumb gives true.
     */
    fun hasQna(): Boolean {
        val qeaEnabled =
            configHelper.qeaEnabled && !shouldSkipQEAInternationalProduct()
        if (!qeaEnabled) return false
        val departments =
            configHelper.qeaDepartaments
        val ignored =
            configHelper.qeaIgnoredDepartments
        val breadcrumbs = requireProduct().breadcrumb?.map { it.id } ?: emptyList()
        val contains = breadcrumbs.any { departments.contains(it) }
        val containsIgnored = breadcrumbs.any { ignored.contains(it) }
        return contains || !containsIgnored
    }

    private fun shouldSkipQEAInternationalProduct(): Boolean =
        !configHelper.qeaInternationalEnabled && requireProduct().containsProperty("international")

    /**
     * Freight is skipped for products without an offer and for products whose breadcrumb holds any
     * id from ignoreFreightInBreadcrumb. A missing breadcrumb alone does not skip it.
     */
    fun shouldIgnoreFreight(): Boolean {
        val product = requireProduct()
        product.offer ?: return true
        product.breadcrumb?.let {
            if (it.any {
                    configHelper.ignoreFreightInBreadcrumb.contains(
                        it.id
                    )
                }
            ) {
                return true
            }
        }
        return false
    }

    val comboRecommendationLiveData: LiveData<StateResponse<Combo>>
        get() = _comboRecommendationLiveData

    /**
     * Returns the index and entry of the first recommendation whose placement equals
     * comboVipPlacement; for example, index 1 when the list holds buy-with first and combo second.
     * Throws when no combo data is held or no entry matches.
     */
    fun requireComboRecommendation(): Pair<Int, ComboRecommendation> =
        comboRecommendationLiveData.value?.data()?.recommendations?.withIndex()
            ?.firstOrNull { it.value.placement == configHelper.comboVipPlacement }
            ?.let { (i, rec) -> i to rec }
            ?: error("Combo Vip cannot be accessed at this time")

    /**
     * Returns the launched Job. Nothing is requested unless at least one of combo and buy-with is
     * enabled, and the placements string then holds only the enabled ones.
     */
    fun getComboRecommendation() = viewModelScope.launch {
        if (!configHelper.comboVipEnabled && !configHelper.buyWithEnabled) return@launch

        _comboRecommendationLiveData.value = StateLoading()

        when (
            val response = productRepo.getComboRecommendation(
                categoryId = requireProduct().categoryId,
                limit = configHelper.comboVipLimit,
                includeStrategyData = true,
                returnMinimalRecItemData = true,
                productId = productId,
                userAttribute = configHelper.comboVipUserAttribute,
                includeMVTData = true,
                placements = getComboRecommendationPlacements(),
                sellerId = requireProduct().offer?.sellerId
            )
        ) {
            is Success -> {
                _comboRecommendationLiveData.value = StateSuccess((response.data as Combo))
            }
            is Error -> {
                _comboRecommendationLiveData.value = StateError(response)
            }
        }
    }

    /**
     * Example: with both enabled and placements "a" and "b", the result is "a|b"; with only
     * buy-with enabled, it is "b".
     */
    private fun getComboRecommendationPlacements(): String {
        val placements = mutableListOf<String>()
        if (configHelper.comboVipEnabled) placements.add(configHelper.comboVipPlacement)
        if (configHelper.buyWithEnabled) placements.add(configHelper.buyWithPlacements)

        return placements.joinToString("|")
    }

    /**
     * Uses first(), so an entry with an empty product list throws NoSuchElementException instead
     * of the message below. A missing entry or missing data throws the message.
     */
    fun requireFirstProductBuyWith(): ComboProduct =
        comboRecommendationLiveData.value?.data()
            ?.recommendations
            ?.firstOrNull { it.placement == configHelper.buyWithPlacements }
            ?.products
            ?.first()
            ?: error("First BuyWith Product cannot be accessed at this time")

    /**
     * Throws the message when the buy-with entry is missing or has fewer than two products.
     */
    fun requireSecondProductBuyWith(): ComboProduct =
        comboRecommendationLiveData.value?.data()
            ?.recommendations
            ?.firstOrNull { it.placement == configHelper.buyWithPlacements }
            ?.products
            ?.getOrNull(1)
            ?: error("Second BuyWith Product cannot be accessed at this time")

    /**
     * Flips the expanded flag in place on the object held by the LiveData, without setting a new
     * value, so later reads see the change. A missing entry leaves everything untouched.
     */
    fun toggleBuyWith() {
        val deepCopyBuyWith = comboRecommendationLiveData.value?.data()?.recommendations
            ?.firstOrNull { it.placement == configHelper.buyWithPlacements }
        val expanded = deepCopyBuyWith?.expanded ?: true
        deepCopyBuyWith?.expanded = !expanded
    }

    //Product Services
    val productServicesLiveData: MutableLiveData<StateResponse<ProductServicesBFF>>
        get() = _productServicesLiveData

    /**
     * Runs in order in one coroutine: product services first, then freight for the stored address
     * when auto freight applies, then trackPageView, which is called whatever the two results
     * were. When the product has no offer, services are not requested and stay in the loading
     * state.
     */
    fun getFreightWithServices(trackPageView: () -> Unit) {
        viewModelScope.launch {
            _productServicesLiveData.value = StateLoading()
            requireProduct().offer?.let { offer ->
                when (
                    val response =
                        productRepo.getProductServices(
                            productId = productId,
                            skuId = requireProduct().skuId ?: "",
                            sellerId = offer.sellerId,
                            salesPrice = offer.salesPrice
                        )
                ) {
                    is Success -> _productServicesLiveData.value =
                        StateSuccess((response.data as ProductServicesBFF))

                    is Error -> _productServicesLiveData.value = StateError()
                }
            }

            // This path sets freightOptions directly and does not update lastFreightZipcode.
            // Exceptions thrown here, including those from the non-null assertions on the address,
            // are printed and swallowed, so trackPageView still runs.
            if (shouldLoadFreightAuto()) {
                try {
                    when (
                        val response =
                            productRepo.getFreightOptionsV3(
                                configHelper.freightDeviceType,
                                B2WApplication.mCurrentUserAddress!!.cep!!,
                                productJSON(),
                                requireProduct().isO2OExclusive
                            )
                    ) {
                        is Success -> {
                            _freightOptions.value = StateSuccess((response.data as FreightOptions))
                        }
                        is Error -> {
                            handleFreightOptionsStateError(response)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            trackPageView()
        }
    }

    fun requireProductService(): ProductServicesBFF =
        productServicesLiveData.value?.data() ?: error("Product Services cannot be accessed at this time")

    /**
     * True only when a stored user address with a zip code exists and the flag is on.
     */
    private fun shouldLoadFreightAuto() =
        B2WApplication.mCurrentUserAddress?.cep != null && configHelper.autoFreightEnabled

    /**
     * Returns an empty string when the session has no customer id, and the Q&A and store pickup
     * requests then send it as is.
     */
    private fun customerId(): String = accountSessionManager.customerId.orEmpty()

    private fun isLogged(): Boolean = accountSessionManager.isLogged()

    /**
     * Null-safe reads, unlike requireProduct: both return null while no product is loaded.
     */
    internal fun skuId() = product.value?.data()?.skuId

    private fun sellerId() = product.value?.data()?.offer?.sellerId

    private val _quantity = MutableLiveData(1)
    val quantity: LiveData<Int>
        get() = _quantity

    /**
     * postValue applies the value later on the main thread, so productJSON or getProductFreight
     * run right after may still read the old quantity.
     */
    fun setQuantity(quantity: Int) {
        _quantity.postValue(quantity)
    }

    fun trackingAdsProduct(link: String) {
        productRepo.trackingAdsProduct(link)
    }

    /**
     * Runs after the property initializers above, so the first state that observers of product see
     * is loading, and setProductRequest's guard finds no data.
     */
    init {
        _product.value = StateLoading()
    }
}
