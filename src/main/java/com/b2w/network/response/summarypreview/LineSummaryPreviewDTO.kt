package com.b2w.network.response.summarypreview

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/*
 * Nullable JSON fields are stored privately; the public getters return an
 * empty string when a value is missing (except id, which stays nullable).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LineSummaryPreviewDTO(
    @param:JsonProperty("id") private val _id: String?,
    @param:JsonProperty("type") private val _type: String?,
    @param:JsonProperty("name") private val _name: String?,
    @param:JsonProperty("color") private val _color: String?,
    @param:JsonProperty("value") private val _value: String?,
) {
    val id: String? get() = _id
    /**
     * A missing field and an empty one both read as an empty string, so callers cannot tell them
     * apart. Only id keeps null.
     */
    val type: String get() = _type.orEmpty()
    val name: String get() = _name.orEmpty()
    val color: String get() = _color.orEmpty()
    val value: String get() = _value.orEmpty()
}
