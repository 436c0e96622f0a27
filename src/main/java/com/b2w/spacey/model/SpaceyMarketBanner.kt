/*
 * Holds a search banner's texts and image plus its modal's texts, image, button title and link, as
 * a SpaceyComponent typed "search-banner" by default.
 */
package com.b2w.spacey.model

/**
 * modalLink is the only var, so it can be reassigned after the banner is built.
 */
data class SpaceyMarketBanner(
    override val id: String,
    override val type: String = "search-banner",
    val position: String,
    val bannerTitle: String,
    val bannerSubTitle: String,
    val bannerImage: String,
    val modalTitle: String,
    val modalSubTitle: String,
    val modalImage: String,
    val modalButtonTitle: String,
    var modalLink: String,
): SpaceyComponent
