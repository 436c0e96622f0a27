/*
 * JSON shape of an ad modal, with its campaign, expiry in days, pixel size, image and optional
 * link.
 */
package com.b2w.dto.model.home

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * expirationDays maps the JSON key expiresDays, and link is the only nullable field.
 */
data class AdsModalDTO(
    @JsonProperty("id") val id: String,
    @JsonProperty("type") val type: String,
    @JsonProperty("campaignName") val campaignName: String,
    @JsonProperty("expiresDays") val expirationDays: Int,
    @JsonProperty("width") val width: Int,
    @JsonProperty("height") val height: Int,
    @JsonProperty("image") val image: String,
    @JsonProperty("link") val link: String?
)
