/*
 * Stateless success case, so a single shared instance serves every result.
 */
package com.b2w.network.utils

object CartCouponSuccess : CartCouponResult()
