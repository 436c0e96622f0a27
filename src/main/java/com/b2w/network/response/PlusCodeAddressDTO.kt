/*
 * Holds a location read from a JSON response: address parts, coordinates, global and local plus
 * codes, and an acceptance flag. Getters turn missing text into empty strings and a missing flag
 * into true.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlusCodeAddressDTO (
    @JsonProperty("address") private val _address: String?,
    @JsonProperty("city") private val _city: String?,
    @JsonProperty("globalCode") private val _globalCode: String?,
    @JsonProperty("latitude") private val _latitude: Double,
    @JsonProperty("localCode") private val _localCode: String?,
    @JsonProperty("longitude") private val _longitude: Double,
    @JsonProperty("state") private val _state: String?,
    @JsonProperty("zipCode") private val _zipCode: String?,
    @JsonProperty("neighborhood") private val _neighborhood: String?,
    @JsonProperty("pluscodeAccepted") private val _pluscodeAccepted: Boolean?
) {
    val address: String get() = _address ?: ""
    val city: String get() = _city ?: ""
    /**
     * Both code fields pass through as null when absent, unlike the address text fields, which
     * default to empty strings.
     */
    val globalCode: String? get() = _globalCode
    val latitude: Double get() = _latitude
    val localCode: String? get() = _localCode
    val longitude: Double get() = _longitude
    val state: String get() = _state ?: ""
    val zipCode: String get() = _zipCode ?: ""
    val neighborhood: String get() = _neighborhood ?: ""
    /**
     * A missing or null pluscodeAccepted counts as accepted. For example, a response without the
     * key yields true, and only an explicit false yields false.
     */
    val pluscodeAccepted: Boolean get() = _pluscodeAccepted ?: true
}
