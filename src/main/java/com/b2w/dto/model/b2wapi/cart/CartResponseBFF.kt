/*
 * Holds the cart returned by the API, with an optional modal, toast, analytics data and
 * per-product service lists, which are set only through Jackson or inside the class. A second
 * constructor builds an error response from a throwable instead.
 */
package com.b2w.dto.model.b2wapi.cart

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

@JsonIgnoreProperties(ignoreUnknown = true)
class CartResponseBFF() : BaseApiResponse() {

    @JsonProperty("cart")
    lateinit var cart: Cart

    @JsonProperty("modal")
    var modal: ModalDTO? = null
        private set

    @JsonProperty("toast")
    var toast: ToastDTO? = null
        private set

    @JsonProperty("_analytics")
    var analytics: AnalyticsDTO? = null
        private set

    @JsonProperty("productsServices")
    var productServicesResponseBFF: List<ServicesCartResponseBFF>? = null
        private set

    constructor(throwable: Throwable) : this() {
        val baseApiResponse = BaseApiResponse(throwable)

        // Only the cause is checked: an unknown-host or timeout cause gives a fixed 500
        // UNKNOWN_HOST error that is flagged true, and any other throwable keeps the error that
        // BaseApiResponse builds from it.
        if(throwable.cause is UnknownHostException || throwable.cause is TimeoutException)
            errorResponse = ErrorResponse(500, "UNKNOWN_HOST", "Cart indisponível no momento.", null, true)
        else
            errorResponse = baseApiResponse.errorResponse
    }
}
