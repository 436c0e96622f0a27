/*
 * Models a product that can be bound through its Jackson annotations or built by hand from a
 * JsonNode tree, and then turned into a domain object. fromJsonAsList walks a node's elements and
 * passes each one to the private fromJson. asDomainModel copies every product field and adds the
 * quantity, line id and optional maximum quantity given by the caller.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class NPLProduct(
    @JsonProperty("id") val id: String,
    @JsonProperty("sku") val sku: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("pricing") val pricing: Pricing,
    @JsonProperty("badgeImage") val badgeImage: String?,
    @JsonProperty("badges") val badges: List<Badge>?,
    @JsonProperty("discountBadge") val discountBadge: String?,
    @JsonProperty("buyboxToken") val buyboxToken: String?
) : Serializable {


    companion object {
        /**
         * Reads each field by JSON pointer. An absent text field comes back as an empty string,
         * never null, because at() yields a missing node instead of failing.
         */
        private fun fromJson(jsonNode: JsonNode): NPLProduct {
            val id = jsonNode.at("/id").asText()
            val sku = jsonNode.at("/sku").asText()
            val name = jsonNode.at("/name").asText()
            val image = jsonNode.at("/image").asText()
            val pricing = Pricing.fromJson(jsonNode.at("/pricing"))
            val badgeImage = jsonNode.at("/badgeImage").asText()
            val jBadges = jsonNode.at("/badges")
            // A missing or empty badges node yields an empty list, so badges is never null on this
            // path.
            val badgeImages: List<Badge> = jBadges.toList().map { Badge.fromJson(it) }
            val discountBadge = jsonNode.at("/discountBadge").asText()
            val buyboxToken = jsonNode.at("/buyboxToken").asText("")

            return NPLProduct(id, sku, name, image, pricing, badgeImage, badgeImages, discountBadge, buyboxToken)
        }

        fun fromJsonAsList(jsonNode: JsonNode): List<NPLProduct> {
            val products = mutableListOf<NPLProduct>()
            // elements() yields the entries of an array node in order. A plain value node yields
            // nothing, which gives an empty list.
            for (node: JsonNode in jsonNode.elements()) {
                products.add(fromJson(node))
            }
            return products
        }
    }
}

fun NPLProduct.asDomainModel(
    quantity: Int,
    lineId: String,
    maxQuantity: Int?
) = NPLProductDomain(
    id = this.id,
    sku = this.sku,
    name = this.name,
    image = this.image,
    pricing = this.pricing,
    badgeImage = this.badgeImage,
    quantity = quantity,
    lineId = lineId,
    maxQuantity = maxQuantity,
    badges = this.badges,
    discountBadge = this.discountBadge,
    buyboxToken = this.buyboxToken
)
