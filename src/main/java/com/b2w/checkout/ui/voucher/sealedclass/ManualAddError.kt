/*
 * Singleton VoucherScreenState case carrying no error detail, only its own identity.
 */
package com.b2w.checkout.ui.voucher.sealedclass

object ManualAddError : VoucherScreenState()
