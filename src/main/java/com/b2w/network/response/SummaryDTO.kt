/*
 * Holds an order summary read from JSON by Jackson and gives callers non-null defaults so they
 * need fewer null checks. Missing lists and strings become empty, and missing freight and address
 * become placeholder objects with null fields. Only deliverySections and store stay nullable.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown=true)
data class SummaryDTO(

    @JsonProperty("orderLines") private val _orderlines: List<LineDTO>?,
    @JsonProperty("freight") private val _freight: FreightDTO?,
    @JsonProperty("paymentOptions") private val _paymentOption: List<PaymentOptionDTO>?,
    @JsonProperty("address") private val _address: AddressDTO?,
    @JsonProperty("deliverySections") private val _deliverySections: DeliverySectionDTO?,
    @JsonProperty("customerName") private val _customerName: String?,
    @JsonProperty("customerEmail") private val _customerEmail: String?,
    @JsonProperty("total") private val _total: String?,
    @JsonProperty("store") private val _store: SummaryStoreDTO?,
) {
    val orderLines: List<LineDTO>
        get() = _orderlines?: emptyList()

    /**
     * When _freight is null, each read builds a new placeholder rather than reusing a cached one.
     */
    val freight: FreightDTO
        get() = _freight?: FreightDTO(null, null, null,null, null)

    val paymentOption: List<PaymentOptionDTO>
        get() = _paymentOption?: emptyList()

    /**
     * In this placeholder, the fourteenth argument is the only AddressDTO slot given emptyList()
     * instead of null.
     */
    val address: AddressDTO
        get() = _address?: AddressDTO(null, null, null, null, null, null, null, null, null, null, null, null, null, emptyList(), null, null)

    val deliverySections: DeliverySectionDTO?
        get() = _deliverySections

    val customerName: String
        get() = _customerName?: ""

    val customerEmail: String
        get() = _customerEmail?: ""

    val total: String
        get() = _total?: ""

    val store: SummaryStoreDTO?
        get() = _store
}
