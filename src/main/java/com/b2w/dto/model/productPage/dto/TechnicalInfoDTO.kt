/*
 * Pairs a product's specifications with an optional manual; specifications is non-nullable, while
 * manual defaults to null.
 */
package com.b2w.dto.model.productPage.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TechnicalInfoDTO(@JsonProperty(value = "specifications") val specifications: SpecificationDTO,
                            @JsonProperty(value = "manual") val manual: ManualDTO? = null)
