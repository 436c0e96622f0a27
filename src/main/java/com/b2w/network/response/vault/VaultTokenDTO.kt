/*
 * Jackson maps a vault token JSON response into this data class and ignores undeclared keys, while
 * each public getter below wraps exactly one private constructor field.
 */
package com.b2w.network.response.vault

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/*
 * Nullable JSON fields are stored privately; the public getters return an
 * empty string (or false) when a value is missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VaultTokenDTO(
    @param:JsonProperty("token") private val _token: String?,
    @param:JsonProperty("status") private val _status: String?,
    @param:JsonProperty("holderName") private val _holderName: String?,
    @param:JsonProperty("maskedPan") private val _maskedPan: String?,
    @param:JsonProperty("brand") private val _brand: String?,
    @param:JsonProperty("customerId") private val _customerId: String?,
    @param:JsonProperty("keep") private val _keep: Boolean?,
    @param:JsonProperty("createdAt") private val _createdAt: String?,
    @param:JsonProperty("expiryMonth") private val _expiryMonth: String?,
    @param:JsonProperty("expiryYear") private val _expiryYear: String?,
    @param:JsonProperty("hash") private val _hash: String?,
    @param:JsonProperty("origin") private val _origin: String?,
) {
    /**
     * An empty token cannot be told apart from a missing one, since both read as an empty string.
     */
    val token: String get() = _token.orEmpty()
    val status: String get() = _status.orEmpty()
    val holderName: String get() = _holderName.orEmpty()
    val maskedPan: String get() = _maskedPan.orEmpty()
    val brand: String get() = _brand.orEmpty()
    val customerId: String get() = _customerId.orEmpty()
    /**
     * A missing keep flag and an explicit false both read as false, so only a JSON true yields
     * true.
     */
    val keep: Boolean get() = _keep == true
    val createdAt: String get() = _createdAt.orEmpty()
    /**
     * Expiry month and year stay strings, so any leading zero in the JSON value is kept as given.
     */
    val expiryMonth: String get() = _expiryMonth.orEmpty()
    val expiryYear: String get() = _expiryYear.orEmpty()
    val hash: String get() = _hash.orEmpty()
    val origin: String get() = _origin.orEmpty()
}
