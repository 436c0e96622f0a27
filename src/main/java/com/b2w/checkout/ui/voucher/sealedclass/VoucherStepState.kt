/*
 * Sealed root of step states, kept apart from VoucherScreenState so their cases never mix.
 */
package com.b2w.checkout.ui.voucher.sealedclass

sealed class VoucherStepState
