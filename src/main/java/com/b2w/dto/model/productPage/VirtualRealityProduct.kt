/*
 * Holds one mutable flag, isActive, for a product page's virtual reality state.
 */
package com.b2w.dto.model.productPage

data class VirtualRealityProduct(
    var isActive: Boolean
)
