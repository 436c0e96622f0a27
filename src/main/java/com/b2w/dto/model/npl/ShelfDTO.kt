/*
 * Shelf of products built by hand from a Jackson tree: fromJson copies the text fields and passes
 * the products array to ProductDTO.fromJsonAsList.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.databind.JsonNode

data class ShelfDTO(
    override val type: String = "shelf",
    val cardBackgroundColor: String,
    val cardTextType: String,
    val linkTitle: String,
    val tag: String,
    override val title: String,
    override var products: List<ProductDTO>,
    override val _link: String,
) : SpaceyShelfDTO {
    companion object {
        /**
         * type is never read from the input, so it keeps its default "shelf"; absent keys do not
         * throw here, because at returns a missing node whose text is empty.
         */
        fun fromJson(jsonNode: JsonNode): ShelfDTO {
            return ShelfDTO(
                title = jsonNode.at("/title").asText(),
                cardBackgroundColor = jsonNode.at("/cardBackgroundColor").asText(),
                cardTextType = jsonNode.at("/cardTextType").asText(),
                linkTitle = jsonNode.at("/linkTitle").asText(),
                tag = jsonNode.at("/tag").asText(),
                products = ProductDTO.fromJsonAsList(jsonNode.at("/products")),
                _link = jsonNode.at("/_link").asText()
            )
        }
    }
}
