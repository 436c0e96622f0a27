/*
 * Groups several SpaceyRecommendation carousels under one title and subtitle, with selectedTab
 * starting at 0.
 */
package com.b2w.spacey.model

data class SpaceyRecommendationCarousel(
    override val id: String,
    override val type: String,
    val position: String,
    val title: String,
    val subtitle: String,
    val recommendations: List<SpaceyRecommendation>,
    val debugInfo: String,
    val selectedTab: Int = 0,
) : SpaceyComponent
