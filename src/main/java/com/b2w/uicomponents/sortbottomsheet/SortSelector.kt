/*
 * Holds one sort option, and the mutable selected flag drives the row's checked state.
 */
package com.b2w.uicomponents.sortbottomsheet

data class SortSelector(
        val title: String,
        val value: String,
        val link: String,
        var selected: Boolean = false,
)
