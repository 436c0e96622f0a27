/*
 * Catalog alert with a message and an optional level and link, where Jackson binds the JSON key
 * _link to link and AlertDTO copies its fields over.
 */
package com.b2w.catalog.models

import com.b2w.dto.AlertDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class CatalogAlert(
    @JsonProperty("message") val message: String,
    @JsonProperty("level") val level: String?,
    @JsonProperty("_link") val link: String?
)

internal fun AlertDTO.asDomainModel(): CatalogAlert {
    return CatalogAlert(message, level, link)
}
