/*
 * Adapts a ProductPageListener into a two-argument function that forwards each skuId and SkuOption
 * pair to onSkuClick, unchanged.
 */
package com.b2w.productpage.controller

import com.b2w.droidwork.model.sku.SkuOption
import com.b2w.productpage.interfaces.ProductPageListener

internal class SkuClickFunction(
    private val receiver: ProductPageListener
) : Function2<String, SkuOption, Unit> {
    override fun invoke(skuId: String, skuOption: SkuOption) {
        receiver.onSkuClick(skuId, skuOption)
    }
}
