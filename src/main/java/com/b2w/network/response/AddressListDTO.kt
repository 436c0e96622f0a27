/*
 * Wraps the address list and a result block parsed from JSON, turning missing values into an empty
 * list and a ResultDTO built with three zeros.
 */
package com.b2w.network.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AddressListDTO(
        @JsonProperty("addresses")
        private val _address: List<AddressDTO>?,

        @JsonProperty("_result")
        private val _result: ResultDTO?
) {
    val address: List<AddressDTO>
        get() = _address ?: emptyList()

    val result: ResultDTO
        get() = _result ?: ResultDTO(0, 0, 0)
}
