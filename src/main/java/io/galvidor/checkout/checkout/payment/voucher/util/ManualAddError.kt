/*
 * Data-free screen state for a failed manual add, kept as one shared object.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

object ManualAddError : VoucherScreenState()
