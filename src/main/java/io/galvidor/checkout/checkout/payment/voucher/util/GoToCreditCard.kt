/*
 * Stateless step state; being an object, there is exactly one shared instance.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

object GoToCreditCard : VoucherStepState()
