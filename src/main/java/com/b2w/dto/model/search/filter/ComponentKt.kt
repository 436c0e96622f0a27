/*
 * Maps a component DTO to the domain Component. When the DTO or its type is null or empty, it uses
 * fixed defaults chosen by aggregation id instead.
 */
package com.b2w.dto.model.search.filter

import com.b2w.dto.model.search.filter.dto.ComponentDTO

fun ComponentDTO?.asDomainModel(aggregationId: String): Component {
    return this?.let {
        if (it?.type.isNullOrEmpty()) {
            getComponentsMock(aggregationId)
        } else {
            // An unrecognized type becomes SELECT.
            val type = ComponentType.fromString(it.type)
            // Selection and range are read through nullable chains, so a missing option type
            // passes null to SelectionType.fromString and leaves the range null.
            val optionType = OptionType(SelectionType.fromString(it.optionType?.selection).value, it.optionType?.range?.asDomainModel())
            Component(type.value, optionType)
        }
    } ?: getComponentsMock(aggregationId)
}

fun getComponentsMock(aggregationId: String): Component {
    // For example, "avaliacao" gives rating with multi selection, and any unlisted id gives select
    // with multi.
    return when (aggregationId) {
        //aplicar select para categoria
        "categoria" -> {
            Component(ComponentType.SELECT.value, OptionType(SelectionType.SINGLE.value))
        }
        "amundo", "condicao", "delivery_type", "one_day_delivery", "descontos", "preco_salesolutions" -> {
            Component(ComponentType.TOGGLE.value, OptionType(SelectionType.MULTI.value))
        }
        "avaliacao" -> {
            Component(ComponentType.RATING.value, OptionType(SelectionType.MULTI.value))
        }
        else -> {
            Component(ComponentType.SELECT.value, OptionType(SelectionType.MULTI.value))
        }
    }
}
