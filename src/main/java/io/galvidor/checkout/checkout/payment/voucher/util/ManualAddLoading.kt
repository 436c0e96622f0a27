/*
 * Screen state for a pending manual add, carrying the voucher code string being submitted.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

class ManualAddLoading(val voucherCode: String): VoucherScreenState()
