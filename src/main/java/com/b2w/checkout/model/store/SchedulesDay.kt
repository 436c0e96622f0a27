/*
 * Holds start and end as plain strings, and nothing checks their format or order.
 */
package com.b2w.checkout.model.store

data class SchedulesDay(val start: String, val end: String)
