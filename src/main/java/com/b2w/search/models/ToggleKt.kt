/*
 * Converts a ToggleDTO into the domain Toggle, copying fields and turning a null selected into
 * false.
 */
package com.b2w.search.models

import com.b2w.dto.model.search.ToggleDTO

fun ToggleDTO.asDomainModel() = Toggle(
        id = this.id,
        name = this.name,
        image = this.image,
        link = this.link,
        selected = this.selected ?: false
)
