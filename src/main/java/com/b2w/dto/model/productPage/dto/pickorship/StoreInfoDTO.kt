/*
 * Describes one store, with its name, open flag, address text and image string, each bound to a
 * JSON key of the same name.
 */
package com.b2w.dto.model.productPage.dto.pickorship

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreInfoDTO(
    @JsonProperty("name")
    val name : String,
    @JsonProperty("open")
    val open : Boolean,
    @JsonProperty("address")
    val address : String,
    @JsonProperty("image")
    val image : String
)
