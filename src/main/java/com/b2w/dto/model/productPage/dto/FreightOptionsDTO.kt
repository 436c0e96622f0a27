/*
 * Wraps a freight lookup result: analytics, the freight quote and store data, or, through the
 * throwable constructor, only an errorResponse instead.
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.b2w.dto.model.npl.StoreDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

@JsonIgnoreProperties(ignoreUnknown = true)
class FreightOptionsDTO() : BaseApiResponse() {

    /**
     * The throwable constructor never sets this, so reading it on an error response throws
     * UninitializedPropertyAccessException.
     */
    @JsonProperty("_analytics")
    lateinit var analytics: AnalyticsDTO
    @JsonProperty("freight")
    lateinit var freight: FreightDTO
    @JsonProperty("shipstore")
    var shipstore: StoreDTO? = null
    @JsonProperty("stores")
    var stores: List<StoreDTO>? = null

    /**
     * Builds a BaseApiResponse just to reuse its errorResponse, except when the direct cause is a
     * host lookup or timeout failure; deeper causes aren't checked.
     */
    constructor(throwable: Throwable) : this() {
        val baseApiResponse = BaseApiResponse(throwable)
        errorResponse = if ((throwable.cause is UnknownHostException) || (throwable.cause is TimeoutException)) {
            ErrorResponse(500, "UNKNOWN_HOST", "Cálculo de frete indisponível no momento.", null, true)
        } else {
            baseApiResponse.errorResponse
        }
    }
}
