/*
 * Builds a full search response from a JSON tree by passing each top-level section to the matching
 * nested DTO's fromJson or to SpaceyParser. Constructor defaults apply when Jackson binding finds
 * fields absent. The fromJson path sets every property explicitly, so those defaults are not used
 * there.
 */
package com.b2w.dto.model.search

import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.search.filter.dto.SortFilterDTO
import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchResponseDTO(

    @JsonProperty("_result")
    val result: ResultDTO? = ResultDTO(),

    @JsonProperty("products")
    val products: List<ProductDTO>? = ArrayList(),

    @JsonProperty("spacey")
    val spaceyList: List<SpaceyComponentDTO>? = null,

    @JsonProperty("toggle")
    val toggle: ToggleDTO? = null,

    @JsonProperty("route")
    val route: RouteDTO? = null,

    @JsonProperty("suggestion")
    val autoCorrect: AutoCorrectDTO? = null,

    @JsonProperty("_analytics")
    val analytics: AnalyticsDTO? = null,

    @JsonProperty("sortBy")
    val sortBy: List<SortFilterDTO>? = null
) {
    companion object {
        @Throws(JsonProcessingException::class)
        fun fromJson(jsonNode: JsonNode): SearchResponseDTO =
            SearchResponseDTO(
                result = jsonNode.at("/_result").let { ResultDTO.fromJson(it) },
                products = jsonNode.at("/products").toList { ProductDTO.fromJson(it) } as ArrayList<ProductDTO>,
                spaceyList = jsonNode.at("/spacey").toList { SpaceyParser.parseSpacey(it) }.filterNotNull(),
                autoCorrect = jsonNode.at("/suggestion").let { AutoCorrectDTO.fromJson(it) },
                route = jsonNode.at("/route").let { RouteDTO.fromJson(it) },
                sortBy = jsonNode.at("/sortBy").toList { SortFilterDTO.fromJson(it) },
                analytics = jsonNode.at("/_analytics").let { AnalyticsDTO.fromJson(it) },
                toggle = jsonNode.at("/toggle").let { ToggleDTO.fromJson(it) }
            )
    }
}
