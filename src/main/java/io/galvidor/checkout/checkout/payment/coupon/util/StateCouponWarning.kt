/*
 * Coupon warning state that carries a message, which may be null.
 */
package io.galvidor.checkout.checkout.payment.coupon.util

class StateCouponWarning(val message: String?) : StateCoupon()
