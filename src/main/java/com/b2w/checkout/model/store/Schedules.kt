/*
 * Holds one SchedulesDay per weekday, and all seven are required, so no day can be missing.
 */
package com.b2w.checkout.model.store

data class Schedules(
    val monday: SchedulesDay,
    val tuesday: SchedulesDay,
    val wednesday: SchedulesDay,
    val thursday: SchedulesDay,
    val friday: SchedulesDay,
    val saturday: SchedulesDay,
    val sunday: SchedulesDay
)
