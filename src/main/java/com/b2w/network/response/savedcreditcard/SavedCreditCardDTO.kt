/*
 * Maps one saved credit card from JSON through Jackson, ignoring unknown keys, and exposes each
 * nullable raw field through a non-null getter: strings and the alert list fall back to empty,
 * flags fall back to false, and the security length falls back to a negative marker. Because this
 * is a plain class and not a data class, two instances compare equal only by identity.
 */
package com.b2w.network.response.savedcreditcard

import com.b2w.network.response.AlertsDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class SavedCreditCardDTO(
    @JsonProperty("alerts")
    private val _alerts: List<AlertsDTO>?,
    @JsonProperty("billingId")
    private val _billingId: String?,
    @JsonProperty("bin")
    private val _bin: String?,
    @JsonProperty("brand")
    private val _brand: String?,
    @JsonProperty("cardHash")
    private val _cardHash: String?,
    @JsonProperty("expirationDate")
    private val _expirationDate: String?,
    @JsonProperty("expired")
    private val _isExpired: Boolean?,
    @JsonProperty("id")
    private val _id: String?,
    @JsonProperty("main")
    private val _main: Boolean?,
    @JsonProperty("number")
    private val _number: String?,
    @JsonProperty("paymentOptionId")
    private val _paymentOptionId: String?,
    @JsonProperty("holderName")
    private val _holderName: String?,
    @JsonProperty("securityLength")
    private val _securityLength: Int?,
    @JsonProperty("tokenVault")
    private val _tokenVault: String?
) {

    /**
     * Each getter reads its backing field again on every access rather than caching it; the fields
     * are immutable, so the result never changes.
     */
    val alerts: List<AlertsDTO>
        get() = _alerts.orEmpty()

    val billingId: String
        get() = _billingId.orEmpty()

    val bin: String
        get() = _bin.orEmpty()

    val brand: String
        get() = _brand.orEmpty()

    val cardHash: String
        get() = _cardHash.orEmpty()

    val expirationDate: String
        get() = _expirationDate.orEmpty()

    /**
     * Fed by the JSON key "expired"; a missing value reads as not expired.
     */
    val isExpired: Boolean
        get() = _isExpired ?: false

    val holderName: String
        get() = _holderName.orEmpty()

    val id: String
        get() = _id.orEmpty()

    val main: Boolean
        get() = _main ?: false

    val number: String
        get() = _number.orEmpty()

    val paymentOptionId: String
        get() = _paymentOptionId.orEmpty()

    /**
     * A missing length yields -1, which no real length can be, so callers can tell it apart from a
     * value the server sent.
     */
    val securityLength: Int
        get() = _securityLength ?: SECURITY_LENGTH_DEFAULT_VALUE

    val tokenVault: String
        get() = _tokenVault.orEmpty()

    companion object {
        private const val SECURITY_LENGTH_DEFAULT_VALUE = -1
    }
}
