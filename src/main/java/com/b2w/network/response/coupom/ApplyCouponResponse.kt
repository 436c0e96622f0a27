/*
 * Sorts a Retrofit response into the Success or Error case of the coupon result by its 2xx success
 * flag.
 */
package com.b2w.network.response.coupom

import retrofit2.Response

fun <T> Response<T>.formatApplyCouponResponse(): RequestApplyCouponResponse<T> {
        return if (this.isSuccessful)
            RequestApplyCouponResponse.Success(this)
        else RequestApplyCouponResponse.Error(this)
}
