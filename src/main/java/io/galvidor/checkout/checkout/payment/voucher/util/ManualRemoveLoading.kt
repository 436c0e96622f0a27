/*
 * Screen state for a pending manual removal, carrying the affected item's list position.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

class ManualRemoveLoading(val position: Int) : VoucherScreenState()
