/*
 * Represents a search result product built from a JSON node by fromJson, which hands nested
 * rating, price and badge parsing to their own fromJson methods. enhanceWithAdsInfo then changes
 * the instance in place for sponsored products. It filters badges against a whitelist, prepends a
 * sponsored badge, extends the deeplink and replaces the tracking URL, which is why those fields
 * are mutable.
 */
package com.b2w.dto.model.search

import com.b2w.dto.model.ads.AdsProductDTO
import com.b2w.dto.model.npl.BadgeDTO
import com.b2w.dto.model.productPage.dto.BestPriceDTO
import com.b2w.dto.toList
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class ProductDTO(
        @JsonProperty("name") val name: String,
        @JsonProperty("id") val id: String,
        @JsonProperty("rating") val rating: RatingDTO?,
        @JsonProperty("bestPrice") val bestPrice: BestPriceDTO?,
        @JsonProperty("properties") val properties: List<String>?,
        @JsonProperty("image") val image: String?,
        @JsonProperty("badgeImage") val badgeImage: String?,
        @JsonProperty("discountBadge") val discountBadge: String?,
        @JsonProperty("badges") val badges: MutableList<BadgeDTO> = arrayListOf<BadgeDTO>(),
        @JsonProperty("deeplink") var deeplink: String?,
        @JsonProperty("trackingUrl") var trackingUrl: String?) {

    companion object {

        private const val BADGE_TYPE_ADS = "sponsored"

        fun fromJson(jsonNode: JsonNode): ProductDTO {
            val name = jsonNode.at("/name").asText()
            val id = jsonNode.at("/id").asText()
            val rating = RatingDTO.fromJson(jsonNode.at("/rating"))
            val bestPrice = BestPriceDTO.fromJson(jsonNode.at("/bestPrice"))
            val properties = jsonNode.at("/properties").toList { it.asText() }
            val image = jsonNode.at("/image").asText()
            val badgeImage = jsonNode.at("/badgeImage").asText()
            val discountBadge = jsonNode.at("/discountBadge").asText()
            // JsonNode is iterable, so a missing badges node gives an empty list rather than
            // failing.
            val badges = jsonNode.at("/badges").toMutableList().map { BadgeDTO.fromJson(it) }.toMutableList()
            // Unlike the other text fields, deeplink becomes null when absent or JSON null, which
            // makes the ads step skip the key suffix.
            val deeplink = jsonNode.at("/deeplink").asText(null)
            val trackingUrl = jsonNode.at("/trackingUrl").asText()

            return ProductDTO(name, id, rating, bestPrice, properties, image, badgeImage, discountBadge, badges, deeplink, trackingUrl)
        }
    }

    fun enhanceWithAdsInfo(adsProduct: AdsProductDTO?, whiteListBadgesOnAds: List<String>) {
        if (adsProduct != null) {
            this.removeBadgesBeforeAddAds(whiteListBadgesOnAds)
            // Example: deeplink "p?x=1" with crmKey "K" becomes "p?x=1&chave=K".
            if (adsProduct.crmKey != null && deeplink != null) {
                deeplink = "$deeplink&chave=${adsProduct.crmKey}"
            }
            trackingUrl = adsProduct.url
        }
    }

    private fun removeBadgesBeforeAddAds(whiteListBadgesOnAds: List<String>) {
        // Removing through the iterator avoids a ConcurrentModificationException while filtering.
        // For example, badges [a, b] with whitelist [b] end as [sponsored, b] after the insert
        // below.
        badges.iterator().run {
            while (hasNext()) {
                if (!whiteListBadgesOnAds.contains(next().type)) {
                    remove()
                }
            }
        }

        badges.add(0, BadgeDTO(BADGE_TYPE_ADS))
    }
}
