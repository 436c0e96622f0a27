/*
 * Carries a titled list of store categories as a component whose type defaults to
 * store-category-list; unknown JSON fields are ignored.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class StoresCategoryList(
    @JsonProperty("type") override val type: String = "store-category-list",
    @JsonProperty("title") val title: String,
    @JsonProperty("categories") val categories: List<StoresCategory>,
) : SpaceyComponentV2
