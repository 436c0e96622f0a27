/*
 * Stateless singleton VoucherScreenState case with no fields, one shared instance.
 */
package com.b2w.checkout.ui.voucher.sealedclass

object Initial : VoucherScreenState()
