/*
 * Holds the JSON body that pairs a scheduled delivery and a freight option id with an optional
 * store.
 */
package com.b2w.network.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown input keys are ignored, and a null store is left out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class FreightBodyDTO(
    @get:JsonProperty("scheduledDelivery") val scheduledDelivery: ScheduledDeliveryDTO,
    @get:JsonProperty("optionId") val optionId: String,
    @get:JsonProperty("store") val store: FreightStoreRequest? = null
)
