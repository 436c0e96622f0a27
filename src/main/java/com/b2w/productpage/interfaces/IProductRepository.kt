/*
 * Declares the product page's data-access contract in two delivery styles. Suspend members return
 * a Result that the caller awaits in a coroutine. The others return Unit and deliver their outcome
 * by posting to a MutableLiveData that the caller passes in, or through a Boolean callback.
 */
package com.b2w.productpage.interfaces

import androidx.lifecycle.MutableLiveData
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.productPage.ame.BuyWithAme
import com.b2w.dto.model.productPage.payloads.FeedBack
import com.b2w.dto.model.productPage.payloads.SendAdReport
import com.b2w.dto.model.productPage.utils.Resource
import com.b2w.productpage.model.combo.Combo
import com.b2w.productpage.model.product.FreightOptions
import com.b2w.productpage.model.product.Product
import com.b2w.productpage.model.product.ProductFreight
import com.b2w.productpage.model.product.Recommendations
import com.b2w.productpage.model.product.StoresFreight
import com.b2w.productpage.model.services.ProductServicesBFF
import com.b2w.utils.Result
import org.json.JSONObject

interface IProductRepository {
    /**
     * Yields a bare Boolean rather than a Result, so the signature carries no failure case.
     */
    suspend fun isActiveFor(productId: String): Boolean

    suspend fun getProductWithSku(link: String): Result<Product>

    suspend fun getProductServices(
        productId: String,
        skuId: String,
        sellerId: String,
        salesPrice: Double
    ): Result<ProductServicesBFF>

    fun getRecommendations(productId: String, liveData: MutableLiveData<Resource<Recommendations>>)

    fun checkCustomerAndOpenPaymentActivity(customerLiveData: MutableLiveData<Resource<Customer>>)

    fun sendAdReport(adReport: SendAdReport, callback: (Boolean) -> Unit)

    fun sendFeedback(feedback: FeedBack, callback: (Boolean) -> Unit)

    fun trackingAdsProduct(link: String)

    /**
     * sku, sellerId, offerId and buyboxToken may be null, but productId is required.
     */
    suspend fun getProduct(
        productId: String,
        sku: String?,
        sellerId: String?,
        isOneDayDeliveryChecked: Boolean,
        offerId: String?,
        buyboxToken: String?
    ): Result<Product>

    /**
     * Returns io.galvidor.util.Result, not the com.b2w.utils.Result used by the other calls, so
     * callers must handle this type separately.
     */
    suspend fun getO2OFreightOptions(
        deviceType: String,
        cep: String,
        customerId: String?,
        product: ProductFreight,
        optionId: String?
    ): io.galvidor.util.Result<StoresFreight>

    /**
     * Unlike getO2OFreightOptions, the product goes in as a raw JSONObject and the answer uses
     * com.b2w.utils.Result, with O2O chosen only by the isO2O flag.
     */
    suspend fun getFreightOptionsV3(
        deviceType: String,
        cep: String,
        product: JSONObject,
        isO2O: Boolean
    ): Result<FreightOptions>

    /**
     * Apart from limit and the three Boolean flags, every filter is nullable, so categoryId,
     * productId, userAttribute, placements and sellerId may all arrive as null.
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
    ): Result<Combo>

    /**
     * Like getRecommendations, the BuyWithAme resource is posted into the supplied LiveData rather
     * than returned.
     */
    fun buyWithAme(buyWithAmeLiveData: MutableLiveData<Resource<BuyWithAme>>, product: Product)
}
