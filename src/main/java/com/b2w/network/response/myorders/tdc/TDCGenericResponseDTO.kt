/*
 * Wraps a JSON "result" array whose elements map to type T, and ignores any other keys.
 */
package com.b2w.network.response.myorders.tdc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class TDCGenericResponseDTO<T>(
    @JsonProperty("result")
    val result: List<T> = emptyList()
)
