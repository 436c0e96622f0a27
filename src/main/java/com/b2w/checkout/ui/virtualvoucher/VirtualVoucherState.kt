/*
 * Sealed root for virtual voucher states, with only error and success subclasses.
 */
package com.b2w.checkout.ui.virtualvoucher

internal sealed class VirtualVoucherState
