/*
 * Posts a virtual voucher through the view model's repository and publishes the outcome as a
 * virtual-voucher state, with the summary-preview loading flag raised around the call.
 */
package com.b2w.checkout.ui

import com.b2w.checkout.model.virtualVoucher.VirtualVoucher
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherStateError
import com.b2w.checkout.ui.virtualvoucher.VirtualVoucherStateSuccess
import com.b2w.utils.Error
import com.b2w.utils.Success

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostVirtualVoucherAction(private val model: CheckoutActivityViewModel, private val virtualVoucher: VirtualVoucher) {
    operator fun invoke(scope: CoroutineScope) {
        // The flag is set before launch so loading shows as soon as the action is invoked, not
        // only once the coroutine runs.
        model._isSummaryPreviewLoading.value = true
        scope.launch {
            val response = model.checkoutRepository.postVirtualVolcher(virtualVoucher)
            when (response) {
                is Success<*> -> {
                    // The repository returns Unit, so the success state carries the voucher that
                    // was posted.
                    model._virtualVoucherState.value = VirtualVoucherStateSuccess(virtualVoucher)
                }
                is Error -> {
                    model._virtualVoucherState.value = VirtualVoucherStateError
                }
            }
            // Cleared after either branch, so loading ends on success and error alike.
            model._isSummaryPreviewLoading.value = false
        }
    }
}
