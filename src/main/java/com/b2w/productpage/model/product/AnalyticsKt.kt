package com.b2w.productpage.model.product

import com.b2w.dto.model.analytics.AnalyticsDTO

/**
 * Maps AnalyticsDTO to Analytics; a null adobe or gaCustom becomes an empty map.
 */
fun AnalyticsDTO.asDomainModel(): Analytics {
    return Analytics(this.adobe ?: mapOf(), this.gaCustom ?: mapOf())
}
