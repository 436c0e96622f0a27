/*
 * Sealed root of screen states, so when-expressions over its cases can be exhaustive.
 */
package com.b2w.checkout.ui.voucher.sealedclass

sealed class VoucherScreenState
