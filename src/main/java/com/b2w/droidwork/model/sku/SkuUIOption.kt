/*
 * Selectable row built from a SkuOption. Note that selected comes before availability here, unlike
 * in SkuOption.
 */
package com.b2w.droidwork.model.sku

data class SkuUIOption(
    override val value: String,
    val image: String?,
    val selected: Boolean,
    val availability: Boolean,
    val link: String
) : BaseSKUOptionUI() {
    override val type: SKUUIType = SKUUIType.OPTION
}
