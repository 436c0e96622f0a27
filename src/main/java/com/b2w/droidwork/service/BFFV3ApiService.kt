/*
 * Implements several backend-for-frontend service interfaces on top of three REST clients, all
 * built from one feature configuration. The main client serves product, cart, wishlist,
 * recommendation and ad calls, the PPF client serves order, delivery, tracking and review calls,
 * and the PF client serves the Ame purchase. Most methods forward their arguments to a client and
 * add identity values read from the injected AccountSessionManager, such as customer token,
 * customer id, device id and device name. Some raw replies are turned into DTOs through
 * parseResponse with a parser. The batch product lookups send one request per item and join the
 * replies with zip.
 */
package com.b2w.droidwork.service

import android.net.Uri

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.service.interfaces.IMyOrdersBFFService
import com.b2w.droidwork.service.interfaces.INPLBFFService
import com.b2w.droidwork.service.interfaces.IProductClickService
import com.b2w.droidwork.service.interfaces.IWishlistBFFService
import com.b2w.droidwork.service.interfaces.productpage.IProductPageService
import com.b2w.droidwork.service.restclient.BFFV3RestClient
import com.b2w.dto.OrdersResponseDTO
import com.b2w.dto.model.b2wapi.wishlist.GetWishListsResponse
import com.b2w.dto.model.my_orders.dto.CarrierTrackingDTO
import com.b2w.dto.model.my_orders.dto.DeliveryDTO
import com.b2w.dto.model.my_orders.dto.DeliveryParser
import com.b2w.dto.model.my_orders.dto.MissingReviewDTO
import com.b2w.dto.model.my_orders.dto.MyOrdersParser
import com.b2w.dto.model.my_orders.dto.StatusDTO
import com.b2w.dto.model.my_orders.dto.TrackingDTO
import com.b2w.dto.model.npl.CartDTO
import com.b2w.dto.model.npl.ProductDetailDTO
import com.b2w.dto.model.npl.SkuVariationDTO
import com.b2w.dto.model.productPage.ame.BuyWithAmeRequest
import com.b2w.dto.model.productPage.dto.BuyWithAmeDTO
import com.b2w.dto.model.productPage.dto.pickorship.StoreListDTO
import com.b2w.dto.model.productPage.dto.recommendation.RecommendationsDTO
import com.b2w.dto.model.productPage.dto.recommendation.RecommendationsDTOV2
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.dto.model.productcell.ProductCellDTO
import com.b2w.dto.model.recommendation.RecommendationsDTOV3
import com.b2w.dto.model.search.ProductDTO

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.service.BaseApiService

import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.Completable
import rx.Observable

import okhttp3.ResponseBody

class BFFV3ApiService : BaseApiService(), INPLBFFService, IWishlistBFFService, IMyOrdersBFFService, IProductPageService, IProductClickService, KoinComponent {

    /**
     * Supplies the endpoints, API key, extras and enabled flag. It must be declared above the init
     * block, because property initializers and init run in declaration order and init reads it.
     */
    private val mBFFV3Feature = B2WApplication.getFeatureByService("bffv3_service")
    /**
     * Resolved lazily through Koin on first access. Session values such as token and ids are read
     * on every call, so each request uses the session state current at that moment.
     */
    private val accountSessionManager: AccountSessionManager by inject()
    private val mBFFV3RestClient: BFFV3RestClient
    private val mBFFV3RestClientWithoutContext: BFFV3RestClient
    private val mBFFV3RestClientPF: BFFV3RestClient
    private val mBFFV3RestClientPPF: BFFV3RestClient

    init {
        // Defaults to false when the extra is absent. With it on, the main client uses the
        // staging_endpoint extra, and otherwise the feature's own endpoint.
        val useStaging = mBFFV3Feature.getBooleanExtra("useStagingEndpoint", false)

        val endpoint = if (useStaging) {
            mBFFV3Feature.getExtra("staging_endpoint", "")
        } else {
            mBFFV3Feature.endpoint
        }

        // With staging enabled, the PF and PPF clients also point to the staging endpoint
        val bffV3ExtraPF = if (useStaging) {
            "staging_endpoint"
        } else {
            "pf_endpoint"
        }

        val bffV3ExtraPPF = if (useStaging) {
            "staging_endpoint"
        } else {
            "ppf_endpoint"
        }

        mBFFV3RestClient = mServiceFactory.getAppBFFService(
            BFFV3RestClient::class.java,
            endpoint,
            mBFFV3Feature.apiKey
        )

        // The PF and PPF base URLs come from the feature extras named by the keys chosen above,
        // and both share the main API key.
        mBFFV3RestClientPF = mServiceFactory.getAppBFFService(
            BFFV3RestClient::class.java,
            mBFFV3Feature.getExtra(bffV3ExtraPF, ""),
            mBFFV3Feature.apiKey
        )

        mBFFV3RestClientPPF = mServiceFactory.getAppBFFService(
            BFFV3RestClient::class.java,
            mBFFV3Feature.getExtra(bffV3ExtraPPF, ""),
            mBFFV3Feature.apiKey
        )

        mBFFV3RestClientWithoutContext = mServiceFactory.getAppBFFService(BFFV3RestClient::class.java, endpoint, mBFFV3Feature.apiKey)
    }

