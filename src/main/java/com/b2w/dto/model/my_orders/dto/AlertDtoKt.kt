/*
 * Maps each AlertDTO to a domain Alert, in order, keeping message and level.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Alert

fun List<AlertDTO>.asDomainModel(): List<Alert> {
    return this.map {
        Alert(it.message, it.level)
    }
}
