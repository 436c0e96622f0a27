/*
 * A no-argument action that, when run, passes the captured product's analytics to the fragment's
 * trackPageView.
 */
package com.b2w.productpage.fragment.product

import com.b2w.productpage.model.product.Product

internal class TrackPageViewAction(
    private val fragment: ProductFragment,
    private val product: Product
) : () -> Unit {
    override fun invoke() {
        fragment.trackPageView(product.analytics)
    }
}
