/*
 * Exposes the application's cart manager as a no-argument function, fetched again on each call.
 */
package com.b2w.cart.ui

import com.b2w.droidwork.CartManager
import com.b2w.droidwork.application.B2WApplication

private object CartManagerProvider : () -> CartManager {
    override fun invoke(): CartManager = B2WApplication.getCartManager()
}
