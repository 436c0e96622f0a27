/*
 * Holds two string-keyed analytics maps, and the DTO mapper turns a null map into an empty one.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.analytics.AnalyticsDTO

data class Analytics(
    val adobe: Map<String, String>,
    val ga: Map<String, String>
)

internal fun AnalyticsDTO.asDomainModel() =
    Analytics(adobe ?: emptyMap(), gaCustom ?: emptyMap())
