/*
 * Describes one product entry read from product JSON, with nested Sku, Stamps, PriceHeadline and
 * Prime objects. Non-nullable fields such as prodId, sku and images must always be present, while
 * nullable fields such as price and the partner details are optional. Each field maps to the
 * same-named JSON key, except priceHeadLine, which reads the key priceHeadline.
 */
package com.b2w.dto.model.b2wapi.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown incoming keys are ignored, but unlike the other types here there is no JsonInclude rule,
 * so nullable fields are written as null instead of being omitted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductCell
(

    @JsonProperty("prodId")
    val prodId: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("isHardCover")
    val isHardCover: Boolean,
    @JsonProperty("image")
    val image: String,
    @JsonProperty("images")
    val images: List<String>,
    @JsonProperty("rating")
    val rating: Double,
    @JsonProperty("numReviews")
    val numReviews: Int,
    @JsonProperty("sku")
    val sku: Sku,
    @JsonProperty("stock")
    val stock: Boolean,
    @JsonProperty("stamps")
    val stamps: Stamps?,
    @JsonProperty("productSku")
    val productSku: String?,
    @JsonProperty("partnerId")
    val partnerId: String?,
    @JsonProperty("partnerName")
    val partnerName: String?,
    @JsonProperty("price")
    val price: String?,
    @JsonProperty("conditions")
    val conditions: List<String>?,
    @JsonProperty("priceHeadline")
    val priceHeadLine: PriceHeadline?,
    @JsonProperty("isInternationalProduct")
    val isInternationalProduct: Boolean,
    @JsonProperty("installment")
    val installment: String?,
    @JsonProperty("prime")
    val prime: Prime?,
    @JsonProperty("discountBadgeText")
    val discountBadgeText: String?,
    @JsonProperty("launchingAt")
    val launchingAt: String?

)
