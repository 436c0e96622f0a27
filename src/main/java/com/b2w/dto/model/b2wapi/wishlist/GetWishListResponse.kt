/*
 * Details of one wishlist; every parameter has a default, so it can be built with no arguments,
 * and name, isPublic and shareUrl stay mutable afterwards.
 */
package com.b2w.dto.model.b2wapi.wishlist

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetWishListResponse(val id: String = "",
                               val ownerId: String = "",
                               var name: String = "",
                               val main: Boolean = false,
                               var isPublic: Boolean = false,
                               var shareUrl: String? = null)
