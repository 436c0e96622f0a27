/*
 * Coupon failure state whose message is nullable and may be absent.
 */
package com.b2w.checkout.ui.coupon

class StateCartCouponError(val message: String?) : StateCartCoupon()
