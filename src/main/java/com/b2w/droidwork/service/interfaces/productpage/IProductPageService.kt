/*
 * Declares product page calls on top of the inherited click tracking: ad reports, store lists, two
 * recommendation versions and buying with Ame, each emitted as an RxJava Observable.
 */
package com.b2w.droidwork.service.interfaces.productpage

import com.b2w.droidwork.service.interfaces.IProductClickService
import com.b2w.dto.model.productPage.ame.BuyWithAmeRequest
import com.b2w.dto.model.productPage.dto.BuyWithAmeDTO
import com.b2w.dto.model.productPage.dto.pickorship.StoreListDTO
import com.b2w.dto.model.productPage.dto.recommendation.RecommendationsDTO
import com.b2w.dto.model.productPage.dto.recommendation.RecommendationsDTOV2
import com.b2w.dto.model.productPage.payloads.SendAdReport

import okhttp3.ResponseBody

import rx.Observable

interface IProductPageService : IProductClickService {

    fun sendAdReport(adReport: SendAdReport): Observable<ResponseBody>

    /**
     * All three parameters are nullable, so callers may query without a cep, sku or condition.
     */
    fun getStoreList(cep: String?, sku: String?, condition: String?): Observable<StoreListDTO>

    /**
     * Takes the same parameters as getRecommendations but emits the V2 DTO, and both versions are
     * declared side by side.
     */
    fun getRecommendationsV2(
        productId: String,
        placements: String,
        apiKey: String,
        apiClientKey: String
    ): Observable<RecommendationsDTOV2>

    fun getRecommendations(
        productId: String,
        placements: String,
        apiKey: String,
        apiClientKey: String
    ): Observable<RecommendationsDTO>

    /**
     * customerToken is nullable, so the request can be made without a token.
     */
    fun buyWithAme(request: BuyWithAmeRequest, customerToken: String?): Observable<BuyWithAmeDTO>
}
