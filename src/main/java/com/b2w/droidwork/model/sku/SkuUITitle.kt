/*
 * Heading row for a selector, holding its label and currently selected option.
 */
package com.b2w.droidwork.model.sku

data class SkuUITitle(
    override val value: String,
    val selected: SkuOption?
) : BaseSKUOptionUI() {
    override val type: SKUUIType = SKUUIType.TITLE
}
