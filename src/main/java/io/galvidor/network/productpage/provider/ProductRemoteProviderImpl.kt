/*
 * Fetches product-page data from a remote backend by passing each request to ProductBFFRestClient
 * and wrapping the result. Freight options, more offers, product services and combos go through
 * the imported safeCall and return RequestResponse. Stores freight, technical info and payment
 * options go through the util safeCall, aliased safeNetworkCall, and return Response. The two
 * product lookups call formatResponse inside a try block and handle exceptions themselves. The
 * session manager is read on every call to add the customer id or user segments, so each request
 * uses whatever session is current at that moment.
 */
package io.galvidor.network.productpage.provider

import android.util.Log

import com.b2w.dto.model.productPage.dto.TechnicalInfoDTO
import com.b2w.dto.model.productPage.dto.combo.ComboDTO
import com.b2w.dto.model.productpagev2.FreightOptionsDTOV3
import com.b2w.dto.model.productpagev2.MoreOffersDTO
import com.b2w.dto.model.productpagev2.PaymentOptionsDTO
import com.b2w.dto.model.productpagev2.ProductDTOV2
import com.b2w.dto.model.productpagev2.ProductServicesBFFDTO
import com.b2w.dto.model.productpagev2.StoresFreightDTO
import com.b2w.network.RequestResponse
import com.b2w.network.utils.formatResponse
import com.b2w.network.utils.safeCall

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.network.Response
import io.galvidor.network.productpage.restclient.ProductBFFRestClient
import io.galvidor.network.util.safeCall as safeNetworkCall

import org.json.JSONObject

/**
 * Keeps no state of its own beyond the two injected collaborators, so its methods need no
 * particular call order.
 */
internal class ProductRemoteProviderImpl(
    private val productBFFRestClient: ProductBFFRestClient,
    private val ssoManager: AccountSessionManager,
) : ProductRemoteProvider {

    override suspend fun getFreightOptions(
        deviceType: String,
        cep: String,
        product: JSONObject,
        isO2O: Boolean,
    ): RequestResponse<FreightOptionsDTOV3> {
        return safeCall {
            // The customer id is not a parameter of this method; it is read from the session each
            // time the method runs.
            productBFFRestClient.getFreightOptions(deviceType, cep, ssoManager.customerId, product, isO2O)
        }
    }

    override suspend fun getStoresFreight(
        deviceType: String,
        cep: String,
        customerId: String?,
        product: String,
        optionId: String?,
    ): Response<StoresFreightDTO> {
        // The customer id is taken from the current session, not from the argument.
        return safeNetworkCall {
            productBFFRestClient.getStoresFreight(deviceType, cep, ssoManager.customerId, product, optionId)
        }
    }

    override suspend fun getTechnicalInfo(productId: String, skuId: String?): Response<TechnicalInfoDTO> {
        // Technical info and payment options send no session data; the client result is only
        // wrapped into Response.
        return safeNetworkCall {
            productBFFRestClient.getTechnicalInfo(productId, skuId)
        }
    }

    override suspend fun getPaymentOptions(productId: String, offerId: String?): Response<PaymentOptionsDTO> {
        return safeNetworkCall {
            productBFFRestClient.getPaymentOptions(productId, offerId)
        }
    }

    override suspend fun getProduct(
        productId: String,
        sku: String?,
        sellerId: String?,
        isOneDayDeliveryChecked: Boolean,
        offerId: String?,
        buyboxToken: String?,
        feature: List<String?>,
    ): RequestResponse<ProductDTOV2> {
        // Exceptions thrown by the client or by formatResponse are logged and replaced with an
        // ErrorException built without arguments, so callers cannot tell kinds of failure apart
        // from this result.
        return try {
            // The session's user segments are passed between buyboxToken and feature, which must
            // match the position the client expects.
            formatResponse(productBFFRestClient.getProduct(
                productId,
                sku,
                sellerId,
                isOneDayDeliveryChecked,
                offerId,
                buyboxToken,
                ssoManager.userSegments,
                feature
                ))
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching product", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getProductWithSku(
        link: String,
    ): RequestResponse<ProductDTOV2> {
        return try {
            // Same handling as getProduct, but only the link and user segments are sent; its
            // distinct log message keeps the two failures apart in logs.
            formatResponse(productBFFRestClient.getProductWithSku(link, ssoManager.userSegments))
        } catch (e: Exception) {
            Log.e(TAG, "Error fetching product with sku", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getMoreOffers(
        productId: String,
        sku: String,
        cep: String,
        limit: Int,
        offset: Int
    ): RequestResponse<MoreOffersDTO> {
        return safeCall {
            // limit and offset are forwarded unchanged, so any paging arithmetic is left to the
            // caller.
            productBFFRestClient.getOffers(productId, sku, cep, limit, offset)
        }
    }

    override suspend fun getProductServices(
        productId: String,
        skuId: String,
        sellerId: String?,
        salesPrice: Double,
    ): RequestResponse<ProductServicesBFFDTO> {
        return safeCall {
            productBFFRestClient.getProductServices(productId, skuId, sellerId, salesPrice)
        }
    }

    override suspend fun getComboRecommendation(
        categoryId: String?,
        limit: Int,
        includeStrategyData: Boolean,
        returnMinimalRecItemData: Boolean,
        productId: String?,
        userAttribute: String?,
        includeMVTData: Boolean,
        placements: String?,
        sellerId: String?,
    ): RequestResponse<ComboDTO> {
        return safeCall {
            // Arguments are positional, so their order must match the client's signature. Swapping
            // two nullable Strings such as productId and sellerId would still compile but send the
            // wrong values.
            productBFFRestClient.getComboRecommendation(
                categoryId,
                limit,
                includeStrategyData,
                returnMinimalRecItemData,
                productId,
                userAttribute,
                includeMVTData,
                placements,
                sellerId,
            )
        }
    }

    companion object {
        /**
         * Log tag shared by the catch blocks in getProduct and getProductWithSku.
         */
        private const val TAG = "ProductRemoteProvider"
    }
}
