/*
 * Sealed base for coupon outcomes, so a when over CartCouponSuccess and CartCouponError can be
 * exhaustive.
 */
package com.b2w.network.utils

sealed class CartCouponResult
