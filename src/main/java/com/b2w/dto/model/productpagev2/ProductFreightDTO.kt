/*
 * Holds one freight item's SKU, condition, quantity and store id, serialized by Gson under keys
 * matching the property names.
 */
package com.b2w.dto.model.productpagev2

import com.google.gson.annotations.SerializedName

data class ProductFreightDTO(
    @SerializedName("sku")
    val sku: String,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("storeId")
    val storeId: String
)
