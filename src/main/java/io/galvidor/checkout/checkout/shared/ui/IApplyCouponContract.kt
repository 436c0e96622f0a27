/*
 * Lets a coupon dialog read coupon state and report apply or cancel. Cancel does nothing unless it
 * is overridden.
 */
package io.galvidor.checkout.checkout.shared.ui

import androidx.lifecycle.LiveData
import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon

interface IApplyCouponContract {
    fun getCouponState(): LiveData<StateCoupon>

    fun onDialogApplyClick(couponId: String)

    fun onDialogCancelClick() {
        // NO-OP
    }
}
