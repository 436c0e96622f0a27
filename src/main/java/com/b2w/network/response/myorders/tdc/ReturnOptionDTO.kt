/*
 * Holds one return option read from JSON by Jackson: the labels and choices for the bank,
 * quantity, reason and product parts of a return. Every property defaults to null, so a key that
 * is absent leaves its property null. The raw "buttonType" text is kept in _buttonType and is
 * converted to an HttpMethod only when buttonType is read.
 */
package com.b2w.network.response.myorders.tdc

import com.b2w.network.utils.HttpMethod
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, so extra fields in the response do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReturnOptionDTO(
    @JsonProperty("bankAccountDigitLabel")
    val bankAccountDigitLabel: String? = null,

    @JsonProperty("bankAccountLabel")
    val bankAccountLabel: String? = null,

    @JsonProperty("bankAgencyDigitLabel")
    val bankAgencyDigitLabel: String? = null,

    @JsonProperty("bankAgencyLabel")
    val bankAgencyLabel: String? = null,

    @JsonProperty("bankDescription")
    val bankDescription: String? = null,

    @JsonProperty("quantityOptions")
    val quantityOptions: List<QuantityOptionDTO>? = null,

    @JsonProperty("reasonOptions")
    val reasonOptions: List<ReasonOptionDTO>? = null,

    @JsonProperty("quantityOptionsLabel")
    val quantityOptionsLabel: String? = null,

    @JsonProperty("reasonOptionsLabel")
    val reasonOptionsLabel: String? = null,

    @JsonProperty("buttonLabel")
    val buttonLabel: String? = null,

    @JsonProperty("reasonOptionsSearch")
    val reasonOptionsSearch: String? = null,

    @JsonProperty("productObj")
    val productObj: ProductDTO? = null,

    @JsonProperty("buttonType")
    val _buttonType: String? = null,

    @JsonProperty("bankOptions")
    val bankOptions: List<BankOptionsDTO>? = null,

    @JsonProperty("bankTitle")
    val bankTitle: String? = null,

    @JsonProperty("bankOptionsLabel")
    val bankOptionsLabel: String? = null

) {

    /**
     * This is recomputed on every access by passing the raw string to HttpMethod.fromString, so
     * the result for null or unrecognized text is whatever that function returns.
     */
    val buttonType: HttpMethod?
        get() = HttpMethod.fromString(_buttonType)
}
