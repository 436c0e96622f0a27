/*
 * Maps the DTO, converting the ad modal only when present and leaving it null otherwise.
 */
package com.b2w.home.model

import com.b2w.dto.model.home.ExtraComponentsDTO

fun ExtraComponentsDTO.asDomainModel(): ExtraComponents {
    return ExtraComponents(
        adsModal = adsModal?.asDomainModel()
    )
}
