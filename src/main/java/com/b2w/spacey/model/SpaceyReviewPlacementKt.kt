/*
 * Maps a review placement DTO, generating an id when it is absent.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyReviewPlacementDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * Cards and state are not passed, so they keep their defaults.
 */
fun SpaceyReviewPlacementDTO.asDomainModel(): SpaceyReviewPlacement {
    return SpaceyReviewPlacement(
        id = this.id ?: getRandomId(),
        type = this.type,
        crmKey = this.crmKey,
        title = this.title
    )
}
