/*
 * Jackson model for an analytics event: null fields are left out of the JSON and unknown
 * properties are skipped when reading.
 */
package com.b2w.droidwork.analytics.model

import com.b2w.droidwork.util.Brand
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class StreamsCollectorEvent(
    val id: String,
    val brand: Brand,
    val data: Map<String, Any?>,
    val references: Map<String, String>? = HashMap(),
    val source: String?
)
