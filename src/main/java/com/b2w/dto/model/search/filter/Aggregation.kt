/*
 * Holds one filter group with its options; Parcelize generates its Parcelable code, and selected
 * stays mutable.
 */
package com.b2w.dto.model.search.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Aggregation(
    val id: String,
    val title: String,
    val type: String,
    var selected: Boolean = false,
    val selectionType: String,
    val options: List<Option> = mutableListOf()
) : Parcelable
