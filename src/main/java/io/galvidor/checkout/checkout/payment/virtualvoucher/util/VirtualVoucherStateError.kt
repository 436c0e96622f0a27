/*
 * Stateless failure case of VirtualVoucherState, carrying no detail about the error.
 */
package io.galvidor.checkout.checkout.payment.virtualvoucher.util

internal object VirtualVoucherStateError : VirtualVoucherState()
