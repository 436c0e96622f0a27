/*
 * Data-free state for a removed coupon, held as one shared instance.
 */
package io.galvidor.checkout.checkout.payment.coupon.util

object StateCouponRemoved : StateCoupon()
