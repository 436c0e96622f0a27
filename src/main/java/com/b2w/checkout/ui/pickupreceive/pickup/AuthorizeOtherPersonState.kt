/*
 * Results of authorizing another person; the fragment acts on Success and Error.
 */
package com.b2w.checkout.ui.pickupreceive.pickup

sealed class AuthorizeOtherPersonState {
    object Nothing : AuthorizeOtherPersonState()
    object Success : AuthorizeOtherPersonState()
    object Error : AuthorizeOtherPersonState()
}
