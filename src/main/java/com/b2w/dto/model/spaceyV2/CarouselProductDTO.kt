/*
 * Describes one product entry of a carousel, either bound by Jackson through the annotated
 * constructor or built by hand from a JsonNode in fromJson. Every field is nullable with a null
 * default, so Jackson can leave absent keys unset, while fromJson fills in defaults and hands the
 * nested deeplink parameters to PlacementParamsDeepLinkDTOV3.
 */
package com.b2w.dto.model.spaceyV2

import com.b2w.dto.model.recommendation.PlacementParamsDeepLinkDTOV3
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class CarouselProductDTO constructor(
    @JsonProperty("index") val index: Int? = null,
    @JsonProperty("productId") val productId: String? = null,
    @JsonProperty("deeplink") val deeplink: String? = null,
    @JsonProperty("_linkById") val bffLinkById: String? = null,
    @JsonProperty("trackingUrl") val trackingUrl: String? = null,
    @JsonProperty("isSponsored") val isSponsored: Boolean? = null,
    @JsonProperty("paramsToAddOnDeeplink") val paramsToAddOnDeeplink: PlacementParamsDeepLinkDTOV3? = null,
) {
    companion object {
        fun fromJson(jsonNode: com.fasterxml.jackson.databind.JsonNode): CarouselProductDTO {
            // Pointer lookups yield a missing node for absent keys, so asInt(0) gives 0 when index
            // is absent or not numeric.
            val jIndex: Int = jsonNode.at("/index").asInt(0)
            // asText("") turns a missing or null productId into an empty string, and the same
            // holds for deeplink.
            val jProductId = jsonNode.at("/productId").asText("")
            val jDeepLink = jsonNode.at( "/deeplink").asText("")
            // An absent or non-boolean isSponsored reads as false.
            val jIsSponsored = jsonNode.at("/isSponsored").asBoolean()
            // The _linkById value ends up in bffLinkById, matching the constructor's JSON binding,
            // while trackingUrl stays null.
            val jTrackingUrl = jsonNode.at("/_linkById").asText("")
            val jParamsToAddOnDeeplink = jsonNode.at("/paramsToAddOnDeeplink")

            // The node is passed even when the key is missing, so how that case turns out rests
            // with PlacementParamsDeepLinkDTOV3.fromJson.
            val mappedJsonParamsToAddOnDeeplink = PlacementParamsDeepLinkDTOV3.fromJson(jParamsToAddOnDeeplink)
            return CarouselProductDTO(
                index = jIndex,
                productId = jProductId,
                deeplink = jDeepLink,
                bffLinkById = jTrackingUrl,
                trackingUrl = null,
                isSponsored = jIsSponsored,
                paramsToAddOnDeeplink = mappedJsonParamsToAddOnDeeplink
            )
        }
    }
}
