/*
 * Checkout response whose nullable JSON fields stay private behind accessors that mostly replace
 * missing values with empty defaults. Store and properties are passed through as nullable, and
 * summaryPreview has no fallback.
 */
package com.b2w.network.response

import com.b2w.network.response.store.StoreDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CheckoutDTO(
    @JsonProperty("id") private val _id: String?,
    @JsonProperty("address") private val _address: AddressDTO?,
    @JsonProperty("freight") private val _freightOptions: FreightOptionsDTO?,
    @JsonProperty("store") private val _store: StoreDTO?,
    @JsonProperty("cart") private val _cart: CartDTO?,
    @JsonProperty("deliveryTypes") private val _deliveryTypes: List<String>?,
    @JsonProperty("summaryPreview") private val _summaryPreview: SummaryPreviewDTO,
    @JsonProperty("properties") private val _properties: List<String>? = listOf()
) {
    val id: String get() = _id ?: ""
    /**
     * A new placeholder address is built on every access, with emptyList as the fourteenth
     * argument and null for every other field.
     */
    val address: AddressDTO
        get() = _address ?: AddressDTO(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            emptyList(), null, null
        )
    val freight: FreightOptionsDTO get() = _freightOptions ?: FreightOptionsDTO(null)
    val store: StoreDTO? get() = _store
    /**
     * The fallback CartDTO(null, null, null) then yields an empty line list, an empty total and
     * zero progress through its own accessors.
     */
    val cart: CartDTO get() = _cart ?: CartDTO(null, null, null)
    val deliveryTypes: List<String> get() = _deliveryTypes ?: listOf()
    val summaryPreview: SummaryPreviewDTO get() = _summaryPreview
    val properties: List<String>? get() = _properties
}
