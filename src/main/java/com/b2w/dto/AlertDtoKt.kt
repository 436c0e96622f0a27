/*
 * Maps alert DTOs to domain alerts, keeping message and level and dropping the link.
 */
@file:JvmName("AlertDtoKt")

package com.b2w.dto

import com.b2w.dto.model.my_orders.Alert

fun List<AlertDTO>.asDomainModel(): List<Alert> {
    return map {
        Alert(it.message, it.level)
    }
}
