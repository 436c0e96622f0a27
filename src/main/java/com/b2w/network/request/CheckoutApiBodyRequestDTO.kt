/*
 * Describes the JSON body of a checkout API call: a customer id, checkout properties, a list of
 * payment entries and an optional credit card.
 */
package com.b2w.network.request

import com.b2w.network.request.creditcard.CreditCardDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped when reading, and a null customerId or creditCard is left out when
 * writing; the properties field is written under the key "properties".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class CheckoutApiBodyRequestDTO(
        @get:JsonProperty("customerId")
        val customerId: String? = null,
        @get:JsonProperty("properties")
        val checkoutPropertiesRequest: CheckoutPropertiesRequestDTO,
        @get:JsonProperty("checkoutApiBody")
        val checkoutApiBody: List<PaymentRequestDTO>,
        @get:JsonProperty("creditCard")
        val creditCard: CreditCardDTO? = null
)
