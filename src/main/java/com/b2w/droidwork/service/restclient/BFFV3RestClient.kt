/*
 * Declares the Retrofit calls to the BFF. Each method's annotations give its path, queries,
 * headers and body. Each returns an Observable of a parsed DTO, an Observable of the raw body when
 * the caller parses it, or a Completable when only success matters. Methods taking @Url use the
 * given link instead of a fixed path. JvmSuppressWildcards keeps Kotlin from writing wildcard
 * types into the generic signatures that Retrofit reads through reflection.
 */
package com.b2w.droidwork.service.restclient

import com.b2w.dto.model.b2wapi.cart.CartRequestBFF
import com.b2w.dto.model.b2wapi.cart.CartResponseBFF
import com.b2w.dto.model.b2wapi.wishlist.GetAllWishlistBFFResponse
import com.b2w.dto.model.b2wapi.wishlist.GetWishListsResponse
import com.b2w.dto.model.my_orders.dto.CarrierTrackingDTO
import com.b2w.dto.model.my_orders.dto.MissingReviewDTO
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
import com.b2w.dto.model.wishlist.dto.WishlistResponseDTO

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import rx.Completable
import rx.Observable

/**
 * App BFF (feature "bffv3_service"): products, store carts, wishlists, orders ("purchase"),
 * recommendations and ads. Order calls identify the customer by the customerId query and the
 * access-token header, and send Device-Id and Device-Name. Retrofit leaves out null queries.
 */
@JvmSuppressWildcards
interface BFFV3RestClient {

