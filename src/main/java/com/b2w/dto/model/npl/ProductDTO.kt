/*
 * Models a product entry from a JSON payload that can be read two ways. One is Jackson data
 * binding through the annotated constructor, which skips unknown keys. The other is the
 * hand-written companion parser. fromJsonAsList walks a node's elements and passes each one to
 * fromJson. fromJson reads every field by JSON Pointer and hands pricing and badges to PricingDTO
 * and BadgeDTO.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("offerId") val offerId: String,
    @JsonProperty("sku") val sku: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("pricing") val pricing: PricingDTO,
    @JsonProperty("badgeImage") val badgeImage: String?,
    @JsonProperty("badges") val badges: List<BadgeDTO>?,
    @JsonProperty("badge") val badge: BadgeDTO?,
    @JsonProperty("commercialBadge") val commercialBadge: String?,
    @JsonProperty("discountBadge") val discountBadge: String?,
    @JsonProperty("buyboxToken") val buyboxToken: String?,
    @JsonProperty("_link") val _link: String?,
    @JsonProperty("skuVariationModalLink") val skuVariationModalLink: String?

) {
    companion object {
        private fun fromJson(jsonNode: JsonNode): ProductDTO {
            // at returns a missing node when the path is absent, and asText() on that node yields
            // an empty string, so absent required string fields become empty instead of failing.
            val id = jsonNode.at("/id").asText()
            val offerId = jsonNode.at("/offerId").asText()
            val sku = jsonNode.at("/sku").asText()
            val name = jsonNode.at("/name").asText()
            val image = jsonNode.at("/image").asText()
            val pricing = PricingDTO.fromJson(jsonNode.at("/pricing"))
            val badgeImage =jsonNode.at("/badgeImage").asText()
            // A missing or empty badges array iterates nothing, so this parser always produces a
            // list, possibly empty, and never null.
            val badges = jsonNode.at("/badges").toList().map { BadgeDTO.fromJson(it) }
            val badge = BadgeDTO.fromJson(jsonNode.at("/badge"))
            val commercialBadge = jsonNode.at("/commercialBadge").asText()
            val discountBadge = jsonNode.at("/discountBadge").asText()
            // Unlike the plain asText() calls above, this one passes an explicit empty-string
            // default.
            val buyboxToken = jsonNode.at("/buyboxToken").asText("")
            // The null default leaves _link null when the key is absent, which fits its nullable
            // type.
            val _link =  jsonNode.at("/_link").asText(null)
            val skuVariationModalLink= jsonNode.at("/skuVariationModalLink").asText(null)

            return ProductDTO(
                id,
                offerId,
                sku,
                name,
                image,
                pricing,
                badgeImage,
                badges,
                badge,
                commercialBadge,
                discountBadge,
                buyboxToken,
                _link,
                skuVariationModalLink
            )
        }

        /**
         * elements() gives each entry of an array node in order, and the field values of an object
         * node. Each one becomes one ProductDTO, and a node with no elements gives an empty list.
         */
        fun fromJsonAsList(jsonNode: JsonNode): List<ProductDTO> {
            val items = mutableListOf<ProductDTO>()
            for (node in jsonNode.elements()) {
                items.add(fromJson(node))
            }
            return items
        }
    }

}
