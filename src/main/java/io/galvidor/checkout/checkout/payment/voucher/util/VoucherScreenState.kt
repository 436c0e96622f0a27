/*
 * Sealed root of voucher screen states; subclasses must share its package and module, letting a
 * when over them be exhaustive.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

sealed class VoucherScreenState
