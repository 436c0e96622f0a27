/*
 * Response object for the payment options list. Jackson fills it through the no-arg constructor,
 * code can build it directly from a list, or it can carry a throwable passed on to
 * BaseApiResponse.
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PaymentOptionsDTO : BaseApiResponse {

    constructor(paymentOptionDTO: List<PaymentOptionDTO>) {
        paymentOption = paymentOptionDTO
    }

    @JsonProperty("paymentOption")
    lateinit var paymentOption: List<PaymentOptionDTO>

    /**
     * Lets Jackson create the object and then set paymentOption from the "paymentOption" key.
     */
    constructor() : super()

    /**
     * Leaves paymentOption unset, so reading it, as asDomainModel does, throws
     * UninitializedPropertyAccessException.
     */
    constructor(throwable: Throwable): super(throwable)
}
