/*
 * Stateless singleton coupon state for a removed coupon, carrying no data.
 */
package com.b2w.checkout.ui.coupon

object StateCartCouponRemoved: StateCartCoupon()
