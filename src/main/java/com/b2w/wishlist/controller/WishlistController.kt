/*
 * Builds the wishlist rows: a login bar while no session is logged in, then one horizontal product
 * card per item, with each card action and pagination forwarded to the contract. The shared-list
 * and add-to-cart loading flags are copied into every card during a build, so they must be set
 * before it runs.
 */
package com.b2w.wishlist.controller

import com.b2w.uicomponents.PaginatedController
import com.b2w.wishlist.holders.LoginHolder_
import com.b2w.wishlist.holders.ProductCardHorizontalHolder_
import com.b2w.wishlist.models.Product

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.red.REDButton

class WishlistController(
        private val contract: WishlistControllerContract,
        private val accountSessionManager: AccountSessionManager
) : PaginatedController<Product>() {

    /**
     * Receives every row action and each pagination request from this controller.
     */
    interface WishlistControllerContract {
        fun onLoadMore()
        fun onProductClick(product: Product)
        fun onAddToCartClick(product: Product, button: REDButton)
        fun onUnFavoriteClick(product: Product)
        fun onLoginClick()
    }

    private var isShared: Boolean = false
    private var isLoadingAddToCart: Boolean = false

    override fun buildModels() {
        if (!accountSessionManager.isLogged()) {
            add(LoginHolder_()
                    .id("login_bar")
                    .onLoginClickListener { contract.onLoginClick() })
        }

        // Adding the login bar first puts it at position 0, which isStickyHeader relies on.
        super.buildModels()
    }

    /**
     * Only the login bar, which is the first row while logged out, is sticky.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return position == 0 && !accountSessionManager.isLogged()
    }

    override fun onLoadMore() = contract.onLoadMore()

    override fun renderItem(item: Product) {
        add(ProductCardHorizontalHolder_()
                .id("${item.productId}-${item.sku}")
                .index(items.indexOf(item) + 1) // We add 1 here to get rid of the 0
                .product(item)
                .listHasBeenShared(isShared)
                .onAddToCardClick { product, byeButton -> contract.onAddToCartClick(product, byeButton) }
                .onProductCardClickListener { contract.onProductClick(it) }
                .onUnFavoriteClickListener { contract.onUnFavoriteClick(it) }
                .addToCartLoading(isLoadingAddToCart))
    }

    fun setIsSharedList(isSharedList: Boolean) {
        // Unlike setIsLoadingAddToCart, this requests no rebuild, so the value takes effect only
        // at the next build.
        isShared = isSharedList
    }

    fun setIsLoadingAddToCart(isLoading: Boolean) {
        isLoadingAddToCart = isLoading
        requestModelBuild()
    }
}
