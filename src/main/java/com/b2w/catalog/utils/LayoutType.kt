/*
 * The two product listing layouts, a single-column list or a grid.
 */
package com.b2w.catalog.utils

enum class LayoutType {
    LIST,
    GRID
}
