/*
 * Describes a freight request for one SKU, condition, quantity and store, and can turn itself into
 * an org.json object.
 */
package com.b2w.dto.model.productPage

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import org.json.JSONException
import org.json.JSONObject

data class FreightRequest(
    val sku: String,
    val condition: String,
    val quantity: Int,
    val storeId: String
) {

    @Throws(JsonProcessingException::class, JSONException::class)
    fun toJSONObject(): JSONObject {
        // Jackson writes the object to a string and org.json parses it back, so either step may
        // throw.
        val mapper = ObjectMapper()
        val json = mapper.writeValueAsString(this)
        return JSONObject(json)
    }
}
