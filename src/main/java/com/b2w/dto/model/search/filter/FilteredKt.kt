/*
 * Maps a FilteredDTO to the Filtered model so no nullable field reaches it: null text becomes
 * empty and a null flag becomes false.
 */
@file:JvmName("FilteredKt")

package com.b2w.dto.model.search.filter

import com.b2w.dto.model.search.filter.dto.FilteredDTO

fun FilteredDTO.asDomainModel(): Filtered {
    return Filtered(
        title = title.orEmpty(),
        value = value.orEmpty(),
        aggregationsLink = aggregationsLink.orEmpty(),
        link = link.orEmpty(),
        filtered = filtered ?: false
    )
}
