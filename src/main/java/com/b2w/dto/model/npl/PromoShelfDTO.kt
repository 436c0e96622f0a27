/*
 * Models a promotional product shelf and builds it from a JSON tree. The companion's fromJson
 * reads each scalar field by JSON Pointer and hands the products array to ProductDTO for
 * conversion. It fills the SpaceyShelfDTO members title, _link and products from the same node.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.databind.JsonNode

/**
 * The type is never read from JSON, so every instance built by fromJson carries this default
 * value.
 */
data class PromoShelfDTO(
        override val type: String = "lasa-store-gallery-promo-shelf",
        val id: String,
        val position: String,
        val crmkey: String,
        var bottomTitle: String,
        var coupon: String,
        var endDate: String,
        var startDate: String,
        val backgroundColor: String,
        override val title: String,
        override val _link: String,
        override var products: List<ProductDTO>
) : SpaceyShelfDTO {

    companion object {

        fun fromJson(jsonNode: JsonNode): PromoShelfDTO {

            // Each field is read by pointer and converted with asText without a presence check, so
            // absent keys do not stop the build.
            val id = jsonNode.at("/id").asText()
            val position = jsonNode.at("/position").asText()
            val crmkey = jsonNode.at("/crmkey").asText()
            val link = jsonNode.at("/_link").asText()
            val topTitle = jsonNode.at("/topTitle").asText()
            val bottomTitle = jsonNode.at("/bottomTitle").asText()
            val coupon = jsonNode.at("/coupon").asText()
            val endDate = jsonNode.at("/endDate").asText()
            val startDate = jsonNode.at("/startDate").asText()
            val backgroundColor = jsonNode.at("/backgroundColor").asText()

            // The products subtree is passed on as it is, even when the key is missing.
            val node = jsonNode.at("/products")
            val products = ProductDTO.fromJsonAsList(node)


            // The shelf title comes from the "topTitle" field
            return PromoShelfDTO(
                    id = id,
                    position = position,
                    crmkey = crmkey,
                    bottomTitle = bottomTitle,
                    coupon = coupon,
                    endDate = endDate,
                    startDate = startDate,
                    backgroundColor = backgroundColor,
                    title = topTitle,
                    _link = link,
                    products = products
            )
        }

    }
}
