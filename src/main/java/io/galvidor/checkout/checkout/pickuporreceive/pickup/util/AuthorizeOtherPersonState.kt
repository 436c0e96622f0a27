/*
 * States for authorizing another person: nothing yet, success, or error.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickup.util

sealed class AuthorizeOtherPersonState {
    object Nothing : AuthorizeOtherPersonState()
    object Success : AuthorizeOtherPersonState()
    object Error : AuthorizeOtherPersonState()
}
