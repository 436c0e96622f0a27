/*
 * Wishlist outcomes; only OldWishlist carries data, its SKU id.
 */
package io.galvidor.checkout.cart.util.states

sealed class WishlistStates {
    object AddInWishlistError : WishlistStates()
    object AlreadyInWishlist : WishlistStates()
    class OldWishlist(val skuId: String): WishlistStates()
}
