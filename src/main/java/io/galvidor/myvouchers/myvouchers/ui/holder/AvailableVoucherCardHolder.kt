/*
 * Binds a card for a voucher whose code can be copied. After the shared binding, it shows the code
 * with its copy action, wires the copy handler and shows the history link.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myvouchers.R
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass(layout = R.layout.view_my_vouchers_card)
abstract class AvailableVoucherCardHolder : BaseVoucherCardHolder() {

    @EpoxyAttribute
    lateinit var onCopyClickListener: (String) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewVoucherCode.apply {
            showAvailableEditText()
            onCopyCodeClick(onCopyClickListener)
        }
        holder.groupSeeHistory.setVisible(true)
    }
}
