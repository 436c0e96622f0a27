/*
 * Copies both stage counts unchanged into the domain Progress model.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Progress

fun ProgressDTO.asDomainModel(): Progress = Progress(
        actualStage = actualStage,
        stagesQuantity = stagesQuantity
)
