/*
 * Maps one exchange option from JSON: choice lists for quantity and product type, a product, and
 * label strings for the reason, button and bank inputs. Every field defaults to null when its key
 * is missing. The button type is stored as the raw string, and the buttonType property converts it
 * through HttpMethod.fromString each time it is read, so callers get the converted value.
 */
package com.b2w.network.response.myorders.tdc

import com.b2w.network.utils.HttpMethod
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Extra JSON keys are ignored, so added server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExchangeOptionDTO(
    @JsonProperty("quantityOptions")
    val quantityOptions: List<QuantityOptionDTO>? = null,
    @JsonProperty("reasonOptionsSearch")
    val reasonOptionsSearch: String? = null,
    @JsonProperty("typeProductOptions")
    val typeProductOptions: List<ExchangeValueDTO>? = null,
    @JsonProperty("typeProductLabel")
    val typeProductLabel: String? = null,
    @JsonProperty("quantityOptionsLabel")
    val quantityOptionsLabel: String? = null,
    @JsonProperty("reasonOptionsLabel")
    val reasonOptionsLabel: String? = null,
    @JsonProperty("buttonType")
    val _buttonType: String? = null,
    @JsonProperty("productObj")
    val productObj: ProductDTO? = null,
    @JsonProperty("buttonLabel")
    val buttonLabel: String? = null,
    @JsonProperty("bankAgencyLabel")
    val bankAgencyLabel: String? = null,
    @JsonProperty("bankOptionsLabel")
    val bankOptionsLabel: String? = null,
    @JsonProperty("bankAccountLabel")
    val bankAccountLabel: String? = null,
    @JsonProperty("bankAgencyDigitLabel")
    val bankAgencyDigitLabel: String? = null
) {
    // Raw "buttonType" value mapped to an HTTP method
    val buttonType: HttpMethod?
        get() = HttpMethod.fromString(_buttonType)
}
