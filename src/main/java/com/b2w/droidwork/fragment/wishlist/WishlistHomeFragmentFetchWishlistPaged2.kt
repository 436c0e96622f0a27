/*
 * RxJava 1 error callback that only prints the throwable's stack trace and does nothing else.
 */
package com.b2w.droidwork.fragment.wishlist

import rx.functions.Action1

/**
 * Handles errors in WishlistHomeFragment.fetchWishlistPaged
 */
internal object WishlistHomeFragmentFetchWishlistPaged2 : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
