/*
 * Identifies a product SKU by its id, with an optional diff string, both read from the JSON.
 */
package com.b2w.dto.model.b2wapi.product

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only diff may be null, and a null diff is left out when serialized.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Sku
(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("diff")
    val diff: String?
)
