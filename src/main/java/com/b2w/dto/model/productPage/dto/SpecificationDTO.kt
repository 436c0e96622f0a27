/*
 * Wraps the specification items bound from the "items" array and skips any other keys.
 */
package com.b2w.dto.model.productPage.dto

import com.b2w.dto.model.npl.SpecificationItemDTO
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpecificationDTO(@JsonProperty(value = "items") val items: List<SpecificationItemDTO>)
