/*
 * Jackson-bound seller profile with optional loyalty data and badges; unknown JSON fields are
 * ignored. Only name and newSeller lack a default value, while the other five properties default
 * to null.
 */
package com.b2w.dto.model.productPage

import com.b2w.dto.model.npl.BadgeDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SellerLoyaltyDTO (
    @JsonProperty("name")
    val name: String,

    @JsonProperty("address")
    val address: String? = null,

    @JsonProperty("image")
    val image: String? = null,

    @JsonProperty("salesRange")
    val salesRange: String? = null,

    @JsonProperty("loyalty")
    val loyalty: LoyaltyDTO? = null,

    @JsonProperty("badges")
    val badges: List<BadgeDTO>? = null,

    @JsonProperty("newSeller")
    val newSeller: Boolean,
)
