/*
 * Maps a SortFilterDTO to a SortFilter, turning each null string into an empty string and a null
 * selected into false.
 */
@file:JvmName("SortFilterKt")

package com.b2w.dto.model.search.filter

import com.b2w.dto.model.search.filter.dto.SortFilterDTO

fun SortFilterDTO.asDomainModel(): SortFilter{
    return SortFilter(
        title = this.title?: "",
        value = this.value?: "",
        link = this.link?: "",
        selected = this.selected?: false,
    )
}
