/*
 * Holds a product page's combo recommendations alongside optional analytics data.
 */
package com.b2w.productpage.model.combo

import com.b2w.productpage.model.product.Analytics

data class Combo(
    var recommendations: List<ComboRecommendation> = listOf(),
    var analytics: Analytics?
)