    override fun getWishLists(offset: Int, limit: Int): Observable<GetWishListsResponse> {
        // Wishlists are scoped to the signed-in customer through the session id and token; offset
        // and limit pass through unchanged for paging.
        return mBFFV3RestClient.getWishLists(accountSessionManager.customerId, accountSessionManager.customerToken, offset, limit)
            .map { it }
    }

    override fun getProductDetail(productId: String, sellerId: String?, offerId: String?): Observable<ProductDetailDTO> {
        return mBFFV3RestClient.getProductDetail(productId, sellerId, offerId)
    }

    override fun getProductDetail(link: String): Observable<ProductDetailDTO> {
        return mBFFV3RestClient.getProductDetail(link)
    }

    override fun getStoreCart(cartId: String, storeId: String, sellerId: String): Observable<CartDTO> {
        return mBFFV3RestClient.getStoreCart(cartId, storeId, sellerId)
    }

    override fun getStoreCartByProductId(cartId: String, productId: String, storeId: String, sellerId: String): Observable<CartDTO> {
        return mBFFV3RestClient.getStoreCartByProductId(cartId, productId, sellerId, storeId)
    }

    override fun getSkuVariation(link: String): Observable<SkuVariationDTO> {
        return mBFFV3RestClient.getSkuVariation(link)
    }

    override fun getDelivery(orderId: String, deliveryId: String): Observable<DeliveryDTO> {

        // Unlike tracking and status, this reply is parsed here. parseResponse runs DeliveryParser
        // on it and the result is cast to DeliveryDTO, so a parser result of any other type fails
        // the stream with a ClassCastException.
        return mBFFV3RestClientPPF.getDelivery(
            accountSessionManager.customerToken,
            orderId,
            deliveryId,
            accountSessionManager.customerId,
            accountSessionManager.androidId,
            accountSessionManager.androidDeviceName
        ).map { string ->
            parseResponse(
                string,
                DeliveryParser()
            ) as DeliveryDTO
        }
    }

    override fun getTracking(orderId: String, deliveryId: String, sellerId: String): Observable<TrackingDTO> {
        return mBFFV3RestClientPPF.getTracking(
            accountSessionManager.customerToken,
            orderId,
            deliveryId,
            accountSessionManager.customerId,
            sellerId,
            accountSessionManager.androidId,
            accountSessionManager.androidDeviceName
        )
    }

    override fun getStatus(orderId: String, deliveryId: String, sellerId: String): Observable<StatusDTO> {
        return mBFFV3RestClientPPF.getStatus(
            accountSessionManager.customerToken,
            orderId,
            deliveryId,
            accountSessionManager.customerId,
            sellerId,
            accountSessionManager.androidId,
            accountSessionManager.androidDeviceName
        )
    }

    override fun getOrders(limit: Int, offset: Int, page: String, nowOrderTrackingEnabled: Boolean, lasaHistoryEnabled: Boolean, term: String): Observable<OrdersResponseDTO> {
        // Any error, from the request or from parsing, is replaced by an OrdersResponseDTO built
        // from the throwable. Subscribers therefore get one value instead of onError and must
        // inspect that DTO to detect the failure.
        return mBFFV3RestClientPPF.getOrders(
            accountSessionManager.customerToken,
            accountSessionManager.customerId,
            limit,
            offset,
            page,
            nowOrderTrackingEnabled,
            lasaHistoryEnabled,
            term,
            accountSessionManager.androidId,
            accountSessionManager.androidDeviceName
        ).map { string ->
            parseResponse(
                string,
                MyOrdersParser()
            ) as OrdersResponseDTO
        }.onErrorResumeNext { error -> Observable.just(OrdersResponseDTO(error)) }
    }

