/*
 * Coupon error state that carries a message, which may be null.
 */
package io.galvidor.checkout.checkout.payment.coupon.util

class StateCouponError(val message: String?) : StateCoupon()
