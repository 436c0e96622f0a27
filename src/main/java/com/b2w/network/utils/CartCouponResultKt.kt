/*
 * Each extension runs its action only when the result is the matching case and then returns the
 * same result, so onSuccess and onError chain in either order.
 */
@file:JvmName("CartCouponResultKt")

package com.b2w.network.utils

inline fun CartCouponResult.onSuccess(action: () -> Unit): CartCouponResult {
    if (this is CartCouponSuccess) {
        action()
    }
    return this
}

inline fun CartCouponResult.onError(action: (CartCouponError) -> Unit): CartCouponResult {
    if (this is CartCouponError) {
        action(this)
    }
    return this
}
