/*
 * Holds the data for one product cell and can be built in three ways: by Jackson through the
 * annotated constructor, by hand from a JsonNode in fromJson, or as an error carrier for a product
 * id. After it is built, the enhanceWithAdsInfo overloads mark it as sponsored. Each overload sets
 * either the sponsored badge text or a leading context badge, appends the ads key to the deeplink,
 * and replaces the click tracking URL.
 */
package com.b2w.dto.model.productcell

import com.b2w.dto.model.ads.AdsProductDTO
import com.b2w.dto.model.b2wapi.response.BaseApiResponse
import com.b2w.dto.model.mars.RecommendedProductDTO
import com.b2w.dto.model.npl.BadgeDTO
import com.b2w.dto.model.productPage.dto.BestPriceDTO
import com.b2w.dto.model.productPage.dto.HeaderDTO
import com.b2w.dto.model.productPage.dto.SellerDTO
import com.b2w.dto.model.search.ClickTrackingDTO
import com.b2w.dto.model.search.RatingDTO
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.b2w.dto.toList

/**
 * The JSON key for commercialBadges is "comercialBadges" with a single m. fromJson reads that same
 * key, so the two must change together.
 */
data class ProductCellDTO(
    @JsonProperty("name") val name: String = "",
    @JsonProperty("id") val productId: String = "",
    @JsonProperty("rating") val rating: RatingDTO? = null,
    @JsonProperty("bestPrice") val bestPrice: BestPriceDTO? = null,
    @JsonProperty("bestPriceValue") val bestPriceValue: Double? = null,
    @JsonProperty("seller") val seller: SellerDTO? = null,
    @JsonProperty("properties") val properties: List<String>? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("_clickTracking") var clickTracking: ClickTrackingDTO? = null,
    @JsonProperty("sponsoredBadge") var sponsoredBadge: String? = null,
    @JsonProperty("badgeImage") val badgeImage: String? = null,
    @JsonProperty("discountBadge") val discountBadge: String? = null,
    @JsonProperty("contextBadges") var contextBadges: MutableList<BadgeDTO>? = ArrayList(),
    @JsonProperty("header") var header: HeaderDTO? = null,
    @JsonProperty("cashbackInfo") var cashbackInfo: String? = null,
    @JsonProperty("deeplink") var deeplink: String? = null,
    @JsonProperty("skuVariations") val skuVariations: String? = null,
    @JsonProperty("comercialBadges") val commercialBadges: List<String>? = null,
    @JsonProperty("commercialBadgesV2") val commercialBadgesV2: List<BadgeDTO>? = null,
    @JsonProperty("trackingUrl") var trackingUrl: String? = null,
): BaseApiResponse() {

    /**
     * Only productId is set. Every other field keeps its default, and the error details come from
     * a BaseApiResponse built from the throwable.
     */
    constructor(throwable: Throwable, productId: String) : this(productId = productId) {
        this.setErrorResponse(BaseApiResponse(throwable).errorResponse)
    }

    /**
     * This overload and the next do nothing when their argument is null. Each call changes the
     * badge state again, so a second call adds a second context badge.
     */
    fun enhanceWithAdsInfo(adsProduct: AdsProductDTO?, shouldShowSponsoredBadge: Boolean) {
        adsProduct?.let {
            handleSponsoredBadge(shouldShowSponsoredBadge)
            if (adsProduct.crmKey != null) {
                // A null deeplink stays null. Otherwise the key is appended with "&" whether or
                // not a query string already exists, so "p?x=1" with key ABC becomes
                // "p?x=1&chave=ABC".
                deeplink = deeplink?.let { it + "&chave=${adsProduct.crmKey}" }
            }
            clickTracking = ClickTrackingDTO(adsProduct.url, null)
        }
    }

    fun enhanceWithAdsInfo(recommendedProductDTO: RecommendedProductDTO?, shouldShowSponsoredBadge: Boolean) {
        recommendedProductDTO?.let {
            handleSponsoredBadge(shouldShowSponsoredBadge)
            // The key comes from the nested ads object. If ads or chave is null, the deeplink is
            // left as it is.
            if (recommendedProductDTO.ads?.chave != null) {
                deeplink = deeplink?.let { it + "&chave=${recommendedProductDTO.ads?.chave}" }
            }
            clickTracking = ClickTrackingDTO(recommendedProductDTO.clickTrackingURL, null)
        }
    }

    /**
     * Exactly one of the two badge forms is applied: either the HTML sponsored text or a context
     * badge of type BADGE_TYPE_ADS.
     */
    private fun handleSponsoredBadge(shouldShowSponsoredBadge: Boolean) {
        if (shouldShowSponsoredBadge) {
            sponsoredBadge = "<span>patrocinado</span>"
        } else {
            // The badge is inserted at index 0 so it comes before every existing context badge.
            // This relies on contextBadges being a non-null mutable list.
            contextBadges!!.add(0, BadgeDTO(BADGE_TYPE_ADS))
        }
    }

    companion object {
        private const val BADGE_TYPE_ADS = "sponsored"

        fun fromJson(jsonNode: JsonNode): ProductCellDTO {
            val name = jsonNode.at("/name").asText()
            val productId = jsonNode.at("/id").asText()
            val rating = RatingDTO.fromJson(jsonNode.at("/rating"))
            val bestPrice = BestPriceDTO.fromJson(jsonNode.at("/bestPrice"))
            // An absent field reads as a Jackson MissingNode, so asDouble gives 0.0, not null. The
            // same applies to the asText calls here, which give an empty string.
            val bestPriceValue = jsonNode.at("/bestPriceValue").asDouble()
            val seller: SellerDTO? = SellerDTO.fromJson(jsonNode.at("/seller"))
            val properties: List<String>? = jsonNode
                .at("/properties")
                .toList { node: JsonNode -> node.asText() }
            val image = jsonNode.at("/image").asText()
            val sponsoredBadge = jsonNode.at("/sponsoredBadge").asText()
            val clickTracking = ClickTrackingDTO.fromJson(jsonNode.at("/_clickTracking"))
            val badgeImage = jsonNode.at("/badgeImage").asText()
            val discountBadge = jsonNode.at("/discountBadge").asText()
            // JsonNode is iterable, so a missing or empty array produces an empty mutable list.
            // handleSponsoredBadge can then still insert into it.
            val contextBadges: MutableList<BadgeDTO> = jsonNode
                .at("/contextBadges")
                .map { node: JsonNode -> BadgeDTO.fromJson(node) }
                .toMutableList()
            // asText(null) leaves deeplink null when the field is absent or JSON null.
            // enhanceWithAdsInfo then skips appending the ads key.
            val deeplink = jsonNode.at("/deeplink").asText(null)
            val trackingUrl = jsonNode.at("/trackingUrl").asText()
            val commercialBadges: List<String>? = jsonNode
                .at("/comercialBadges")
                .toList { node: JsonNode -> node.asText() }
            val commercialBadgesV2: List<BadgeDTO>? = jsonNode
                .at("/commercialBadgesV2")
                .toList { node: JsonNode -> BadgeDTO.fromJson(node) }
            val header = HeaderDTO.fromJson(jsonNode.at("/header"))
            val cashbackInfo = jsonNode.at("/cashbackInfo").asText()
            val skuVariations = jsonNode.at("/skuVariations").asText()

            // The arguments are positional and must follow the constructor order. Several
            // neighbouring parameters are String?, so a swapped pair would still compile.
            return ProductCellDTO(
                name,
                productId,
                rating,
                bestPrice,
                bestPriceValue,
                seller,
                properties,
                image,
                clickTracking,
                sponsoredBadge,
                badgeImage,
                discountBadge,
                contextBadges,
                header,
                cashbackInfo,
                deeplink,
                skuVariations,
                commercialBadges,
                commercialBadgesV2,
                trackingUrl
            )
        }
    }
}
