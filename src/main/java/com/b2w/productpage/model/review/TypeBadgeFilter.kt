/*
 * A filter option holding an id, an Int name and a selection state.
 */
package com.b2w.productpage.model.review

data class TypeBadgeFilter(
    val id: String = "",
    val name: Int = 0,
    val selected: Boolean = false
)
