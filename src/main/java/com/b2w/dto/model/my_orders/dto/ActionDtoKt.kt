package com.b2w.dto.model.my_orders.dto

import com.b2w.dto.model.my_orders.Action

/**
 * The JSON href becomes url. The other fields are copied unchanged.
 */
fun ActionDTO.asDomainModel(): Action = Action(
        id = id,
        name = name,
        url = href,
        style = style,
        copyText = copyText
)

fun List<ActionDTO>.asDomainModel(): List<Action> {
    return map {
        it.asDomainModel()
    }
}
