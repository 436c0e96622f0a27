/*
 * VoucherScreenState case carrying a voucherCode string; plain class, so no value equality.
 */
package com.b2w.checkout.ui.voucher.sealedclass

class ManualAddLoading(val voucherCode: String) : VoucherScreenState()
