/*
 * Maps a ClickTrackingDTO to a ClickTracking by copying only its tracking URL.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.productPage.dto.recommendation.ClickTrackingDTO

fun ClickTrackingDTO.asDomainModel(): ClickTracking = ClickTracking(trackingUrl)
