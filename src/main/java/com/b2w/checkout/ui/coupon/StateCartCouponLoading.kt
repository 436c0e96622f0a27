/*
 * Stateless singleton for the in-progress coupon state, compared by identity.
 */
package com.b2w.checkout.ui.coupon

object StateCartCouponLoading: StateCartCoupon()
