/*
 * Carries a store's open flag, descriptive strings, deeplink and schedules as read from JSON, with
 * every property declared non-null and exposed directly.
 */
package com.b2w.network.response

import com.b2w.network.response.store.SchedulesDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class StoreCartDTO(

    @JsonProperty("open") val open: Boolean,
    @JsonProperty("category") val category: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("deeplink") val deeplink: String,
    @JsonProperty("schedules") val schedules: SchedulesDTO
)
