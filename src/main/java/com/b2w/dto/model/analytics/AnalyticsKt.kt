@file:JvmName("AnalyticsKt")

package com.b2w.dto.model.analytics

/**
 * create [Analytics] model from [AnalyticsDTO]
 */
fun AnalyticsDTO.asDomainModel(): Analytics =
    Analytics(
        adobe ?: emptyMap(),
        gaCustom ?: emptyMap()
    )
