/*
 * Converts AlertDTO values, singly or as a list, into Alert domain objects field by field.
 */
@file:JvmName("AlertDTOKt")

package com.b2w.network.response

import com.b2w.network.model.Alert

fun AlertDTO.asDomainModel(): Alert {
    return Alert(message, level, code)
}

fun List<AlertDTO>.asDomainModel(): List<Alert> {
    return map { Alert(it.message, it.level, it.code) }
}
