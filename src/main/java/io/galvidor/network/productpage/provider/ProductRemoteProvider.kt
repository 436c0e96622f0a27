/*
 * Declares suspend calls that back a product page: product details, freight and store options,
 * combo recommendations, payment options, technical info, other offers and product services. Some
 * methods return RequestResponse and others the app's Response, so callers must handle whichever
 * result type each method returns.
 */
package io.galvidor.network.productpage.provider

import com.b2w.dto.model.productPage.dto.TechnicalInfoDTO
import com.b2w.dto.model.productPage.dto.combo.ComboDTO
import com.b2w.dto.model.productpagev2.FreightOptionsDTOV3
import com.b2w.dto.model.productpagev2.MoreOffersDTO
import com.b2w.dto.model.productpagev2.PaymentOptionsDTO
import com.b2w.dto.model.productpagev2.ProductDTOV2
import com.b2w.dto.model.productpagev2.ProductServicesBFFDTO
import com.b2w.dto.model.productpagev2.StoresFreightDTO
import com.b2w.network.RequestResponse
import io.galvidor.network.Response
import org.json.JSONObject

interface ProductRemoteProvider {

    /**
     * Only productId is required. sku, sellerId, offerId and buyboxToken are nullable, and the
     * entries of feature may themselves be null.
     */
    suspend fun getProduct(
        productId: String,
        sku: String?,
        sellerId: String?,
        isOneDayDeliveryChecked: Boolean,
        offerId: String?,
        buyboxToken: String?,
        feature: List<String?>
    ): RequestResponse<ProductDTOV2>

    suspend fun getProductWithSku(link: String): RequestResponse<ProductDTOV2>

    /**
     * This method takes the product as a JSONObject, while getStoresFreight takes it as a String.
     */
    suspend fun getFreightOptions(
        deviceType: String,
        cep: String,
        product: JSONObject,
        isO2O: Boolean
    ): RequestResponse<FreightOptionsDTOV3>

    suspend fun getStoresFreight(
        deviceType: String,
        cep: String,
        customerId: String?,
        product: String,
        optionId: String?
    ): Response<StoresFreightDTO>

    /**
     * Every recommendation filter except limit and the three boolean flags is nullable.
     */
    suspend fun getComboRecommendation(
        categoryId: String?,
        limit: Int,
        includeStrategyData: Boolean,
        returnMinimalRecItemData: Boolean,
        productId: String?,
        userAttribute: String?,
        includeMVTData: Boolean,
        placements: String?,
        sellerId: String?
    ): RequestResponse<ComboDTO>

    suspend fun getPaymentOptions(
        productId: String,
        offerId: String?
    ): Response<PaymentOptionsDTO>

    suspend fun getTechnicalInfo(
        productId: String,
        skuId: String?
    ): Response<TechnicalInfoDTO>

    /**
     * limit and offset page through the offers. sku and cep are required here, unlike in
     * getProduct.
     */
    suspend fun getMoreOffers(
        productId: String,
        sku: String,
        cep: String,
        limit: Int,
        offset: Int
    ): RequestResponse<MoreOffersDTO>

    suspend fun getProductServices(
        productId: String,
        skuId: String,
        sellerId: String?,
        salesPrice: Double
    ): RequestResponse<ProductServicesBFFDTO>

}
