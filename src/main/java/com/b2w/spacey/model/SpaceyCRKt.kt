package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyCRDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * A null DTO id is replaced by getRandomId(). Type and state keep their defaults.
 */
fun SpaceyCRDTO.asDomainModel(): SpaceyCR =
    SpaceyCR(
        id = this.id.takeIf { it != null } ?: getRandomId(),
        crTitle = crTitle,
        crSubTitle = crSubTitle,
        keepVisibleWithLoggedUser = keepVisibleWithLoggedUser,
        url = url,
        eventId = eventId,
        eventName = eventName,
        brand = brand,
        origin = origin,
        opt = opt,
        event = event,
        sendEmail = sendEmail
    )
