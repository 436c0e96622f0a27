/*
 * Toggle domain model plus a mapper from ToggleDTO that turns a null selected into false.
 */
package com.b2w.catalog.models

import com.b2w.dto.model.search.ToggleDTO

data class Toggle(
    val id: String?,
    val name: String?,
    val image: String?,
    val link: String?,
    val selected: Boolean = false
)

//region Mapper Functions
internal fun ToggleDTO.asDomainModel() = Toggle(
    id,
    name,
    image,
    link,
    selected ?: false
)
//endregion
