/*
 * Converts a login DTO into the domain SpaceyLogin, using getRandomId when id is null and an empty
 * string when debugInfo is null.
 */
package com.b2w.spacey.model

import com.b2w.dto.model.spaceyV2.SpaceyLoginDTO
import com.b2w.dto.model.spaceyV2.getRandomId

fun SpaceyLoginDTO.asDomainModel(): SpaceyLogin {
    return SpaceyLogin(
        id = id ?: this.getRandomId(),
        title = title,
        subtitle = subtitle,
        image = image,
        loginTitle = loginTitle,
        loginSubtitle = loginSubtitle,
        debugInfo = debugInfo ?: ""
    )
}
