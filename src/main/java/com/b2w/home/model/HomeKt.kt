/*
 * Maps the home DTO to the domain model, converting each component and the extras; null lists and
 * entries stay null.
 */
package com.b2w.home.model

import com.b2w.dto.model.home.HomeDTO
import com.b2w.spacey.model.asDomainModel

fun HomeDTO.asDomainModel(): Home {
    return Home(
        spacey = spacey?.map { it?.asDomainModel() },
        userSegment = userSegment,
        userSegmentIds = userSegmentIds,
        extraComponents = extraComponents?.asDomainModel()
    )
}
