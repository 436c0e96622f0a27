/*
 * Converts a grid DTO into a container component that holds its child components, a column count
 * and the inner-margin flags.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyGridDTO
import com.b2w.dto.model.spaceyV2.getRandomId

/**
 * A null item list becomes empty, and null entries or components without a domain model are
 * dropped.
 */
fun SpaceyGridDTO.asDomainModel() = SpaceyGrid(
    id = id ?: getRandomId(),
    columns = columns,
    items = items?.mapNotNull { it?.asDomainModel() } ?: emptyList(),
    margins = SpaceyGrid.GridMargins(
        innerHorizontalMargin = innerHorizontalMargin,
        innerVerticalMargin = innerVerticalMargin
    ),
    debugInfo = debugInfo.orEmpty()
)

data class SpaceyGrid(
    override val id: String,
    override val type: String = "Grid",
    val columns: Int,
    override val items: List<SpaceyComponent>,
    val margins: GridMargins,
    val debugInfo: String
) : SpaceyComponent, SpaceyContainer {
    // These are only on/off flags with no sizes; both default to false, but the DTO mapping always
    // passes its own values.
    class GridMargins(
        val innerHorizontalMargin: Boolean = false,
        val innerVerticalMargin: Boolean = false
    )
}
