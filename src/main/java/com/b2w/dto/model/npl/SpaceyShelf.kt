/*
 * Describes a product shelf component, built only by fromJson from a JsonNode tree, with type left
 * at its "shelf" default.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.databind.JsonNode

import java.io.Serializable

data class SpaceyShelf(
        override val type: String = "shelf",
        val title: String,
        val cardBackgroundColor: String,
        val cardTextType: String,
        val linkTitle: String,
        val tag: String,
        val products: List<NPLProduct>,
        val link: String
) : SpaceyComponentV2, Serializable {
    companion object {

        /**
         * NPLProduct.fromJsonAsList parses the products subtree, and link is read from the _link
         * key. Absent text keys become empty strings.
         */
        fun fromJson(jsonNode: JsonNode): SpaceyShelf = SpaceyShelf(
            title = jsonNode.at("/title").asText(),
            cardBackgroundColor = jsonNode.at("/cardBackgroundColor").asText(),
            cardTextType = jsonNode.at("/cardTextType").asText(),
            linkTitle = jsonNode.at("/linkTitle").asText(),
            tag = jsonNode.at("/tag").asText(),
            products = NPLProduct.fromJsonAsList(jsonNode.at("/products")),
            link = jsonNode.at("/_link").asText()
        )
    }
}
