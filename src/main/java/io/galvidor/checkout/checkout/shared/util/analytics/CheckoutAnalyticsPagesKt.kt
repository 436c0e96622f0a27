/*
 * Holds top-level string constants that @file:JvmName compiles into a class named
 * CheckoutAnalyticsPagesKt, which is where Java callers find them. The NPS keys build the property
 * map in CheckoutAnalyticsHelper.trackNPSVote, and the error names supply values to the
 * SaikaConsts string definition.
 */
@file:JvmName("CheckoutAnalyticsPagesKt")

package io.galvidor.checkout.checkout.shared.util.analytics

private const val TYPE_DELIVERY = "Checkout-Entrega"
private const val TYPE_PAYMENT = "Checkout-Pagamento"
private const val TYPE_REVISION = "Checkout-Revisao"
private const val TYPE_COMPLETED = "Obrigado"

/**
 * Keys and a fixed value for the NPS vote property map; their exact text is what the analytics
 * backend receives.
 */
const val CHECKOUT_SCORE = "Nota"
const val CHECKOUT_SCREEN = "Tela"
const val CHECKOUT_SCREEN_VALUE = "CHECKOUT"
const val CHECKOUT_CUSTOMER = "customerID"
const val APP_VERSION = "VersaoApp"
const val APP_BUILD_NUMBER = "appBuildNumber"

/**
 * Only seven of the error names below are listed as allowed values of SaikaConsts.
 */
const val ADD_INVALID_VOUCHER_ERROR = "ADD_INVALID_VOUCHER_ERROR"
const val NEED_TO_ADD_VOUCHER_ERROR = "NEED_TO_ADD_VOUCHER_ERROR"
const val REMOVE_VOUCHER_BEFORE_BACK_ERROR = "REMOVE_VOUCHER_BEFORE_BACK_ERROR"

const val NEW_CREDIT_CARD_ENTER_NUMBER_BEFORE_INSTALLMENT_ERROR =
    "NEW_CREDIT_CARD_ENTER_NUMBER_BEFORE_INSTALLMENT_ERROR"
const val NEW_CREDIT_CARD_VERIFY_DATA_ERROR = "NEW_CREDIT_CARD_VERIFY_DATA_ERROR"

const val PIX_REMOVE_COUPON_WITHOUT_BENEFITS = "PIX_REMOVE_COUPON_WITHOUT_BENEFITS"
const val WALLET_REMOVE_COUPON_WITHOUT_BENEFITS = "WALLET_REMOVE_COUPON_WITHOUT_BENEFITS"
const val SAVED_CREDIT_CARD_INVALID_DATA_ERROR = "SAVED_CREDIT_CARD_INVALID_DATA_ERROR"

const val SUMMARY_CREDIT_CARD_VERIFY_DATA_ERROR = "SUMMARY_CREDIT_CARD_VERIFY_DATA_ERROR"

const val SUMMARY_GENERIC_ERROR = "SUMMARY_GENERIC_ERROR"
