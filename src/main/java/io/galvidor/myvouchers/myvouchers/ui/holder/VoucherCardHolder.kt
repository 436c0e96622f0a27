/*
 * Binds a card that shows the voucher code only in the expanded field, with no copy or unlock
 * action, and keeps the history link visible.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myvouchers.R
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass(layout = R.layout.view_my_vouchers_card)
abstract class VoucherCardHolder : BaseVoucherCardHolder() {

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewVoucherCode.apply {
            showExpandedEditText()
            holder.groupSeeHistory.setVisible(true)
        }
    }
}
