package unnamed

import com.b2w.dto.model.wishlist.WishlistProduct

object ProductMapper {

    /**
     * Copies sku, id (as productId) and the first image; wishlistId comes from the caller.
     */
    fun toModel(wishlistId:String,dto: com.b2w.dto.model.b2wapi.wishlist.WishlistProduct): WishlistProduct = dto.run {
        WishlistProduct(
            wishlistId = wishlistId,
            sku = sku,
            productId = id,
            image = getFirstImage()
        )
    }
}
