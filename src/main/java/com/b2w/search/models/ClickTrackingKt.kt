/*
 * Copies trackingUrl from ClickTrackingDTO into a new ClickTracking unchanged.
 */
@file:JvmName("ClickTrackingKt")

package com.b2w.search.models

import com.b2w.dto.model.productPage.dto.recommendation.ClickTrackingDTO

fun ClickTrackingDTO.asDomainModel(): ClickTracking {
    return ClickTracking(
        trackingUrl = trackingUrl
    )
}
