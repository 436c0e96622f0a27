/*
 * Response for a freight options request, carrying main store, freight, address and analytics, or
 * an error built from a failure.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.fasterxml.jackson.annotation.JsonProperty
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class FreightOptionsDTOV2 : BaseApiResponse {

    @JsonProperty("mainStore")
    var mainStore: StoreDTOV2? = null

    @JsonProperty("freight")
    var freight: FreightDTO? = null

    @JsonProperty("address")
    var address: Address? = null

    @JsonProperty("_analytics")
    var analytics: AnalyticsDTO? = null

    constructor()

    /**
     * Only errorResponse is set here; mainStore, freight, address and analytics stay null.
     */
    constructor(throwable: Throwable) : this() {
        // This response is built only to take its errorResponse in the else branch.
        val response = BaseApiResponse(throwable)
        // Only the direct cause is checked, so a TimeoutException passed itself takes the else
        // branch.
        if (throwable.cause is UnknownHostException || throwable.cause is TimeoutException) {
            // Host and timeout failures become a fixed 500 "UNKNOWN_HOST" error with a user-facing
            // message.
            errorResponse = ErrorResponse(500, "UNKNOWN_HOST", "Cálculo de frete indisponível no momento.", null, true)
        } else {
            errorResponse = response.errorResponse
        }
    }
}
