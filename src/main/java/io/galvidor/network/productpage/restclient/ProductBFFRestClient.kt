/*
 * Declares a Retrofit interface whose suspend methods fetch product page data from a backend, each
 * returning a Retrofit Response that wraps a DTO. A non-2xx status is not thrown; callers read
 * isSuccessful, as formatResponse does. Relative paths resolve against the base URL of the
 * Retrofit instance that builds this interface. Retrofit leaves out any query parameter whose
 * value is null, so nullable arguments drop out of the URL.
 */
package io.galvidor.network.productpage.restclient

import com.b2w.dto.model.productPage.dto.TechnicalInfoDTO
import com.b2w.dto.model.productPage.dto.combo.ComboDTO
import com.b2w.dto.model.productpagev2.FreightOptionsDTOV3
import com.b2w.dto.model.productpagev2.MoreOffersDTO
import com.b2w.dto.model.productpagev2.PaymentOptionsDTO
import com.b2w.dto.model.productpagev2.ProductDTOV2
import com.b2w.dto.model.productpagev2.ProductServicesBFFDTO
import com.b2w.dto.model.productpagev2.StoresFreightDTO
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface ProductBFFRestClient {

    /**
     * PRODUCT_ID is URL-encoded into the path. Each non-null element of feature becomes its own
     * repeated feature parameter. The oneDayDeliveryFilter and c_page parameters are sent unless
     * the caller passes null explicitly.
     */
    @GET("product/{PRODUCT_ID}")
    @JvmSuppressWildcards
    suspend fun getProduct(
        @Path("PRODUCT_ID") productId: String,
        @Query("sku") sku: String? = (null),
        @Query("sellerId") sellerId: String? = (null),
        @Query("c_oneDayDeliveryFilter") oneDayDeliveryFilter: Boolean? = false,
        @Query("offerId") offerId: String? = null,
        @Query("buyboxToken") buyboxToken: String? = null,
        @Query("c_segments") cSegments: String? = null,
        @Query("feature") feature: List<String?>? = null,
        @Query("c_page") page: String? = "product",
    ): Response<ProductDTOV2>

    /**
     * With no path on GET, link is used as the full or relative request URL. Only c_segments and
     * c_page are appended to whatever query the link already has.
     */
    @GET
    suspend fun getProductWithSku(
        @Url link: String,
        @Query("c_segments") cSegments: String? = null,
        @Query("c_page") page: String? = "product",
    ): Response<ProductDTOV2>

    @GET("product/{product_id}/specifications")
    @JvmSuppressWildcards
    suspend fun getTechnicalInfo(
        @Path("product_id") productId: String,
        @Query("skuId") skuId: String?
    ): Response<TechnicalInfoDTO>

    /**
     * The Int limit and offset cannot be null, so the paging parameters are always sent.
     */
    @GET("product/{product_id}/offer")
    @JvmSuppressWildcards
    suspend fun getOffers(
        @Path("product_id") productId: String,
        @Query("sku") sku: String?,
        @Query("cep") cep: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<MoreOffersDTO>

    /**
     * The Double salesPrice is turned into text with toString, so 199.9 is sent as "199.9". The
     * features parameter defaults to ASSEMBLY_SERVICES.
     */
    @GET("product/{id}/service")
    @JvmSuppressWildcards
    suspend fun getProductServices(
        @Path("id") productId: String,
        @Query("sku") skuId: String,
        @Query("sellerId") sellerId: String?,
        @Query("salesPrice") salesPrice: Double,
        @Query("features") features: String? = "ASSEMBLY_SERVICES",
    ): Response<ProductServicesBFFDTO>

    /**
     * The JSONObject product is sent as its toString JSON text, URL-encoded into a single query
     * value.
     */
    @GET("product/freight")
    @JvmSuppressWildcards
    suspend fun getFreightOptions(
        @Query("c_b2wDeviceType") deviceType: String?,
        @Query("cep") cep: String?,
        @Query("customerId") customerId: String?,
        @Query("product") product: JSONObject?,
        @Query("o2o") isO2O: Boolean,
    ): Response<FreightOptionsDTOV3>

    /**
     * Unlike getFreightOptions, product is already a String here and goes out unchanged apart from
     * URL encoding.
     */
    @GET("product/store")
    @JvmSuppressWildcards
    suspend fun getStoresFreight(
        @Query("c_b2wDeviceType") deviceType: String?,
        @Query("cep") cep: String?,
        @Query("customerId") customerId: String?,
        @Query("product") product: String?,
        @Query("optionId") optionId: String?,
    ): Response<StoresFreightDTO>

    @GET("payment-options")
    @JvmSuppressWildcards
    suspend fun getPaymentOptions(
        @Query("productId") productId: String?,
        @Query("offerId") offerId: String?,
    ): Response<PaymentOptionsDTO>

    /**
     * The refit parameter is sent as true unless the caller overrides it. A null sellerId is left
     * out of the query.
     */
    @GET("product/recommendations")
    @JvmSuppressWildcards
    suspend fun getComboRecommendation(
        @Query("categoryId") categoryId: String?,
        @Query("limit") limit: Int,
        @Query("includeStrategyData") includeStrategyData: Boolean,
        @Query("returnMinimalRecItemData") returnMinimalRecItemData: Boolean,
        @Query("productId") productId: String?,
        @Query("userAttribute") userAttribute: String?,
        @Query("includeMVTData") includeMVTData: Boolean,
        @Query("placements") placements: String?,
        @Query("sellerId") sellerId: String? = null,
        @Query("refit") refit: Boolean = true,
    ): Response<ComboDTO>
}
