/*
 * Maps a ContextSearchDTO to a ContextSearch, copying its placeholder and filter text unchanged.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.search.ContextSearchDTO

fun ContextSearchDTO.asDomainModel(): ContextSearch {
    return ContextSearch(
        enabledPlaceholder = this.enabledPlaceholder,
        filterText = this.filterText
    )
}
