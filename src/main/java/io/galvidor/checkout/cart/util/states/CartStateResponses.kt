/*
 * Gives the line of a StateLoadingServiceCart, or an empty string for any other state.
 */
package io.galvidor.checkout.cart.util.states

import com.b2w.utils.StateResponse

fun <T> StateResponse<T>.line(): String {
    return if (this is StateLoadingServiceCart<T>) line else ""
}
