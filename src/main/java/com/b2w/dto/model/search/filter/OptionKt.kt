/*
 * Maps an OptionsDTO to an Option: filtered becomes selected, count becomes totalFiltered, and
 * isRating keeps its default of false.
 */
@file:JvmName("OptionKt")

package com.b2w.dto.model.search.filter

import com.b2w.dto.model.search.filter.dto.OptionsDTO

fun OptionsDTO.asDomainModel(): Option{
    return Option(
        title = this.title,
        value = this.value,
        selected = this.filtered,
        totalFiltered = this.count,
        aggregationsLink = this.aggregationsLink,
        link = this.link
    )
}
