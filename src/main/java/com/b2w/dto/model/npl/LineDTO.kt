/*
 * Represents one cart line bound from JSON, with product and SKU ids, a quantity and its maximum,
 * a display name and image, and nested price and SKU details.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LineDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("productId")
    val productId: String,
    @JsonProperty("quantity")
    val quantity: Int,
    @JsonProperty("maxQuantity")
    val maxQuantity: Int,
    @JsonProperty("skuId")
    val skuId: String,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("skus")
    val skuList: List<NPLCartLineSkuDTO>?,
    @JsonProperty("price")
    val price: NPLCartLinePriceDTO,
    @JsonProperty("unitSalesPrice")
    val unitSalesPrice: String?,
    @JsonProperty("_link")
    val link: String?
)
