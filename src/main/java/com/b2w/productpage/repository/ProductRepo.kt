/*
 * Fetches product-page data from several remote services (product details, payment options,
 * description, technical info, reviews, freight, pickup stores, recommendations, pay-with-Ame
 * checkout) and hands each result back to the UI layer. Every method starts an RxJava request and
 * delivers the outcome asynchronously, mostly into a LiveData as a Resource in the loading,
 * success or error state, sometimes as a Boolean or a callback. Most methods write into a LiveData
 * the caller passes in; getDescription and getTechInfo instead fill and return a LiveData owned by
 * this repository, so repeated calls share one stream. The store-list lookup chains a second
 * address request before it publishes anything.
 */
package com.b2w.productpage.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.extensions.networkSubscribe
import com.b2w.droidwork.service.AddressApiService
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.interfaces.productpage.IProductPageService
import com.b2w.droidwork.service.product_page.DescriptionService
import com.b2w.droidwork.service.product_page.ProductReviewApiService
import com.b2w.dto.model.productPage.Description
import com.b2w.dto.model.productPage.PaymentOptions
import com.b2w.dto.model.productPage.TechnicalInfo
import com.b2w.dto.model.productPage.ame.BuyWithAme
import com.b2w.dto.model.productPage.ame.BuyWithAmeProductRequest
import com.b2w.dto.model.productPage.ame.BuyWithAmePropertiesRequest
import com.b2w.dto.model.productPage.ame.BuyWithAmeRequest
import com.b2w.dto.model.productPage.asDomainModel
import com.b2w.dto.model.productPage.dto.FreightOptionsDTO
import com.b2w.dto.model.productPage.dto.pickorship.domain.StoreList
import com.b2w.dto.model.productPage.dto.pickorship.domain.UserFullAddress
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.dto.model.productPage.payloads.SendReview
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductRequest
import com.b2w.productpage.model.product.Recommendations
import com.b2w.productpage.model.product.asRecommendations
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.utils.PDPConfigHelper

import org.apache.commons.lang3.StringUtils
import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import com.b2w.dto.model.productPage.ame.asDomainModel
import com.b2w.dto.model.productPage.dto.pickorship.domain.asDomainModel
import com.b2w.productpage.model.product.asDomainModel
import com.b2w.productpage.model.review.asDomainModel

class ProductRepo {
    /**
     * Backing holders for repository-owned streams; a value written here persists across calls, so
     * a later request that fails without writing leaves the previous value visible.
     */
    private val mPaymentOptionsData =MutableLiveData<PaymentOptions>()
    private val mDescriptionData=MutableLiveData<Description>()
    private val mTechnicalsInfoData=MutableLiveData<Resource<List<TechnicalInfo>>>()
    private val mReviewsData=MutableLiveData<Review>()

    private val mAppBffService: IProductPageService = BFFV3ApiService()
    private val mProductReviewBffService=ProductReviewApiService()
    private val mDescriptionService=DescriptionService()
    private val mAddressApiService=AddressApiService()
    /**
     * Read once at construction; both recommendation keys fall back to an empty string when the
     * feature has no such extra, and that value is passed through unchanged to getRecommendations.
     */
    private val mRichRelevanceFeature=B2WApplication.getFeatureByService("rich_relevance_service")
    private val mRecommendationsApiKey=mRichRelevanceFeature.getExtra("recommendations_api_key", "")
    private val mRecommendationsApiClientKey=mRichRelevanceFeature.getExtra("recommendations_api_client_key", "")
    /**
     * Error text for the store-list and address steps when the service emits a null item instead
     * of failing.
     */
    val NULL_RESPONSE_ERROR_MESSAGE = "Resposta nula!"


    /**
     * Asks the BFF for one product by its identifiers and offer/buybox data, then publishes
     * success with the mapped domain model or error carrying only the throwable. No loading state
     * is posted here, so the caller sets it first if needed.
     */
    fun getProduct(productLiveData:MutableLiveData<Resource<Product?>>, productRequest: ProductRequest){
        mAppBffService.getProduct(productRequest.productId, productRequest.skuId, productRequest.sellerId,
                productRequest.oneDayDeliveryFilter,
            productRequest.offerId,productRequest.buyboxToken).networkSubscribe()

            .subscribe({

                productLiveData.value=Resource.success(it.asDomainModel())
            },{
                productLiveData.value=Resource.error(null, null, it)
                it.printStackTrace()
            })

    }

    /**
     * Same outcome handling as getProduct, but the product is resolved from a link string instead
     * of separate ids.
     */
    fun getProductWithSku(productLiveData:MutableLiveData<Resource<Product?>>, link:String){
        mAppBffService.getProductWithSku(link).networkSubscribe()
            .subscribe({
                productLiveData.value=Resource.success(it.asDomainModel())
            },{
                productLiveData.value=Resource.error(null, null, it)
                it.printStackTrace()
            })

    }

