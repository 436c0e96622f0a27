/*
 * Success case of VirtualVoucherState, holding the VirtualVoucher that was loaded.
 */
package io.galvidor.checkout.checkout.payment.virtualvoucher.util

import io.galvidor.checkout.checkout.shared.domain.model.virtualVoucher.VirtualVoucher

internal class VirtualVoucherStateSuccess(val virtualVoucher: VirtualVoucher) :
    VirtualVoucherState()
