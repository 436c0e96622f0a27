/*
 * Binds one menu entry of image, link and title; extra JSON fields are skipped because unknown
 * properties are ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MenuItemDTO (
    @JsonProperty("image") val image: String,
    @JsonProperty("link") val link: String,
    @JsonProperty("title") val title: String)
