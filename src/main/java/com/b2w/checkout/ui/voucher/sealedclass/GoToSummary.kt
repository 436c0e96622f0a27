/*
 * Another stateless singleton VoucherStepState case, matched by identity in when-expressions.
 */
package com.b2w.checkout.ui.voucher.sealedclass

object GoToSummary : VoucherStepState()
