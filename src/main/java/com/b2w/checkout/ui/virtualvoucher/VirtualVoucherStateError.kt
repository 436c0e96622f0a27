/*
 * Data-free error state; as an object, it is a single shared instance.
 */
package com.b2w.checkout.ui.virtualvoucher

internal object VirtualVoucherStateError : VirtualVoucherState()
