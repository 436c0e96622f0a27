/*
 * A single callback that asks for a product grid to be loaded from a deeplink String.
 */
package com.b2w.spacey.contract

interface SpaceyZionProductGridAdapterContract {
    fun loadProductsGrid(deeplink: String)
}
