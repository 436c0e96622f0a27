/*
 * Failure case of CartCouponResult, with a message that may be null.
 */
package com.b2w.network.utils

class CartCouponError(val message: String?) : CartCouponResult()
