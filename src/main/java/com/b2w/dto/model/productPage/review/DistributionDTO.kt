/*
 * Jackson model for per-star review counts, one bucket for each rating from 1 to 5.
 */
package com.b2w.dto.model.productPage.review

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, so extra fields in the response do not make reading fail; each
 * bucket binds to its rating_N key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DistributionDTO(
    @JsonProperty("rating_1")
    val rating_1: DistributionItemDTO,
    @JsonProperty("rating_2")
    val rating_2: DistributionItemDTO,
    @JsonProperty("rating_3")
    val rating_3: DistributionItemDTO,
    @JsonProperty("rating_4")
    val rating_4: DistributionItemDTO,
    @JsonProperty("rating_5")
    val rating_5: DistributionItemDTO
)