    /**
     * Publishes loading first, then stops early with an error when the signed-in customer token is
     * blank, so no checkout request is sent for guests. Otherwise it builds the request from the
     * product and publishes the mapped checkout result or an error.
     */
    fun buyWitAme(buyWithAmeLiveData:MutableLiveData<Resource<BuyWithAme>>, product:Product){
        var mBuyWithAmeData:MutableLiveData<Resource<BuyWithAme>> =buyWithAmeLiveData
        mBuyWithAmeData.value= Resource.loading(null)

       val ssoManager=B2WApplication.getSSOManager()

        val accessToken = ssoManager.customerToken
        if(StringUtils.isBlank(accessToken)){
            mBuyWithAmeData.value= Resource.error("Error", null, null, null)
            return
        }
        mAppBffService.buyWithAme(buildBuyWithAmeRequest(product), accessToken).networkSubscribe()
            .subscribe({
                mBuyWithAmeData.value= Resource.success(it.asDomainModel())

            },{
                mBuyWithAmeData.value=Resource.error("Error", null, it)
                it.printStackTrace()
            })
    }

    /**
     * Assembles the checkout payload from the product offer plus session, device and cart values.
     * The skuId and offer are force-unwrapped, so a product without them throws before any request
     * is made. The item line is built with a quantity of 1, and the origin label is "App "
     * followed by the brand name.
     */
    private fun buildBuyWithAmeRequest(product: Product):BuyWithAmeRequest {
        val ssoManager=B2WApplication.getSSOManager()
        val customerId = ssoManager.customerId
        val productRequest = BuyWithAmeProductRequest(0, product.skuId!!, product.offer!!.sellerId, product.offer!!.condition,  1,
                                                      null)

        val sessionId = ssoManager.sessionId
        val androidId = ssoManager.androidId
        val uuid = ssoManager.uid
        var cartManager=B2WApplication.getCartManager()
        val opn = cartManager.opn
        val buyBoxToken = product.offer!!.buyboxToken
        val epar = cartManager.epar
        val franq = cartManager.franq
        val from = B2WApplication.getBrandFullName()
        val buyWithAmePropertiesRequest = BuyWithAmePropertiesRequest(null, null, null, null, null, false, null,
                                                                      null, null, null, "App $from", false,
                                                                      null, sessionId, androidId, uuid, null, null, opn,
                                                                      null, buyBoxToken, epar, franq, androidId, 728063,
                                                                      null)
        return BuyWithAmeRequest(customerId, productRequest, buyWithAmePropertiesRequest)
    }

    /**
     * On success stores the mapped options; on failure stores null, so observers must treat null
     * as the error signal because this stream has no Resource wrapper.
     */
    fun getPaymentOptions(liveData:MutableLiveData<PaymentOptions>,productId: String,offerID: String?){
        mAppBffService.getPaymentOptions(productId,offerID).networkSubscribe()
            .subscribe({

            liveData.value=it.asDomainModel()
        },{
                liveData.value=null
                it.printStackTrace()
            })

    }

    /**
     * Returns the shared description LiveData immediately; the value arrives later. Failures are
     * only printed, so observers see no change on error.
     */
    fun getDescription(position: String, sitePageBrand: String, sitePageProduct: String, productId: String): LiveData<Description> {
        mDescriptionService.getDescription(position,sitePageBrand,sitePageProduct,productId).networkSubscribe()
            .subscribe(
                {
                    mDescriptionData.value=it.asDomainModel()
                },
                {
                    it.printStackTrace()
                }
            )

        return mDescriptionData
    }

