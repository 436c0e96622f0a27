/*
 * Review placement component whose cards start empty and whose state starts as "loading".
 */
package com.b2w.spacey.model

data class SpaceyReviewPlacement(
    override val id: String,
    override val type: String = "review-placement",
    val cards: List<MissingReviewCard> = listOf(),
    val crmKey: String,
    val title: String,
    val state: String = "loading"
) : SpaceyComponent
