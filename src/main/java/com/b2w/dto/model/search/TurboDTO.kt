/*
 * Holds four text fields from JSON, matched by their property names, with unknown keys ignored.
 */
package com.b2w.dto.model.search

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class TurboDTO(
        val h1: String,
        val title: String,
        val description: String,
        val canonical: String
)
