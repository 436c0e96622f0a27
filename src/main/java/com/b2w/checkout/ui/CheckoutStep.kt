/*
 * Models each checkout screen state as an enum constant that carries that state's view settings.
 * These cover the progress value, the toolbar label color resources, the action button's text and
 * visibility, and whether the coupon button and the crypto info text show. Defaults keep the
 * delivery label enabled, the summary label disabled and the crypto text hidden unless a constant
 * overrides them.
 */
package com.b2w.checkout.ui

import androidx.annotation.StringRes

import com.b2w.checkout.R

enum class CheckoutStep(
    val progressValue: Int,
    val deliveryToolbarTvColor: Int = R.color.checkout_toolbar_text_enabled,
    val paymentToolbarTvColor: Int,
    val summaryToolbarTvColor: Int = R.color.checkout_toolbar_text_disabled,
    @StringRes val actionText: Int,
    val btActionVisibilty: Boolean,
    val showApplyOrRemoveCouponButton: Boolean,
    val showCryptoInfoText: Boolean = false
) {
    /**
     * This is the only step with the payment toolbar label disabled.
     */
    STEP_DELIVERY(
        progressValue = 28,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_disabled,
        actionText = R.string.go_to_payment,
        btActionVisibilty = true,
        showApplyOrRemoveCouponButton = true
    ),
    /**
     * This is the only step whose action button is hidden.
     */
    STEP_PAYMENT(
        progressValue = 50,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        actionText = R.string.go_to_review,
        btActionVisibilty = false,
        showApplyOrRemoveCouponButton = true
    ),
    /**
     * progressValue is set per constant, not derived from declaration order: this step shows 70,
     * while STEP_VOUCHER_CREDIT_CARD, declared after it, shows 60.
     */
    STEP_ADD_CREDIT_CARD(
        progressValue = 70,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        actionText = R.string.go_to_review,
        btActionVisibilty = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = true
    ),
    /**
     * This is one of three steps, with STEP_ADD_CREDIT_CARD and STEP_VOUCHER_SUMMARY, that show
     * the crypto info text.
     */
    STEP_VOUCHER_CREDIT_CARD(
        progressValue = 60,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        actionText = R.string.go_to_credit_card,
        btActionVisibilty = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = true
    ),
    STEP_VOUCHER_SUMMARY(
        progressValue = 70,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        actionText = R.string.continue_to_review,
        btActionVisibilty = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = true
    ),
    /**
     * The two summary steps are the only ones that enable the summary toolbar label and hide the
     * coupon button, and they differ only in their action text.
     */
    STEP_SUMMARY(
        progressValue = 100,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        actionText = R.string.button_step_close_order,
        btActionVisibilty = true,
        showApplyOrRemoveCouponButton = false
    ),
    STEP_SUMMARY_PIX(
        progressValue = 100,
        paymentToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.checkout_toolbar_text_enabled,
        actionText = R.string.continue_to_pix,
        btActionVisibilty = true,
        showApplyOrRemoveCouponButton = false
    )
}
