/*
 * VoucherScreenState case holding an Int position; not a data class, so no value equality.
 */
package com.b2w.checkout.ui.voucher.sealedclass

class AccountLoading(val position: Int) : VoucherScreenState()
