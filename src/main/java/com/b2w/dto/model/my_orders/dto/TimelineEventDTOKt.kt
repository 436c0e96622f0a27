/*
 * Converts event DTOs to domain TimelineEvent objects in order; a missing button stays null.
 */
@file:JvmName("TimelineEventDTOKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.TimelineEvent

fun List<TimelineEventDTO>.asDomainModel(): List<TimelineEvent> = map {
    TimelineEvent(
        it.icon,
        it.title,
        it.description,
        it.date,
        it.button?.asDomainModel()
    )
}