    override fun getMissingReview(useNativeForm: Boolean): Observable<MissingReviewDTO> {
        // The flag sent is the negation of useNativeForm, so passing true sends false and passing
        // false sends true.
        return mBFFV3RestClientPPF.getMissingReviewCard(
            accountSessionManager.customerToken,
            accountSessionManager.customerId,
            accountSessionManager.androidId,
            accountSessionManager.androidDeviceName,
            !useNativeForm,
        )
    }

    override fun getCarrierTracking(orderId: String, deliveryId: String): Observable<CarrierTrackingDTO> {
        return mBFFV3RestClientPPF.getCarrierTracking(
            accountSessionManager.customerToken,
            orderId,
            deliveryId,
            accountSessionManager.customerId
        )
    }

    override fun buyWithAme(request: BuyWithAmeRequest, customerToken: String?): Observable<BuyWithAmeDTO> {
        // The token comes from the caller rather than the session, while the device id and name
        // are still read from the session.
        return mBFFV3RestClientPF.buyWithAme(
            buyWithAme = request,
            customerToken = customerToken,
            androidId = accountSessionManager.androidId,
            deviceName = accountSessionManager.androidDeviceName
        )
    }

    override fun getRecommendations(
        productId: String,
        placements: String,
        apiKey: String,
        apiClientKey: String,
    ): Observable<RecommendationsDTO> {
        // The session's b2wRegion is sent as streamId. User features are sent as the segment
        // string reformatted by formatSegmentString.
        return mBFFV3RestClient.getRecommendations(
            productId = productId,
            placements = placements,
            apiKey = apiKey, apiClientKey = apiClientKey,
            uid = accountSessionManager.uid,
            sessionId = accountSessionManager.sessionId,
            streamId = accountSessionManager.b2wRegion,
            userFeatures = formatSegmentString(accountSessionManager.userSegments)
        )
    }

    override fun getRecommendationsV2(
        productId: String,
        placements: String,
        apiKey: String,
        apiClientKey: String,
    ): Observable<RecommendationsDTOV2> {
        // Takes the same parameters and session values as getRecommendations; only the client
        // method and the result DTO differ.
        return mBFFV3RestClient.getRecommendationsV2(
            productId = productId,
            placements = placements,
            apiKey = apiKey, apiClientKey = apiClientKey,
            uid = accountSessionManager.uid,
            sessionId = accountSessionManager.sessionId,
            streamId = accountSessionManager.b2wRegion,
            userFeatures = formatSegmentString(accountSessionManager.userSegments)
        )
    }

    override fun sendAdReport(adReport: SendAdReport): Observable<ResponseBody> {
        // The report body is sent together with the session's device id, device name and customer
        // token.
        return mBFFV3RestClient.sendAdReport(
            accountSessionManager.androidId,
            accountSessionManager.androidDeviceName,
            accountSessionManager.customerToken,
            adReport
        )
    }

    /**
     * Turns a comma-separated segment list into pipe-separated KEY:KEY pairs. For example, "a=b,c"
     * splits into "a=b" and "c", becomes "AB" and "C", and is joined as "AB:AB|C:C". A null input
     * gives an empty result.
     */
    private fun formatSegmentString(userSegments: String?): String {
        val string = userSegments?.let { segments ->
            val list = segments.split(',')

            list.joinToString("|") {
                // Uppercasing happens before every '=' is stripped, and the cleaned key is
                // repeated on both sides of the colon.
                val key = it.uppercase().replace("=", "")
                "$key:$key"
            }
        }
        return string ?: ""
    }

    override fun trackingAdsProduct(link: String): Completable {
        return mBFFV3RestClient.trackingAdsProduct(link)
    }

    override fun getStoreList(cep: String?, sku: String?, condition: String?): Observable<StoreListDTO> {
        // Builds the JSON body that is passed as a string alongside the cep.
        val jsonObject = JSONObject()
        try {
            // On the platform's org.json, put with a null value removes the key, so a null sku or
            // condition is left out of the body rather than sent as null.
            jsonObject.put("sku", sku)
            jsonObject.put("condition", condition)
            // The quantity is fixed at 1 for every store lookup.
            jsonObject.put("quantity", 1)
        } catch (e: JSONException) {
            // A JSONException is only printed. The request still goes out with whatever fields
            // were set before the failure.
            e.printStackTrace()
        }

        return mBFFV3RestClient.getStoreList(cep, jsonObject.toString())
    }

