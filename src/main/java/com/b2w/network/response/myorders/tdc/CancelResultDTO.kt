/*
 * Holds the data of a cancellation result response that Jackson reads from JSON. Most of it is
 * display text: titles, labels, instruction and error messages, and button titles and links. It
 * also carries lists of initial, quantity, reason and bank options, the original items, and one
 * nested product object. Every property is nullable, and the class does no processing of its own.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CancelResultDTO(
    @JsonProperty("screenTitle") val screenTitle: String? = null,
    @JsonProperty("productTitle") val productTitle: String? = null,
    @JsonProperty("productPrice") val productPrice: String? = null,
    @JsonProperty("productImage") val productImage: String? = null,
    @JsonProperty("buttonType") val buttonType: String? = null,
    @JsonProperty("commentLabel") val commentLabel: String? = null,
    @JsonProperty("commentTitle") val commentTitle: String? = null,
    @JsonProperty("instructionHeader") val instructionHeader: String? = null,
    @JsonProperty("instructionTitle") val instructionTitle: String? = null,
    @JsonProperty("instructionBody") val instructionBody: String? = null,
    @JsonProperty("messageErrorTitle") val messageErrorTitle: String? = null,
    @JsonProperty("messageErrorBody") val messageErrorBody: String? = null,
    @JsonProperty("reasonOptionsSearch") val reasonOptionsSearch: String? = null,
    @JsonProperty("bankOptionsLabel") val bankOptionsLabel: String? = null,
    @JsonProperty("bankOptionsSearch") val bankOptionsSearch: String? = null,
    @JsonProperty("bankCancelLabel") val bankCancelLabel: String? = null,
    @JsonProperty("initialOptions") val initialOptions: List<InitialOptionDTO>? = null,
    @JsonProperty("warningTitle") val warningTitle: String? = "",
    @JsonProperty("warningText") val warningText: String? = null,
    @JsonProperty("initialOptionsLabel") val initialOptionsLabel: String? = "",
    @JsonProperty("originalItems") val originalItems: List<OriginalItemDTO>? = null,
    @JsonProperty("name") val customerName: String? = null,
    @JsonProperty("cpf") val customerCpf: String? = null,
    @JsonProperty("bankAccountDigitLabel") val bankAccountDigitLabel: String? = null,
    @JsonProperty("bankAccountLabel") val bankAccountLabel: String? = null,
    @JsonProperty("bankAgencyDigitLabel") val bankAgencyDigitLabel: String? = null,
    @JsonProperty("bankAgencyLabel") val bankAgencyLabel: String? = null,
    @JsonProperty("bankDescription") val bankDescription: String? = null,
    @JsonProperty("quantityOptions") val quantityOptions: List<QuantityOptionDTO>? = null,
    @JsonProperty("reasonOptions") val reasonOptions: List<ReasonOptionDTO>? = null,
    @JsonProperty("quantityOptionsLabel") val quantityOptionsLabel: String? = null,
    @JsonProperty("reasonOptionsLabel") val reasonOptionsLabel: String? = null,
    @JsonProperty("buttonLabel") val buttonLabel: String? = null,
    @JsonProperty("productObj") val productObj: ProductDTO? = null,
    @JsonProperty("bankOptions") val bankOptions: List<BankOptionsDTO>? = null,
    @JsonProperty("bankTitle") val bankTitle: String? = null,

    @JsonProperty("messageInstructions") val messageInstructions: List<String>?,
    @JsonProperty("messageTitle") val messageTitle: String?,
    @JsonProperty("buttonChatTitle") val buttonChatTitle: String?,
    @JsonProperty("buttonChatHref") val buttonChatHref: String?,
    @JsonProperty("buttonBackTitle") val buttonBackTitle: String?
)
