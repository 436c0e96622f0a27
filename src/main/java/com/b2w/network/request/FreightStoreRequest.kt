/*
 * Identifies a store by its API id and type, with an optional recipient, for the freight body.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A null recipient is left out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FreightStoreRequest(
    @get:JsonProperty("storeApiId") val storeApiId: String,
    @get:JsonProperty("type") val type: String,
    @get:JsonProperty("recipient") val recipient: Recipient? = null,
)
