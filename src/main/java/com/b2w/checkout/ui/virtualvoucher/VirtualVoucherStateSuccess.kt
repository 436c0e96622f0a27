/*
 * Success state that carries the VirtualVoucher it was constructed with.
 */
package com.b2w.checkout.ui.virtualvoucher

import com.b2w.checkout.model.virtualVoucher.VirtualVoucher

internal class VirtualVoucherStateSuccess(val virtualVoucher: VirtualVoucher) :
    VirtualVoucherState()
