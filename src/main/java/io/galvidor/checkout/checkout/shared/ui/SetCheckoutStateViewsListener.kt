/*
 * Callback that asks the implementer to set up its checkout state views.
 */
package io.galvidor.checkout.checkout.shared.ui

interface SetCheckoutStateViewsListener {
    fun setCheckoutStateViews()
}
