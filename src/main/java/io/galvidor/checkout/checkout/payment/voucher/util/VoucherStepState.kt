/*
 * Sealed root for voucher step transitions, separate from screen states, so a when can cover step
 * results alone.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

sealed class VoucherStepState
