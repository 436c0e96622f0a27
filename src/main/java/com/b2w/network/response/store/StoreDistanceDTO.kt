/*
 * Holds a store's distance as two JSON-bound strings, unit and value; StoreDTO builds one with
 * both empty when distance is absent.
 */
package com.b2w.network.response.store

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreDistanceDTO(
    @JsonProperty("unit") private val _unit: String,
    @JsonProperty("value") private val _value: String
) {
  val unit: String
    get() = _unit

  val value: String
    get() = _value
}
