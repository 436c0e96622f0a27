/*
 * Carries a search-products component that Jackson reads from the keys named in each JsonProperty,
 * with its product cells in items and with id and type overriding SpaceyComponentDTO.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.productcell.ProductCellDTO
import com.fasterxml.jackson.annotation.JsonProperty

data class SpaceySearchProductsDTO(
    @JsonProperty("id") override val id: String?,
    @JsonProperty("type") override val type: String,
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("title") val title: String? = "",
    @JsonProperty("action") val action: ActionDTO? = null,
    @JsonProperty("items") val items: ArrayList<ProductCellDTO>,
    @JsonProperty("_debugInfo") val debugInfo: String? = null
) : SpaceyComponentDTO
