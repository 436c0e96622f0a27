/*
 * Serializes a StoreFreightProduct into an org.json JSONObject whose keys match the property names
 * exactly.
 */
@file:JvmName("StoreFreightProductKt")

package com.b2w.dto.model.store

import org.json.JSONObject

fun StoreFreightProduct.toJSONObject(): JSONObject {
    return JSONObject().apply {
        put("sku", sku)
        put("storeId", storeId)
        put("sellerStoreId", sellerStoreId)
        put("quantity", quantity)
    }
}
