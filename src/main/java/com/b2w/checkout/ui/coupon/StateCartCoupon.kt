/*
 * Base type for coupon states that the apply-coupon observer forwards.
 */
package com.b2w.checkout.ui.coupon

sealed class StateCartCoupon
