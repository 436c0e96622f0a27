/*
 * Builds one store's search result by hand from a Jackson tree, delegating store and product
 * parsing to StoreDTO and ProductDTO; fromJsonAsList runs each element of a node through fromJson.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.databind.JsonNode

data class OpenSearchItemDTO (
    val store: StoreDTO,
    val totalSearchedProducts: Int,
    val searchedProducts: List<ProductDTO>,
    val link: String
) {
    companion object {
        fun fromJson(jsonNode: JsonNode): OpenSearchItemDTO {

            return OpenSearchItemDTO(
                store = StoreDTO.fromJson(jsonNode),
                totalSearchedProducts = jsonNode.at("/totalSearchedProducts").asInt(),
                searchedProducts = ProductDTO.fromJsonAsList(jsonNode.at("/searchedProducts")),
                link = jsonNode.at("/_link").asText()
            )
        }

        fun fromJsonAsList(jsonNode: JsonNode): List<OpenSearchItemDTO> {
            val result = mutableListOf<OpenSearchItemDTO>()

            jsonNode.elements().forEachRemaining {
                result.add(fromJson(it))
            }

            return result
        }
    }
}
