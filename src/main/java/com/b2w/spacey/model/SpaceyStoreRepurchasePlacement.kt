/*
 * Describes a repurchase placement that defaults to the "loading" state with an empty card list.
 */
package com.b2w.spacey.model

data class SpaceyStoreRepurchasePlacement(
    override val id: String,
    override val type: String = "lasa-store-repurchase",
    val purchaseCards: List<RepurchaseCard> = emptyList(),
    val title: String,
    val state: String = "loading",
    val debugInfo: String
): SpaceyComponent
