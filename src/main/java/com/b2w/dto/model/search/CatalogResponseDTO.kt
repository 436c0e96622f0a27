/*
 * Builds a catalog search response either by Jackson binding through the annotated constructor or
 * by hand from an already parsed JsonNode tree via fromJson. The manual path looks up each section
 * by JSON Pointer and hands it to that section's own fromJson, a list mapper or a throwaway
 * ObjectMapper. Fields that fromJson does not set, such as placeholder defaults, come from the
 * constructor's default values.
 */
package com.b2w.dto.model.search

import com.b2w.dto.AlertDTO
import com.b2w.dto.model.ErrorPlaceholderDTO
import com.b2w.dto.model.analytics.AnalyticsDTO
import com.b2w.dto.model.productcell.ProductCellDTO
import com.b2w.dto.model.search.filter.dto.AggregationsDTO
import com.b2w.dto.model.search.filter.dto.FilteredDTO
import com.b2w.dto.model.search.filter.dto.OptionsDTO
import com.b2w.dto.model.search.filter.dto.SortFilterDTO
import com.b2w.dto.model.spaceyV2.SpaceyComponentDTO
import com.b2w.dto.model.spaceyV2.parser.SpaceyParser
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Unknown keys are ignored, and some JSON keys differ from property names: suggestion fills
 * autoCorrect and highlightedAggregationsOptions fills highlightedOptions. Omitted values default
 * to an empty ResultDTO, an empty products list or null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CatalogResponseDTO(
    @param:JsonProperty("_result") val result: ResultDTO? = ResultDTO(),
    @param:JsonProperty("resultTitle") val resultTitle: String? = null,
    @param:JsonProperty("products") val products: MutableList<ProductCellDTO>? = ArrayList(),
    @param:JsonProperty("spacey") val spaceyList: List<SpaceyComponentDTO>? = null,
    @param:JsonProperty("alert") val alert: AlertDTO? = null,
    @param:JsonProperty("toggle") val toggle: ToggleDTO? = null,
    @param:JsonProperty("route") val route: RouteDTO? = null,
    @param:JsonProperty("contextSearch") val contextSearch: ContextSearchDTO? = null,
    @param:JsonProperty("suggestion") val autoCorrect: AutoCorrectDTO? = null,
    @param:JsonProperty("_analytics") val analytics: AnalyticsDTO? = null,
    @param:JsonProperty("sortBy") val sortBy: List<SortFilterDTO>? = null,
    @param:JsonProperty("filteredBy") val filteredBy: List<FilteredDTO>? = null,
    @param:JsonProperty("userSegment") val userSegment: String? = null,
    @param:JsonProperty("aggregations") val aggregations: List<AggregationsDTO>? = null,
    @param:JsonProperty("highlightedAggregationsOptions") val highlightedOptions: List<OptionsDTO>? = null,
    @param:JsonProperty("placeholder") val placeholder: ErrorPlaceholderDTO? = null,
) {
    /**
     * at() returns a missing node instead of null for an absent path, so every nested fromJson and
     * toList call below always receives a node, never null.
     */
    companion object {
        // Missing nodes for contextSearch, resultTitle and placeholder map to null
        @Throws(JsonProcessingException::class)
        fun fromJson(jsonNode: JsonNode): CatalogResponseDTO {
            // The products cast succeeds only if toList yields an ArrayList, otherwise it throws
            // ClassCastException. filterNotNull drops spacey entries that parseSpacey returns as
            // null. userSegment has no missing-node check, so an absent key still gives non-null
            // text from asText.
            return CatalogResponseDTO(
                result = ResultDTO.fromJson(jsonNode.at("/_result")),
                products = jsonNode.at("/products").toList { ProductCellDTO.fromJson(it) } as ArrayList<ProductCellDTO>,
                spaceyList = jsonNode.at("/spacey").toList { SpaceyParser.parseSpacey(it) }.filterNotNull(),
                alert = AlertDTO.fromJson(jsonNode.at("/alert")),
                autoCorrect = AutoCorrectDTO.fromJson(jsonNode.at("/suggestion")),
                route = RouteDTO.fromJson(jsonNode.at("/route")),
                contextSearch = jsonNode.at("/contextSearch").let { node ->
                    if (node.isMissingNode) null else ObjectMapper().apply {
                        // Each such field gets a new mapper with unknown-property failures turned
                        // off, so extra keys inside the node do not throw. The node is written
                        // back to text with toString and read again, and any
                        // JsonProcessingException propagates to the caller.
                        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    }.readValue(node.toString(), ContextSearchDTO::class.java)
                },
                analytics = AnalyticsDTO.fromJson(jsonNode.at("/_analytics")),
                sortBy = jsonNode.at("/sortBy").toList { SortFilterDTO.fromJson(it) },
                filteredBy = jsonNode.at("/filteredBy").toList { FilteredDTO.fromJson(it) },
                toggle = ToggleDTO.fromJson(jsonNode.at("/toggle")),
                userSegment = jsonNode.at("/userSegment").asText(),
                aggregations = jsonNode.at("/aggregations").toList { AggregationsDTO.fromJson(it) },
                highlightedOptions = jsonNode.at("/highlightedAggregationsOptions").toList { OptionsDTO.fromJson(it) },
                resultTitle = jsonNode.at("/resultTitle").let { node ->
                    if (node.isMissingNode) null else ObjectMapper().apply {
                        // For a string node, toString gives the quoted text, e.g. "Shoes" with its
                        // quotes, which readValue unquotes to Shoes.
                        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    }.readValue(node.toString(), String::class.java)
                },
                placeholder = jsonNode.at("/placeholder").let { node ->
                    if (node.isMissingNode) null else ObjectMapper().apply {
                        // Same text round trip as contextSearch, but binding into
                        // ErrorPlaceholderDTO.
                        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                    }.readValue(node.toString(), ErrorPlaceholderDTO::class.java)
                },
            )
        }
    }
}
