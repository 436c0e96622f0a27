/*
 * States of a wishlist list load: loading, generic error, or success holding either a share URL or
 * a page of wishlists.
 */
package com.b2w.droidwork.result

import com.b2w.dto.model.PaginationResult
import com.b2w.dto.model.wishlist.Wishlist
import java.net.URL

sealed class MultiListResult {
  object Loading : MultiListResult()
  object GenericError : MultiListResult()
  sealed class Ok : MultiListResult()
  class Shared(val shareUrl: URL) : Ok()
  class Found(val items: List<Wishlist>, val pagination: PaginationResult) : Ok()
}
