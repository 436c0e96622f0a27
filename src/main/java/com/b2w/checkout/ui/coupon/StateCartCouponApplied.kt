/*
 * Coupon state holding the applied coupon as a string.
 */
package com.b2w.checkout.ui.coupon

class StateCartCouponApplied(val couponApplied: String) : StateCartCoupon()
