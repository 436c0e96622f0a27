/*
 * Stateless step state; as a single object instance it compares by identity.
 */
package io.galvidor.checkout.checkout.payment.voucher.util

object GoToSummary : VoucherStepState()
