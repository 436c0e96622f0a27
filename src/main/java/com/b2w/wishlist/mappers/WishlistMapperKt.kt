/*
 * Converts a wishlist response DTO into the domain Wishlist, converting each product through its
 * own domain mapper.
 */
package com.b2w.wishlist.mappers

import com.b2w.dto.model.wishlist.dto.WishlistResponseDTO
import com.b2w.wishlist.models.Wishlist
import com.b2w.wishlist.models.asDomainModel
import java.net.URI

fun WishlistResponseDTO.toWishList(): Wishlist {
    return Wishlist(
        id = id,
        name = name,
        products = products.map { it.asDomainModel() },
        ownerId = ownerId,
        main = isMain,
        shareUrl = shareUrl?.let { URI.create(it).toURL() })
}
