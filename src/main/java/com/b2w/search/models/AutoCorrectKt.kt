/*
 * Copies correctedTerm into searchedTerm, and a null link becomes an empty string.
 */
@file:JvmName("AutoCorrectKt")

package com.b2w.search.models

import com.b2w.dto.model.search.AutoCorrectDTO

fun AutoCorrectDTO.asDomainModel(): AutoCorrect {
    return AutoCorrect(
        searchedTerm = correctedTerm,
        link = link.orEmpty()
    )
}
