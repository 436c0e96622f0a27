/*
 * Describes each checkout screen state as a fixed bundle of display values. These are the progress
 * value, the color resources for the delivery, payment and summary toolbar labels, the action
 * button's text, visibility and enabled state, and whether the coupon button and crypto info text
 * show. A screen can take every setting from the current step instead of branching on it. Every
 * entry passes every argument, so the constructor defaults never apply to the entries shown.
 */
package io.galvidor.checkout.checkout.shared.util

import io.galvidor.checkout.R

/**
 * Colors hold R.color resource ids and actionText holds an R.string id, not literal values.
 * progressValue is a plain number, ranging from 33 to 100 across the entries.
 */
enum class CheckoutStep(
    val progressValue: Int,
    val deliveryToolbarTvColor: Int = R.color.stepper_toolbar_text_enabled,
    val paymentToolbarTvColor: Int,
    val summaryToolbarTvColor: Int = R.color.stepper_toolbar_text_disabled,
    val actionText: Int,
    val btActionVisibility: Boolean,
    val btActionEnabled: Boolean,
    val showApplyOrRemoveCouponButton: Boolean,
    val showCryptoInfoText: Boolean = false
) {

    /**
     * The only entry with the payment label disabled; the delivery label is enabled in every
     * entry.
     */
    STEP_DELIVERY(
        progressValue = 33,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.go_to_payment,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = false
    ),

    /**
     * The three payment entries share progress 50 and label colors and differ only in the action
     * button. Here it is hidden and disabled, V2 shows it disabled, and NEXT shows it enabled.
     */
    STEP_PAYMENT(
        progressValue = 50,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.go_to_review,
        btActionVisibility = false,
        btActionEnabled = false,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = false
    ),

    STEP_PAYMENT_V2(
        progressValue = 50,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.go_to_review,
        btActionVisibility = true,
        btActionEnabled = false,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = false
    ),

    STEP_PAYMENT_NEXT(
        progressValue = 50,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.go_to_review,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = false
    ),

    /**
     * Shares progress 67 with STEP_VOUCHER_SUMMARY, while STEP_VOUCHER_CREDIT_CARD sits at 60, so
     * progress does not rise with declaration order.
     */
    STEP_ADD_CREDIT_CARD(
        progressValue = 67,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.go_to_review,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = false
    ),

    /**
     * The two voucher entries are the only ones with showCryptoInfoText true.
     */
    STEP_VOUCHER_CREDIT_CARD(
        progressValue = 60,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.go_to_credit_card,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = true
    ),

    STEP_VOUCHER_SUMMARY(
        progressValue = 67,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_disabled,
        actionText = R.string.continue_to_review,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = true,
        showCryptoInfoText = true
    ),

    /**
     * The summary entries are the only ones with all three labels enabled and the coupon button
     * hidden.
     */
    STEP_SUMMARY(
        progressValue = 100,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        actionText = R.string.button_step_close_order,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = false,
        showCryptoInfoText = false
    ),

    /**
     * Differs from STEP_SUMMARY only in its action text.
     */
    STEP_SUMMARY_PIX(
        progressValue = 100,
        deliveryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        paymentToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        summaryToolbarTvColor = R.color.stepper_toolbar_text_enabled,
        actionText = R.string.continue_to_pix,
        btActionVisibility = true,
        btActionEnabled = true,
        showApplyOrRemoveCouponButton = false,
        showCryptoInfoText = false
    )

}