    /**
     * doOnSubscribe sits downstream of subscribeOn, so it runs on the calling thread when
     * subscribe is called. Loading is therefore set synchronously, and the caller must be on the
     * main thread for the direct value write to work. The shared stream then moves to success or
     * to error with the throwable's message.
     */
    fun getTechInfo(productId: String,skuId: String):LiveData<Resource<List<TechnicalInfo>>>{
        mAppBffService
            .getTechnicalInfo(productId,skuId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe { mTechnicalsInfoData.value=Resource.loading(null) }
            .subscribe({
               mTechnicalsInfoData.value=Resource.success((it.asDomainModel()))
            },
                {error->
                    error.printStackTrace()
                    mTechnicalsInfoData.value= Resource.error(error.message,null,error)
                })

        return mTechnicalsInfoData
    }



    /**
     * The service receives the product filter as "ProductId:<id>"; defaults page from offset 0,
     * use the configured preview limit and sort newest first. Because the live data parameter
     * comes last, callers relying on defaults must pass it by name.
     */
    fun getReviews(productId: String,
                   offset:Int=0,limit:Int=PDPConfigHelper.REVIEW_PREVIEWS_LIMIT,sort:String="SubmissionTime:desc",reviewsLiveData:MutableLiveData<Resource<Review>>)
    {
        // postValue can be called from any thread, while the later results are set directly on the
        // main thread by observeOn.
        reviewsLiveData.postValue(Resource.loading(null))
        mProductReviewBffService
            .getProductReviewInfo("ProductId:$productId",offset,limit,sort)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({

                reviewsLiveData.value = Resource.success(it.asDomainModel())
            },
                {
                    reviewsLiveData.value = Resource.error(null, null, it)
                    it.printStackTrace()
                })
    }



    /**
     * Reports only whether submission succeeded: true on success, false on any error, delivered on
     * the main thread.
     */
    fun sendReview(sendReview: MutableLiveData<Boolean>, review: SendReview) {
        mProductReviewBffService.sendReview(review)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    sendReview.value = true
                },
                {
                    sendReview.value = false
                    it.printStackTrace()
                }
            )
    }

    /**
     * A response can succeed at the transport level yet still carry an errorResponse; that case is
     * published as an error with the server's message and error code rather than as success.
     */
    fun getFreightOptions(freightLiveData:MutableLiveData<Resource<FreightOptions>>, deviceType: String, cep: String, customerId: String?, product: JSONObject, isO2O: Boolean) {
        freightLiveData.value=Resource.loading(null)

        mAppBffService.getFreightOptions(deviceType, cep, customerId, product, isO2O)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                freightLiveData.value =if (hasRequestSucceeded(it))
                    Resource.success(it.asDomainModel())
                else
                    Resource.Companion.error(it.errorResponse.message, null, null, it.errorResponse.errorCode)


            }, {
                it.printStackTrace()
                // Transport or parsing failures get a fixed user-facing message in Portuguese,
                // separate from the server-supplied message used in the branch above.
                freightLiveData.value=Resource.error("Ocorreu um erro ao calcular o frete", null, it)
            })
    }

    /**
     * Success is defined only by the absence of errorResponse; other fields of the DTO are not
     * checked.
     */
    private fun hasRequestSucceeded(response: FreightOptionsDTO): Boolean {
        return response.errorResponse == null
    }

    /**
     * Callback receives true on success and false on any failure, invoked on the main thread.
     */
    fun sendFeedback(feedback: FeedBack,callback:((Boolean)->Unit)) {
        mProductReviewBffService.sendFeedback(feedback)

            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    callback.invoke(true)
                },
                {
                    callback.invoke(false)
                    it.printStackTrace()
                }
            )
    }

    /**
     * Same true/false callback contract as sendFeedback, for ad reports.
     */
    fun sendAdReport(adReport: SendAdReport,callback:((Boolean)->Unit)) {
        mProductReviewBffService.sendAdReport(adReport)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                {
                    callback.invoke(true)
                },
                {
                    callback.invoke(false)
                    it.printStackTrace()
                }
            )
    }

    /**
     * First step of a two-request chain: a non-null store list is mapped and passed to
     * getUserAddress with the same CEP, and nothing is published until that second call finishes.
     * No loading state is posted here. Errors in this step publish the throwable's localized
     * message.
     */
    fun getStoreList(
        liveData: MutableLiveData<Resource<Pair<StoreList, UserFullAddress>>>,
        cep: String, sku: String?, condition: String?
    ) {
        mAppBffService.getStoreList(cep,sku, condition)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it == null) {
                        liveData.setValue(Resource.error<Pair<StoreList, UserFullAddress>>(NULL_RESPONSE_ERROR_MESSAGE, null, null))
                    } else {
                        getUserAddress(cep, it.asDomainModel(), liveData)
                    }
                },
                {
                    liveData.setValue(Resource.error<Pair<StoreList, UserFullAddress>>(it.localizedMessage, null, it))
                }
            )
    }

    /**
     * Second step: combines the already-mapped store list with the address for the CEP into one
     * Pair, so success always holds both parts. A null address or a failed lookup publishes an
     * error, and the fetched store list is discarded.
     */
    private fun getUserAddress(
        cep: String,
        storeList: StoreList,
        liveData: MutableLiveData<Resource<Pair<StoreList, UserFullAddress>>>
    ) {
        mAddressApiService.getUserAddress(cep)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    liveData.setValue(if (it == null) Resource.error<Pair<StoreList, UserFullAddress>>(NULL_RESPONSE_ERROR_MESSAGE, null, null) else Resource.success<Pair<StoreList, UserFullAddress>>(
                        Pair(
                            storeList,
                                    it.asDomainModel())
                    ))
                },
                {
                    liveData.setValue(Resource.error<Pair<StoreList, UserFullAddress>>(it.localizedMessage, null, it))
                }
            )
    }

    /**
     * Publishes loading, then requests the configured recommendation placements for the product
     * using the feature's API keys, and maps the response into Recommendations or publishes an
     * error with the throwable's message.
     */
    fun getRecommendations(productId:String,liveData:MutableLiveData<Resource<Recommendations>>) {
        liveData.value= Resource.loading(null)
       mAppBffService.getRecommendations(productId, PDPConfigHelper.RECOMMENDATION_PLACEMENTS,
                                                               mRecommendationsApiKey, mRecommendationsApiClientKey).networkSubscribe()
            .subscribe({
                liveData.value= Resource.success(it.asRecommendations())
            },{
                liveData.value= Resource.error(it.message, null, it)
                it.printStackTrace()
            })
    }
}
