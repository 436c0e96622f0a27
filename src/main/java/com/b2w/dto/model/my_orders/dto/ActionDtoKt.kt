/*
 * Maps ActionDTO values to Action domain objects, either one at a time or as a list that keeps the
 * input order and length.
 */
package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Action

/**
 * Every field is copied unchanged.
 */
fun ActionDTO.asDomainModel(): Action = Action(
        id = id,
        name = name,
        href = href,
        style = style,
        copyText = copyText
)

fun List<ActionDTO>.asDomainModel(): List<Action> {
    return map {
        it.asDomainModel()
    }
}
