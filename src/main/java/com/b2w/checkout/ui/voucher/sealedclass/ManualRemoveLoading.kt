/*
 * VoucherScreenState case holding an item position; plain class, compared by reference, not value.
 */
package com.b2w.checkout.ui.voucher.sealedclass

class ManualRemoveLoading(val position: Int) : VoucherScreenState()
