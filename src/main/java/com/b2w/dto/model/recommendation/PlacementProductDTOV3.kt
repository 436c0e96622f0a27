/*
 * Jackson-mapped product in a placement: id, links, sponsored flag and optional deeplink
 * parameters; JSON names _linkById and _trackingUrl map to properties without the underscore.
 */
package com.b2w.dto.model.recommendation

import com.fasterxml.jackson.annotation.JsonProperty

data class PlacementProductDTOV3(
    @JsonProperty("productId")
    val productId: String? = null,
    @JsonProperty("deeplink")
    val deeplink: String? = null,
    @JsonProperty("_linkById")
    val linkById: String? = null,
    @JsonProperty("_trackingUrl")
    val trackingUrl: String? = null,
    @JsonProperty("isSponsored")
    val isSponsored: Boolean? = null,
    @JsonProperty("paramsToAddOnDeeplink")
    val paramsToAddOnDeeplink: PlacementParamsDeepLinkDTOV3? = null,
)
