/*
 * Converts an API wishlist DTO into the domain Wishlist, copying its id, name and count.
 */
package unnamed

import com.b2w.dto.model.wishlist.Wishlist

object WishlistMapper {

    fun toModel(dto: com.b2w.dto.model.b2wapi.wishlist.Wishlist): Wishlist {
        return Wishlist(
            id = dto.id,
            name = dto.name,
            products = dto.products.map {
                // Each product is tagged with its parent wishlist's id.
                ProductMapper.toModel(dto.id, it)
                   }.toMutableList(),
            count = dto.count
        )
    }
}
