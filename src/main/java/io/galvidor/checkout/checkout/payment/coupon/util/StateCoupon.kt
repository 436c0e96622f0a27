/*
 * Sealed root of the coupon states, so `when` over them can be exhaustive.
 */
package io.galvidor.checkout.checkout.payment.coupon.util

sealed class StateCoupon
