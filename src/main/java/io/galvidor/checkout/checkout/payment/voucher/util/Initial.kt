/*
 * Stateless screen state with no data, declared as a single shared object.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

object Initial : VoucherScreenState()
