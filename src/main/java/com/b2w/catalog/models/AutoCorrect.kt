/*
 * Maps an autocorrect DTO to its corrected term and a link, with a null link becoming empty.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.search.AutoCorrectDTO

data class AutoCorrect(val searchedTerm: String, val link: String)

internal fun AutoCorrectDTO.asDomainModel() = AutoCorrect(correctedTerm, link.orEmpty())
