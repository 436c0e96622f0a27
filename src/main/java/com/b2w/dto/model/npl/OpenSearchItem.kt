/*
 * Builds search results per store from a Jackson JsonNode tree, nesting the store, its matching
 * products, a total count and a link. fromJsonAsList maps each element of a node through fromJson.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.databind.JsonNode

data class OpenSearchItem(
    val store: Store,
    val totalSearchedProducts: Int,
    val searchedProducts: List<NPLProduct>,
    val link: String
) {
    companion object {
        /**
         * The at paths are JSON Pointers. A missing key gives a MissingNode, so the count becomes
         * 0 and the link becomes an empty string instead of throwing.
         */
        fun fromJson(jsonNode: JsonNode): OpenSearchItem {
            return OpenSearchItem(
                store = Store.fromJson(jsonNode),
                totalSearchedProducts = jsonNode.at("/totalSearchedProducts").asInt(),
                searchedProducts = NPLProduct.fromJsonAsList(jsonNode.at("/searchedProducts")),
                link = jsonNode.at("/_link").asText()
            )
        }

        fun fromJsonAsList(jsonNode: JsonNode): List<OpenSearchItem> {
            val list: MutableList<OpenSearchItem> = mutableListOf()
            // elements() yields array items, or the values of an object node. Any other node
            // yields nothing, which gives an empty list.
            jsonNode.elements().forEach { list.add(fromJson(it)) }
            return list
        }
    }
}
