/*
 * Wraps a list of banners under a type tag that defaults to "banner-carousel" unless the JSON
 * supplies another value.
 */
package com.b2w.dto.model.npl

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class BannerCarousel(
    @JsonProperty("type")
    override val type: String = "banner-carousel",

    @JsonProperty("banners")
    val banners: List<SpaceyBanner>
) : SpaceyComponentV2
