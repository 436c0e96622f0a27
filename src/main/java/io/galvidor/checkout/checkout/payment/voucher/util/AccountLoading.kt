/*
 * Voucher screen state for a loading operation, tagged with the Int list position it concerns.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

class AccountLoading(val position: Int) : VoucherScreenState()
