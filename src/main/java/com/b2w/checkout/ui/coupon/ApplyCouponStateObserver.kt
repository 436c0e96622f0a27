/*
 * Forwards each coupon state it receives to the dialog fragment for processing.
 */
package com.b2w.checkout.ui.coupon

internal class ApplyCouponStateObserver (private val fragment: ApplyCouponDialogFragment) :
    Function1<StateCartCoupon, Unit> {
    override fun invoke(state: StateCartCoupon) {
        fragment.processApplyCouponState(state)
    }
}
