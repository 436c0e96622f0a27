/*
 * Serves the product page by loading products, freight, services, combo and recommendation data,
 * and by sending review votes, ad reports, ad tracking and buy-with-Ame requests. The suspend
 * functions call productRemoteProvider and turn each RequestResponse into Success or Error holding
 * domain models. The callback and LiveData functions subscribe to RxJava observables from service
 * objects built when the repository is created, and report through a callback or a MutableLiveData
 * of Resource. Session ids and tokens come from accountSessionManager and cart values from
 * mCartManager on every call. The recommendation keys are read once, at construction.
 */
package com.b2w.productpage.repository

import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.CustomerApiService
import com.b2w.droidwork.service.VirtualRealityService
import com.b2w.droidwork.service.interfaces.IReviewService
import com.b2w.droidwork.service.interfaces.productpage.IProductPageService
import com.b2w.droidwork.service.product_page.ReviewApiService
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.productPage.ame.BuyWithAme
import com.b2w.dto.model.productPage.ame.BuyWithAmeProductRequest
import com.b2w.dto.model.productPage.ame.BuyWithAmePropertiesRequest
import com.b2w.dto.model.productPage.ame.BuyWithAmeRequest
import com.b2w.dto.model.productPage.ame.asDomainModel
import com.b2w.dto.model.productPage.asDomainModel
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.network.RequestResponse
import com.b2w.productpage.interfaces.IProductRepository
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.combo.Combo
import com.b2w.productpage.model.combo.asDomainModel
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.Recommendations
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.model.product.asDomainModel
import com.b2w.productpage.model.product.asRecommendations
import com.b2w.productpage.model.services.ProductServicesBFF
import com.b2w.productpage.model.services.asDomainModel
import com.b2w.utils.Error
import com.b2w.utils.KoinUtils
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.gson.Gson
import io.galvidor.core.config.APIFlow
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.productpage.provider.ProductRemoteProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.apache.commons.lang3.StringUtils
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductRepository(
    private val productRemoteProvider: ProductRemoteProvider,
    private val mCartManager: ICartManager,
    private val accountSessionManager: AccountSessionManager
) : IProductRepository {
    private val mAppBffService: IProductPageService = BFFV3ApiService()
    private val virtualRealityService = VirtualRealityService()
    private val mReviewApiService: IReviewService = ReviewApiService()
    /**
     * The feature is looked up once, when the repository is built, and both recommendation keys
     * below are read from its extras.
     */
    private val mRichRelevanceFeature: Feature = B2WApplication.getFeatureByService("rich_relevance_service")
    private val configHelper: PDPConfigHelper = KoinUtils.getKoinInstance()
    /**
     * A missing extra gives an empty string, and getRecommendations still sends it.
     */
    private val mRecommendationsApiKey: String = mRichRelevanceFeature.getExtra("recommendations_api_key", "")
    private val mRecommendationsApiClientKey: String = mRichRelevanceFeature.getExtra("recommendations_api_client_key", "")

    /**
     * Builds the buy-with-Ame payload from the product's offer, the current session and the cart.
     * The product must have a non-null skuId and offer, because the !! operators throw a
     * NullPointerException otherwise.
     */
    private fun buildBuyWithAmeRequest(product: Product): BuyWithAmeRequest {
        val customerId = accountSessionManager.customerId
        val productRequest =
            BuyWithAmeProductRequest(
                sku = product.skuId!!,
                sellerId = product.offer!!.sellerId,
                condition = product.offer.condition
            )

        // An address id is sent only when the current user address has type CUSTOMER_ADDRESS. Any
        // other type, or no address at all, sends null.
        val addressId =
            if (B2WApplication.mCurrentUserAddress?.type == "CUSTOMER_ADDRESS") {
                B2WApplication.mCurrentUserAddress?.addressId
            } else null
        // A null session id is sent as an empty string.
        val sessionId = accountSessionManager.sessionId ?: ""

        // The same androidId is sent as both pid and gaClientId.
        val appFeatures = BuyWithAmePropertiesRequest(
            sid = sessionId,
            pid = accountSessionManager.androidId,
            uid = accountSessionManager.uid,
            opn = mCartManager.opn,
            buyboxToken = product.offer.buyboxToken,
            epar = mCartManager.epar,
            franq = mCartManager.franq,
            origin = "App ${B2WApplication.getBrandFullName()}",
            gaClientId = accountSessionManager.androidId
        )

        // A missing customer id is sent as an empty string and does not stop the request.
        return BuyWithAmeRequest(
            customerId.orEmpty(),
            addressId,
            productRequest,
            properties = appFeatures
        )
    }

    /**
     * Turns the single Rx result into a suspend result. Any error resumes with false instead of
     * throwing, so callers cannot tell a failure apart from an inactive product.
     */
    override suspend fun isActiveFor(productId: String): Boolean = suspendCoroutine {
        virtualRealityService.isActiveFor(productId)
            .networkSubscribe()
            .map { it.asDomainModel() }
            .subscribe({ product ->
                it.resume(product.isActive)
            }) { _ ->
                it.resume(false)
            }
    }

    // The customer id of the current session is sent, not the customerId argument.
    override suspend fun getO2OFreightOptions(
        deviceType: String, cep: String, customerId: String?, product: ProductFreight, optionId: String?
    ): io.galvidor.util.Result<StoresFreight> {
        // The freight payload is serialized to JSON with Gson and sent as a string. toResult maps
        // a successful body through asDomainModel.
        return productRemoteProvider.getStoresFreight(deviceType, cep, accountSessionManager.customerId, Gson().toJson(product), optionId).toResult { it.asDomainModel() }
    }

    /**
     * All feedback goes through the review API path below.
     */
    override fun sendFeedback(feedback: FeedBack, callback: (isSuccess: Boolean) -> Unit) {
        sendNewApiFeedback(feedback, callback)
    }

    private fun sendNewApiFeedback(feedback: FeedBack, callback: (isSuccess: Boolean) -> Unit) {
        // Only the exact strings "Positive" and "Negative" send a request. For any other vote
        // nothing is sent and the callback is never invoked.
        when (feedback.vote) {
            "Positive" -> {
                // The network call runs on the io scheduler and the callback runs on the Android
                // main thread, so the callback may touch UI state.
                mReviewApiService.postReviewUpvote(feedback.contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback(true)
                    }) { e ->
                        callback(false)
                        e.printStackTrace()
                    }
            }
            "Negative" -> {
                // Mirrors the upvote branch, but uses the downvote endpoint for the same
                // contentId.
                mReviewApiService.postReviewDownVote(feedback.contentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        callback(true)
                    }) { e ->
                        callback(false)
                        e.printStackTrace()
                    }
            }
        }
    }

    override fun sendAdReport(
        adReport: SendAdReport, callback: (isSuccess: Boolean) -> Unit
    ) {
        // The callback receives true on success and false on any error, always on the main thread.
        mAppBffService.sendAdReport(adReport)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback(true)
            }) { e ->
                callback(false)
                e.printStackTrace()
            }
    }

    override fun getRecommendations(
        productId: String, liveData: MutableLiveData<Resource<Recommendations>>
    ) {
        // setValue is used here, so this method must be called from the main thread. The later
        // results use postValue because there is no observeOn and they arrive on an io thread.
        liveData.value = Resource.loading(null)
        // The placements come from the PDP config, and the two keys come from the
        // rich_relevance_service feature extras.
        mAppBffService.getRecommendationsV2(
                productId, configHelper.recommendationPlacements, mRecommendationsApiKey, mRecommendationsApiClientKey
            ).subscribeOn(Schedulers.io()).subscribe({
                liveData.postValue(Resource.success(it.asRecommendations()))
            }) { e ->
                liveData.postValue(Resource.error(e.message, null, e))
                e.printStackTrace()
            }
    }

    override fun checkCustomerAndOpenPaymentActivity(customerLiveData: MutableLiveData<Resource<Customer>>) {
        // Creates a fresh CustomerApiService with the PF flow on each call. It only fetches the
        // customer and publishes the result, so any navigation is left to the LiveData observer.
        val customerApiService = CustomerApiService(APIFlow.PF)
        // Uses the customer id and token of the current session. The result is set on the main
        // thread through observeOn, so setValue is allowed.
        customerApiService.getCustomer(
            "Product_Page", accountSessionManager.customerId, accountSessionManager.customerToken
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                customerLiveData.value = Resource.success(it)
            }) { e ->
                customerLiveData.value = Resource.error("Error", null, e)
                e.printStackTrace()
            }
    }

    override fun buyWithAme(buyWithAmeLiveData: MutableLiveData<Resource<BuyWithAme>>, product: Product) {
        // Observers see the loading state first, even when the token check below fails at once.
        buyWithAmeLiveData.value = Resource.loading(null)
        val sessionToken = accountSessionManager.customerToken
        // isBlank treats null, empty and whitespace-only tokens alike. In each of these cases an
        // error is published and no request is made.
        if (StringUtils.isBlank(sessionToken)) {
            buyWithAmeLiveData.value = Resource.error("Error", null, null, null)
            return
        }
        // buildBuyWithAmeRequest runs only after the token check, so its !! preconditions apply
        // only to signed-in sessions.
        mAppBffService.buyWithAme(buildBuyWithAmeRequest(product), sessionToken)
            .networkSubscribe()
            .subscribe({ buyWithAmeV2Dto ->
                buyWithAmeLiveData.value = Resource.success(buyWithAmeV2Dto!!.asDomainModel())
            }) { e ->
                buyWithAmeLiveData.value = Resource.error("Error", null, e)
                e.printStackTrace()
            }
    }

    /**
     * Sends the tracking request and discards the response. A failure is logged to Crashlytics and
     * is not reported to the caller.
     */
    override fun trackingAdsProduct(link: String) {
        mAppBffService.trackingAdsProduct(link)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}) { e ->
                CrashlyticsUtils.logException(e)
                e.printStackTrace()
            }
    }

    /**
     * Uses the same mapping as the other suspend fetches. A Success is returned only when both the
     * body and its domain mapping are non-null. A server Error keeps its message and error code,
     * while a thrown exception or a null body gives an Error with no details.
     */
    override suspend fun getFreightOptionsV3(
        deviceType: String,
        cep: String,
        product: JSONObject,
        isO2O: Boolean
    ): Result<FreightOptions> {
        return when (val response = productRemoteProvider.getFreightOptions(deviceType, cep, product, isO2O)) {
            is RequestResponse.Success -> {
                response.value?.asDomainModel()?.let {
                    Success(it)
                } ?: Error()
            }
            is RequestResponse.Error -> Error(response.errorBody.message, response.errorBody.errorCode)
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * The request features are read from configHelper on every call, so config changes apply to
     * the next product load.
     */
    override suspend fun getProduct(
        productId: String, sku: String?, sellerId: String?, isOneDayDeliveryChecked: Boolean, offerId: String?,
        buyboxToken: String?
    ): Result<Product> {
        val productPageFeatures = configHelper.productRequestFeatures
        return when (val response = productRemoteProvider.getProduct(
            productId,
            sku,
            sellerId,
            isOneDayDeliveryChecked,
            offerId,
            buyboxToken,
            productPageFeatures
        )) {
            is RequestResponse.Success -> {
                // A successful response with a null body gives Error(), which cannot be told apart
                // from a network exception.
                response.value?.asDomainModel()?.let {
                    Success(it)
                } ?: Error()
            }
            is RequestResponse.Error -> Error(response.errorBody.message, response.errorBody.errorCode)
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Loads a product from a link instead of separate id fields, and maps the response the same
     * way as getProduct.
     */
    override suspend fun getProductWithSku(link: String): Result<Product> {
        return when (val response = productRemoteProvider.getProductWithSku(link)) {
            is RequestResponse.Success -> {
                response.value?.asDomainModel()?.let {
                    Success(it)
                } ?: Error()
            }
            is RequestResponse.Error -> Error(response.errorBody.message, response.errorBody.errorCode)
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * salesPrice is sent as given, so the caller is responsible for the price used to look up the
     * services.
     */
    override suspend fun getProductServices(
        productId: String,
        skuId: String,
        sellerId: String,
        salesPrice: Double
    ): Result<ProductServicesBFF> {
        return when (val response = productRemoteProvider.getProductServices(productId, skuId, sellerId, salesPrice)) {
            is RequestResponse.Success -> {
                response.value?.asDomainModel()?.let {
                    Success(it)
                } ?: Error()
            }
            is RequestResponse.Error -> Error(response.errorBody.message, response.errorBody.errorCode)
            is RequestResponse.ErrorException -> Error()
        }

    }

    /**
     * Passes every recommendation option straight to the provider. Nullable filters are sent as
     * null rather than left out, and how the provider encodes them is up to the provider.
     */
    override suspend fun getComboRecommendation(
        categoryId: String?,
        limit: Int,
        includeStrategyData: Boolean,
        returnMinimalRecItemData: Boolean,
        productId: String?,
        userAttribute: String?,
        includeMVTData: Boolean,
        placements: String?,
        sellerId: String?
    ): Result<Combo> {
        return when (val response = productRemoteProvider.getComboRecommendation(
                categoryId,
                limit,
                includeStrategyData,
                returnMinimalRecItemData,
                productId,
                userAttribute,
                includeMVTData,
                placements,
                sellerId
            )
        ) {
            is RequestResponse.Success -> {
                // Converts the combo DTO with the combo asDomainModel import. A null result
                // becomes Error().
                response.value?.asDomainModel()?.let {
                    Success(it)
                } ?: Error()
            }
            is RequestResponse.Error -> Error(response.errorBody.message, response.errorBody.errorCode)
            is RequestResponse.ErrorException -> Error()
        }
    }
}
