/*
 * Data-free loading state: a single shared instance, so it can be matched by identity.
 */
package io.galvidor.checkout.checkout.payment.coupon.util

object StateCouponLoading : StateCoupon()
