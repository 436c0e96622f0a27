/*
 * Carries a stores-and-freight response with an address, a main store, a receive-freight option
 * and a list of stores, or else an error built from a throwable. The setters are private, so
 * outside code cannot reassign these fields.
 */
package com.b2w.dto.model.productpagev2

import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.fasterxml.jackson.annotation.JsonProperty
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class StoresFreightDTO() : BaseApiResponse() {
    @JsonProperty("address")
    var address: Address? = null
        private set
    @JsonProperty("mainStore")
    var mainStore: StoreDTOV2? = null
        private set
    @JsonProperty("receiveFreightOption")
    var receiveFreightOption: FreightOptionDTOV2? = null
        private set
    @JsonProperty("stores")
    val stores: List<StoreDTOV2> = emptyList()

    /**
     * Error path: a cause of UnknownHostException or TimeoutException gets a fixed 500
     * "UNKNOWN_HOST" error, and any other failure reuses the errorResponse that BaseApiResponse
     * builds from the same throwable. The check looks at throwable.cause, not at throwable itself.
     */
    constructor(throwable: Throwable) : this() {
        val baseApiResponse = BaseApiResponse(throwable)
        if (throwable.cause is UnknownHostException || throwable.cause is TimeoutException) {
            errorResponse = ErrorResponse(500, "UNKNOWN_HOST", "Cálculo de frete indisponível no momento.", null, true)
        } else {
            errorResponse = baseApiResponse.errorResponse
        }
    }
}
