/*
 * Holds the errorCode and message read from a JSON error response. Each one falls back to
 * UNKNOW_ERROR when it is absent.
 */
package com.b2w.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ErrorBody(
        @JsonProperty("errorCode") val errorCode: String = UNKNOW_ERROR,
        @JsonProperty("message") val message: String = UNKNOW_ERROR) {

    companion object {
        const val UNKNOW_ERROR = "UNKNOW_ERROR"

        /**
         * A null node, a missing path or a JSON null field each yield UNKNOW_ERROR for that field.
         */
        fun fromJson(jsonNode: JsonNode?): ErrorBody {
            val errorCode = jsonNode?.at("/errorCode")?.asText(UNKNOW_ERROR) ?: UNKNOW_ERROR
            val errorMessage = jsonNode?.at("/message")?.asText(UNKNOW_ERROR) ?: UNKNOW_ERROR

            return ErrorBody(errorCode, errorMessage)
        }
    }
}
