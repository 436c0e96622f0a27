/*
 * Maps a timeline to its domain form; a null event list stays null, not empty.
 */
@file:JvmName("TimelineDTOKt")

package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Timeline

fun TimelineDTO.asDomainModel(): Timeline = Timeline(events?.asDomainModel())
