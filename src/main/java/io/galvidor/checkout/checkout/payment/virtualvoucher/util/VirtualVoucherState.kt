/*
 * Sealed result type for loading a virtual voucher, either failure or success.
 */
package io.galvidor.checkout.checkout.payment.virtualvoucher.util

internal sealed class VirtualVoucherState