    /**
     * The customer's token goes as the token query here, not as the access-token header that the
     * order calls use. Cache-Control no-cache asks caches on the way not to answer with a stored
     * copy.
     */
    @GET("wishlist")
    @Headers("Cache-Control: no-cache")
    fun getWishLists(
        @Query("customerId") customerId: String,
        @Query("token") customerToken: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Observable<GetWishListsResponse>

    /**
     * Same list as getWishLists; skuWishList asks for the products' skus in each list.
     */
    @GET("wishlist")
    @Headers("Cache-Control: no-cache")
    fun getAllWishList(
        @Query("customerId") customerId: String,
        @Query("token") customerToken: String,
        @Query("skuWishList") skuWishList: Boolean? = null,
        @Query("limit") limit: Int? = null,
        @Query("offset") offset: Int? = null
    ): Observable<GetAllWishlistBFFResponse>

    /**
     * One wishlist by id, paged with offset and limit. Unlike the temporary list below, it sends
     * the customer's id and token.
     */
    @GET("wishlist/{LIST_ID}")
    @Headers("Cache-Control: no-cache")
    fun fetchWishlistProductsFromListId(
        @Path("LIST_ID") listId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("customerId") customerId: String,
        @Query("token") customerToken: String
    ): Observable<WishlistResponseDTO>

    /**
     * A temporary list is fetched by id only and paged like the customer's list.
     */
    @GET("temporary-list/{LIST_ID}")
    @Headers("Cache-Control: no-cache")
    fun fetchTemporaryWishlistProductsFromListId(
        @Path("LIST_ID") listId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Observable<WishlistResponseDTO>

    /**
     * A null sellerId or offerId drops that query from the URL.
     */
    @GET("product/{PRODUCT_ID}/detail")
    fun getProductDetail(
        @Path("PRODUCT_ID") productId: String,
        @Query("sellerId") sellerId: String?,
        @Query("offerId") offerId: String?
    ): Observable<ProductDetailDTO>

    /**
     * Overload that takes a whole link. A relative link resolves against the base URL; an absolute
     * one is used as given.
     */
    @GET
    fun getProductDetail(@Url link: String): Observable<ProductDetailDTO>

    /**
     * Same link handling as getProductDetail(link), parsed as a sku variation.
     */
    @GET
    fun getSkuVariation(@Url link: String): Observable<SkuVariationDTO>

    /**
     * Both seller ids are required. getStoreCartByProductId sends the same ids plus productId.
     */
    @GET("cart/{CART_ID}/store")
    @Headers("Cache-Control: no-cache")
    fun getStoreCart(
        @Path("CART_ID") cartId: String,
        @Query("sellerStoreId") storeId: String,
        @Query("sellerId") sellerId: String
    ): Observable<CartDTO>

    /**
     * The store cart of getStoreCart, narrowed to one product.
     */
    @GET("cart/{CART_ID}/store")
    @Headers("Cache-Control: no-cache")
    fun getStoreCartByProductId(
        @Path("CART_ID") cartId: String,
        @Query("productId") productId: String,
        @Query("sellerId") sellerId: String,
        @Query("sellerStoreId") storeId: String
    ): Observable<CartDTO>

    /**
     * Adds every line in one request; goToCart in the body tells the cart to open afterwards.
     */
    @Headers("Cache-Control: no-cache")
    @POST("cart/{cart_id}/line")
    fun addLines(
        @Body cartRequest: CartRequestBFF,
        @Path("cart_id") cartId: String
    ): Observable<CartResponseBFF>

    /**
     * The body is parsed by the caller (MyOrdersParser).
     */
    @GET("purchase")
    @Headers("Cache-Control: no-cache")
    fun getOrders(
        @Header("access-token") customerToken: String,
        @Query("customerId") customerId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("page") page: String,
        @Query("nowOrderTracking") nowOrderTrackingEnabled: Boolean,
        @Query("lasaHistory") lasaHistoryEnabled: Boolean,
        @Query("term") term: String,
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?
    ): Observable<ResponseBody>

    /**
     * The body is parsed by the caller (DeliveryParser).
     */
    @GET("purchase/{ORDER_ID}/delivery/{DELIVERY_ID}")
    @Headers("Cache-Control: no-cache")
    fun getDelivery(
        @Header("access-token") customerToken: String,
        @Path("ORDER_ID") orderId: String,
        @Path("DELIVERY_ID") deliveryId: String,
        @Query("customerId") customerId: String,
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?
    ): Observable<ResponseBody>

    /**
     * Sends the same identifiers and device headers as getDelivery, plus sellerId; the tracking
     * comes back parsed rather than raw.
     */
    @GET("purchase/{ORDER_ID}/delivery/{DELIVERY_ID}/tracking")
    fun getTracking(
        @Header("access-token") customerToken: String,
        @Path("ORDER_ID") orderId: String,
        @Path("DELIVERY_ID") deliveryId: String,
        @Query("customerId") customerId: String,
        @Query("sellerId") sellerId: String,
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?
    ): Observable<TrackingDTO>

    /**
     * Same path ids, queries and headers as getTracking, on the status resource.
     */
    @GET("purchase/{ORDER_ID}/delivery/{DELIVERY_ID}/status")
    fun getStatus(
        @Header("access-token") customerToken: String,
        @Path("ORDER_ID") orderId: String,
        @Path("DELIVERY_ID") deliveryId: String,
        @Query("customerId") customerId: String,
        @Query("sellerId") sellerId: String,
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?
    ): Observable<StatusDTO>

    /**
     * Sends only the token and customerId, with no sellerId and no device headers.
     */
    @GET("purchase/{ORDER_ID}/delivery/{DELIVERY_ID}/carrier-tracking")
    fun getCarrierTracking(
        @Header("access-token") customerToken: String,
        @Path("ORDER_ID") orderId: String,
        @Path("DELIVERY_ID") deliveryId: String,
        @Query("customerId") customerId: String
    ): Observable<CarrierTrackingDTO>

    /**
     * webview tells whether the card opens the web review form instead of the native one.
     */
    @GET("purchase/missing-review")
    @Headers("Cache-Control: no-cache")
    fun getMissingReviewCard(
        @Header("access-token") customerToken: String,
        @Query("customerId") customerId: String,
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?,
        @Query("webview") webview: Boolean
    ): Observable<MissingReviewDTO>

    /**
     * The token and both device headers may be null; Retrofit leaves a header out when its value
     * is null.
     */
    @POST("wallet/buy")
    fun buyWithAme(
        @Body buyWithAme: BuyWithAmeRequest,
        @Header("access-token") customerToken: String?,
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?
    ): Observable<BuyWithAmeDTO>

    /**
     * null userId, sessionId or region drop those queries; placements, keys and userAttribute are
     * always sent.
     */
    @GET("recommendation")
    fun getRecommendations(
        @Query("productId") productId: String,
        @Query("placements") placements: String,
        @Query("apiKey") apiKey: String,
        @Query("apiClientKey") apiClientKey: String,
        @Query("userId") uid: String?,
        @Query("sessionId") sessionId: String?,
        @Query("region") streamId: String?,
        @Query("userAttribute") userFeatures: String
    ): Observable<RecommendationsDTO>

    /**
     * Takes the same queries as getRecommendations; only the path and the parsed response type
     * differ.
     */
    @GET("recommendation/v2")
    fun getRecommendationsV2(
        @Query("productId") productId: String,
        @Query("placements") placements: String,
        @Query("apiKey") apiKey: String,
        @Query("apiClientKey") apiClientKey: String,
        @Query("userId") uid: String?,
        @Query("sessionId") sessionId: String?,
        @Query("region") streamId: String?,
        @Query("userAttribute") userFeatures: String
    ): Observable<RecommendationsDTOV2>

    /**
     * extraParams go out as further queries, each under its own key.
     */
    @GET("recommendation/v3")
    fun getRecommendationsV3(
        @Query("placements") richPlacements: String,
        @Query("adsPlacements") adsPlacements: String,
        @QueryMap extraParams: Map<String, String>,
        @Query("apiKey") apiKey: String,
        @Query("apiClientKey") apiClientKey: String,
        @Query("userId") uid: String?,
        @Query("sessionId") sessionId: String?,
        @Query("region") streamId: String?,
        @Query("userAttribute") userFeatures: String,
        @Query("page") page: String
    ): Observable<RecommendationsDTOV3>

    /**
     * Device headers and token may be null and are then left out; the raw response goes back to
     * the caller.
     */
    @POST("ads/report")
    fun sendAdReport(
        @Header("Device-Id") androidId: String?,
        @Header("Device-Name") deviceName: String?,
        @Header("access-token") customerToken: String?,
        @Body adReport: SendAdReport
    ): Observable<ResponseBody>

    /**
     * The link is the ad's tracking URL; only the status counts.
     */
    @GET
    fun trackingAdsProduct(@Url link: String): Completable

    /**
     * A GET to the given url, like trackingAdsProduct. The body is discarded, and the Completable
     * fails with an HTTP error on a non-success status.
     */
    @GET
    fun trackingPushAds(@Url url: String): Completable

    /**
     * product is the JSON text of sku, condition and quantity.
     */
    @GET("product/pickup-store")
    fun getStoreList(
        @Query("cep") cep: String?,
        @Query("product") product: String
    ): Observable<StoreListDTO>

    /**
     * productIds is a comma-separated list.
     */
    @GET("product")
    fun getProductsByIds(
        @Query("productIds") productIds: String,
        @Query("sellerId") sellerId: String?
    ): Observable<List<ProductDTO>>

    /**
     * Same queries as getProductsByIds, answered from the product/card path as ProductCellDTO
     * items.
     */
    @GET("product/card")
    fun getProductsByIdsV2(
        @Query("productIds") productIds: String,
        @Query("sellerId") sellerId: String?
    ): Observable<List<ProductCellDTO>>

    /**
     * The link is the product's path (e.g. "/product/123"), resolved against the BFF.
     */
    @GET
    fun getProductByLinkById(
        @Url link: String,
        @Query("newOrderOfCommercialBadge") isNewOrderOfCommercialBadge: Boolean
    ): Observable<ProductCellDTO>
}
