/*
 * Describes one service option on a cart line as read from JSON. Only id and optionId are
 * required. Both SKUs, both prices and the status stay null when absent. Unknown JSON fields are
 * ignored.
 */
package com.b2w.dto.model.b2wapi.cart

import com.b2w.dto.model.Money
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class CartServiceOptionBFF(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("optionId")
    val optionId: String,
    @JsonProperty("serviceSku")
    val serviceSku: String? = null,
    @JsonProperty("productSku")
    val productSku: String? = null,
    @JsonProperty("unitSalesPrice")
    val unitSalesPrice: Money? = null,
    @JsonProperty("salesPrice")
    val salesPrice: Money? = null,
    @JsonProperty("status")
    val status: String? = null
) : Serializable
