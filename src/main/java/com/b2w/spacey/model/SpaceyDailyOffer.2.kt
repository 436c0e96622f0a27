package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyDailyOfferDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * A missing id gets a random one; nullable text fields become empty strings, never null.
 */
fun SpaceyDailyOfferDTO.asDomainModel() = SpaceyDailyOffer(
    id = id ?: getRandomId(),
    position = position.orEmpty(),
    type = type,
    mainText = mainText.orEmpty(),
    subtitle = subtitle.orEmpty(),
    timerText = timerText.orEmpty(),
    startDate = startDate.orEmpty(),
    finalDate = finalDate.orEmpty(),
    items = items.map { it.asDomainModel() },
    debugInfo = debugInfo.orEmpty()
)
