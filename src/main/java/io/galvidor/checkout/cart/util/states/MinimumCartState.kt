/*
 * Describes progress toward a cart minimum and which button labels follow from it. Every state
 * uses the continue label unless overridden, and has no secondary button unless one is given.
 */
package io.galvidor.checkout.cart.util.states

import androidx.annotation.StringRes
import io.galvidor.checkout.R

sealed class MinimumCartState(
    @StringRes val primaryActionLabelResource: Int = R.string.cart_continue_checkout,
    @StringRes val secondaryActionButton: Int? = null
) {

    object NoMinimum : MinimumCartState()

    /**
     * Replaces the primary label with add-more-products; the values are stored as given, with no
     * range check.
     */
    class Remaining(
        val progress: Int,
        val remaining: String,
        val minimumValue: String,
        val redirectDeepLink: String
    ) : MinimumCartState(
        primaryActionLabelResource = R.string.cart_add_more_products
    )

    /**
     * Keeps the continue label and adds a secondary button with its deep link.
     */
    class Achieved(val secondaryActionRedirectDeepLink: String) :
        MinimumCartState(secondaryActionButton = R.string.cart_add_more_products_from_store)

}
