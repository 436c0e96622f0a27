/*
 * Maps a selector DTO to the domain model. isSingleOption is true when exactly one option exists,
 * and the selection is the first selected option, or null.
 */
@file:JvmName("SelectorOptionKt")

package com.b2w.droidwork.model.sku

import com.b2w.dto.model.productPage.SelectorOptionDTO

fun SelectorOptionDTO.asDomainModel(): SelectorOption {
    val domainOptions = options.map { dto -> dto.asDomainModel() }
    return SelectorOption(
        value,
        domainOptions,
        domainOptions.size == 1,
        domainOptions.firstOrNull { it.selected }
    )
}
