/*
 * Describes one payment option parsed by Jackson into private nullable fields. Public getters
 * replace a missing id, name, total, usesBalance or enabled with a default, and pass every other
 * field through as nullable. Unknown JSON keys are ignored.
 */
package com.b2w.network.response.payment

import com.b2w.network.response.red.DialogDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OptionDTO(
    @JsonProperty("id") private val _id: String?,
    @JsonProperty("name") private val _name: String?,
    @JsonProperty("text") private val _text: String?,
    @JsonProperty("input") private val _input: String?,
    @JsonProperty("total") private val _total: Double?,
    @JsonProperty("ameCreditCardId") private val _ameCreditCardId: String?,
    @JsonProperty("paymentOptionId") private val _paymentOptionId: String?,
    @JsonProperty("deeplink") private val _deeplink: String?,
    @JsonProperty("usesBalance") private val _usesBalance: Boolean?,
    @JsonProperty("icon") private val _icon: String?,
    @JsonProperty("creditCardId") private val _creditCardId: String?,
    @JsonProperty("enabled") private val _enabled: Boolean?,
    @JsonProperty("additionalInfo") private val _additionalInfo: String?,
    @JsonProperty("additionalInfoDialog") private val _additionalInfoDialog: DialogDTO?
) {
    /**
     * A missing id or name reads as an empty string, so callers get a non-null String.
     */
    val id get() = _id.orEmpty()
    val name get() = _name.orEmpty()
    val text get() = _text
    val input get() = _input
    /**
     * An absent total reads as 0.0, which cannot be told apart from a real zero total.
     */
    val total get() = _total ?: 0.0
    val ameCreditCardId get() = _ameCreditCardId
    val paymentOptionId get() = _paymentOptionId
    val deeplink get() = _deeplink
    val usesBalance get() = _usesBalance ?: false
    val icon get() = _icon
    val creditCardId get() = _creditCardId
    /**
     * Unlike usesBalance, a missing enabled flag defaults to true, so an option counts as enabled
     * unless the JSON sends false.
     */
    val enabled get() = _enabled ?: true
    val additionalInfo get() = _additionalInfo
    val additionalInfoDialog get() = _additionalInfoDialog
}
