/*
 * Binds a card for a locked voucher. After the shared binding, it shows the blocked code view,
 * hides the history link and wires the unlock handler. It shows the progress indicator while
 * voucher.isUnlocking is true.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myvouchers.R
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass(layout = R.layout.view_my_vouchers_card)
abstract class BlockedVoucherCardHolder : BaseVoucherCardHolder() {

    @EpoxyAttribute
    lateinit var onUnlockClickListener: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewVoucherCode.apply {
            showBlockedEditText()
            holder.groupSeeHistory.setVisible(false)
            onUnlockCodeClick(onUnlockClickListener)
            toggleUnlockingIndicator(voucher.isUnlocking)
        }
    }
}
