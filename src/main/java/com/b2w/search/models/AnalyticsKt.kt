/*
 * Maps AnalyticsDTO to Analytics, replacing a null adobe or gaCustom with an empty map.
 */
@file:JvmName("AnalyticsKt")

package com.b2w.search.models

import com.b2w.dto.model.analytics.AnalyticsDTO

fun AnalyticsDTO.asDomainModel(): Analytics {
    return Analytics(
        adobe = adobe ?: mapOf(),
        ga = gaCustom ?: mapOf()
    )
}
