/*
 * A single-method callback that asks its implementer to refresh its checkout state views.
 */
package com.b2w.checkout.ui

interface SetCheckoutStateViewsListener {
    fun setCheckoutStateViews()
}
