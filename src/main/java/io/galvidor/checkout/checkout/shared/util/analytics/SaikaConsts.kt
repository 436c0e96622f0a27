/*
 * A source-only string definition whose allowed values are seven error constants from
 * CheckoutAnalyticsPagesKt.kt. It is checked only by tooling and leaves nothing at runtime.
 */
package io.galvidor.checkout.checkout.shared.util.analytics

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    ADD_INVALID_VOUCHER_ERROR,
    NEED_TO_ADD_VOUCHER_ERROR,
    REMOVE_VOUCHER_BEFORE_BACK_ERROR,
    NEW_CREDIT_CARD_ENTER_NUMBER_BEFORE_INSTALLMENT_ERROR,
    NEW_CREDIT_CARD_VERIFY_DATA_ERROR,
    SUMMARY_CREDIT_CARD_VERIFY_DATA_ERROR,
    SAVED_CREDIT_CARD_INVALID_DATA_ERROR,
)
annotation class SaikaConsts
