/*
 * Holds an ETA message, the etaInHour flag and an optional date string.
 */
package com.b2w.dto.model.my_orders

data class Eta(
    val message: String,
    val etaInHour: Boolean,
    val date: String?
)
