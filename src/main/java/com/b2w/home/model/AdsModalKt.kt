/*
 * Copies each field of the ad modal DTO one-to-one into the domain model, with no conversion or
 * defaults.
 */
package com.b2w.home.model

import com.b2w.dto.model.home.AdsModalDTO

fun AdsModalDTO.asDomainModel(): AdsModal {
    return AdsModal(
        id = id,
        type = type,
        campaignName = campaignName,
        expirationDays = expirationDays,
        height = height,
        width = width,
        image = image,
        link = link
    )
}
