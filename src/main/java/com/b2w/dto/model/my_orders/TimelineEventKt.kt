/*
 * Index helpers for a timeline list: index 0 counts as the current event and the last index as the
 * latest.
 */
package com.b2w.dto.model.my_orders

fun List<TimelineEvent>.isLatestEvent(index: Int): Boolean = index == size.minus(1)

fun isCurrentEvent(index: Int): Boolean = index == 0
