/*
 * Maps a user's full address from JSON: street, number, complement, neighborhood, city, state,
 * coordinates, id, a list of AddressRestrictions and a delivery-block flag.
 */
package com.b2w.dto.model.productPage.dto.pickorship

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Number, latitude and longitude are all typed Double, so the street number is held as a decimal;
 * unrecognised JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserFullAddressDTO(
    @JsonProperty("address")
    val address : String,
    @JsonProperty("restrictions")
    val restrictions : List<AddressRestrictions>,
    @JsonProperty("number")
    val number : Double,
    @JsonProperty("city")
    val city : String,
    @JsonProperty("longitude")
    val longitude : Double,
    @JsonProperty("state")
    val state : String,
    @JsonProperty("id")
    val id : String,
    @JsonProperty("complement")
    val complement : String,
    @JsonProperty("latitude")
    val latitude : Double,
    @JsonProperty("neighborhood")
    val neighborhood : String,
    @JsonProperty("blockDelivery")
    val blockDelivery : Boolean,
)