    private fun getStoreSearchWithContextFormattedLink(
        link: String, searchTerm: String?,
        offset: Int,
        limit: Int
    ): String {

        var uri = Uri.parse(link).buildUpon()
            .appendQueryParameter("limit", limit.toString())
            .appendQueryParameter("offset", offset.toString())

        searchTerm?.let { st ->
            uri = uri.appendQueryParameter("content", st)
        }

        return uri.build().toString()
    }

    fun getProductByIds(productIdsCSV: String, sellerId: String): Observable<List<ProductDTO>> {
        // When the feature is disabled, no request is made and a single null is emitted instead of
        // a list.
        if (!mBFFV3Feature.isEnabled) return Observable.just(null)
        // Errors are replaced by an empty list, so a failed lookup reaches the subscriber the same
        // way as a lookup with no matches.
        return mBFFV3RestClient.getProductsByIds(productIdsCSV, sellerId)
            .onErrorResumeNext { Observable.just(emptyList()) }
    }

    fun getProductByRequest(products: List<ProductByIdsRequest>): Observable<List<ProductDTO>> {
        // Same feature gate as getProductByIds.
        if (!mBFFV3Feature.isEnabled) return Observable.just(null)
        // Sends one request per entry. zip waits for every reply, keeps input order and flattens
        // the lists into one. No error handler is attached, so a single failing request fails the
        // whole result.
        return Observable.zip(products.map { mBFFV3RestClient.getProductsByIds(it.id, it.sellerId) }) { res ->
            res
        }.flatMap { res ->
            Observable.just(res.flatMap { it as List<ProductDTO> })
        }
    }

    fun getProductByRequestV2(products: List<ProductByIdsRequest>): Observable<List<ProductCellDTO>> {
        // Same feature gate as getProductByIds.
        if (!mBFFV3Feature.isEnabled) return Observable.just(null)
        // Same fan-out as getProductByRequest, using the V2 client call that returns product
        // cells.
        return Observable.zip(products.map { mBFFV3RestClient.getProductsByIdsV2(it.id, it.sellerId) }) { res ->
            res
        }.flatMap { res ->
            Observable.just(res.flatMap { it as List<ProductCellDTO> })
        }
    }

    fun getProductByLinksById(links: List<String>, isNewOrderOfCommercialBadge: Boolean): Observable<List<ProductCellDTO>> {
        // Same feature gate as getProductByIds.
        if (!mBFFV3Feature.isEnabled) return Observable.just(null)
        // Each link gets its own request, and a failure is replaced by a ProductCellDTO carrying
        // the error and the link's second path segment. For "/produto/123" that segment is "123".
        // One bad link therefore does not fail the batch, but a link with fewer than two path
        // segments throws inside that handler.
        return Observable.zip(links.map { link ->
            mBFFV3RestClient.getProductByLinkById(
                link,
                isNewOrderOfCommercialBadge
            ).onErrorResumeNext { error ->
                Observable.just(ProductCellDTO(error, Uri.parse(link).pathSegments[1]))
            }
        }) { res -> res }
            .flatMap { res -> Observable.just(res.map { it as ProductCellDTO }) }
    }

    fun getRecommendationsV3(
        richPlacements: String,
        adsPlacements: String,
        extraParams: Map<String, String?>,
        apiKey: String,
        apiClientKey: String,
        page: String,
    ): Observable<RecommendationsDTOV3> {
        // Entries with null values are dropped, so the client receives a non-null map. For
        // example, {"a": "1", "b": null} becomes {"a": "1"}.
        val mappedParams = extraParams.filterValues { it != null }.mapValues { it.value!! }
        return mBFFV3RestClient.getRecommendationsV3(
            richPlacements,
            adsPlacements,
            mappedParams,
            apiKey,
            apiClientKey,
            accountSessionManager.uid,
            accountSessionManager.sessionId,
            accountSessionManager.b2wRegion,
            formatSegmentString(accountSessionManager.userSegments),
            page = page,
        )
    }

    /**
     * Calls the given URL through the main client. The Completable only signals completion or
     * error and carries no body.
     */
    fun trackingPushAds(url: String): Completable = mBFFV3RestClient.trackingPushAds(url)

    /**
     * One entry of a batch lookup. The id and the optional seller id are sent together in one
     * request per entry.
     */
    data class ProductByIdsRequest(
        val id: String,
        val sellerId: String?,
    )
}
