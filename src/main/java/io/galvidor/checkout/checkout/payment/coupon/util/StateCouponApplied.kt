/*
 * Coupon state that carries the applied coupon as a string.
 */
package io.galvidor.checkout.checkout.payment.coupon.util

class StateCouponApplied(val couponApplied: String) : StateCoupon()
