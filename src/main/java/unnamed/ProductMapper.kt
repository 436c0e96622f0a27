package unnamed

import com.b2w.dto.model.wishlist.WishlistProduct

object ProductMapper {

    /**
     * Copies sku, id and firstImage; wishlistId comes from the caller.
     */
    fun toModel(wishlistId:String,dto: com.b2w.dto.model.b2wapi.wishlist.WishlistProduct): WishlistProduct = dto.run {
        WishlistProduct(
            wishlistId = wishlistId,
            sku = sku,
            id = id,
            firstImage = firstImage
        )
    }
}
