/*
 * Holds one address record that Jackson reads from JSON: each JSON key fills a private nullable
 * constructor field, and a public read-only getter exposes it. The getters turn null text into an
 * empty string and a null flag into false, so callers get plain non-null values. The exceptions
 * are alerts and creationDate, which stay nullable.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressDTO(
        @JsonProperty("id")
        private val _id: String?,

        @JsonProperty("available")
        private val _available: Boolean?,

        @JsonProperty("name")
        private val _name: String?,

        @JsonProperty("recipientName")
        private val _recipientName: String?,

        @JsonProperty("street")
        private val _street: String?,

        @JsonProperty("address")
        private val _address: String?,

        @JsonProperty("number")
        private val _number: String?,

        @JsonProperty("additionalInfo")
        private val _additionalInfo: String?,

        @JsonProperty("reference")
        private val _reference: String?,

        @JsonProperty("neighborhood")
        private val _neighborhood: String?,

        @JsonProperty("city")
        private val _city: String?,

        @JsonProperty("state")
        private val _state: String?,

        @JsonProperty("zipCode")
        private val _zipCode: String?,

        @JsonProperty("alerts")
        private val _alerts: List<AlertsDTO>?,

        @JsonProperty("main")
        private val _main: Boolean?,

        @JsonProperty("creationDate")
        private val _creationDate: String?
) {
    val id: String
        get() = _id ?: ""

    /**
     * A missing or null available flag reads as false, the same default that main uses.
     */
    val available: Boolean
        get() = _available ?: false

    val name: String
        get() = _name ?: ""

    val recipientName: String
        get() = _recipientName ?: ""

    val street: String
        get() = _street ?: ""

    val address: String
        get() = _address ?: ""

    val number: String
        get() = _number ?: ""

    val additionalInfo: String
        get() = _additionalInfo ?: ""

    val reference: String
        get() = _reference ?: ""

    val neighborhood: String
        get() = _neighborhood ?: ""

    val city: String
        get() = _city ?: ""

    val state: String
        get() = _state ?: ""

    val zipCode: String
        get() = _zipCode ?: ""

    /**
     * Unlike the text getters, alerts passes null through, so callers must handle both null and an
     * empty list.
     */
    val alerts: List<AlertsDTO>?
        get() = _alerts

    val main: Boolean
        get() = _main ?: false

    val creationDate: String?
        get() = _creationDate

}
