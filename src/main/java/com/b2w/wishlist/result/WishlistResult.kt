/*
 * Models each wishlist outcome as one closed hierarchy, so a when over it can be exhaustive
 * without an else branch.
 */
package com.b2w.wishlist.result

import com.b2w.dto.model.PaginationResult
import com.b2w.wishlist.models.Product
import com.b2w.wishlist.models.Wishlist

import java.net.URL

sealed class WishlistResult {
    sealed class Ok : WishlistResult() {
        class Found(val wishlist: Wishlist, val productPaging: PaginationResult) : Ok()
        class Removed(val product: Product) : Ok()
        class Shared(val url: URL?) : Ok()
        class FoundId(val id: String) : Ok()
    }

    sealed class Error : WishlistResult() {
        object Generic : Error()
        object RemovingError : Error()
        /**
         * This nested sealed level lets callers match cart failures as a group, and FullBasket is
         * its only case.
         */
        sealed class CartAddingError : Error() {
            object FullBasket : CartAddingError()
        }
    }

    object Loading : WishlistResult()
    class Empty(val wishlist: Wishlist) : WishlistResult()
}
