/*
 * Breadcrumb entry pairing an id with a display name.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class BreadcrumbDTO(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String
)
