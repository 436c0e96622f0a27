/*
 * Binds the parts every voucher card shares: description, balance, value, name, dates, the history
 * click and the code view. Subclasses call super.bind first. They then choose the code view's
 * layout and the history group's visibility, which this bind leaves untouched. All text comes from
 * the voucher attribute, which must be set before bind.
 */
package io.galvidor.myvouchers.myvouchers.ui.holder

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.myvouchers.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setResourceTextWithMultipleSpans

import io.galvidor.myvouchers.myvouchers.domain.Voucher
import io.galvidor.myvouchers.myvouchers.ui.VoucherCodeView
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory

@EpoxyModelClass
abstract class BaseVoucherCardHolder : EpoxyModelWithHolder<BaseVoucherCardHolder.Holder>() {

    @EpoxyAttribute
    lateinit var voucher: Voucher

    @EpoxyAttribute
    lateinit var onSeeHistoryClickListener: (vouchers: List<VoucherHistory>) -> Unit

    override fun getDefaultLayout() = R.layout.view_my_vouchers_card

    override fun bind(holder: Holder) {
        holder.tvVoucherDescription.apply {
            text = voucher.description
            // Color.parseColor throws IllegalArgumentException if voucher.color is not a colour it
            // can read.
            setTextColor(Color.parseColor(voucher.color))
        }

        // The balance gets the voucher colour and bold; the value and the two dates below are only
        // bold.
        holder.tvVoucherBalance.setResourceTextWithMultipleSpans(
            resource = R.string.voucher_balance,
            textArg = voucher.balance,
            ForegroundColorSpan(Color.parseColor(voucher.color)),
            StyleSpan(Typeface.BOLD)
        )

        holder.tvVoucherValue.setResourceTextWithMultipleSpans(
            resource = R.string.voucher_value,
            textArg = voucher.value,
            StyleSpan(Typeface.BOLD)
        )

        holder.tvVoucherName.text = voucher.name

        holder.tvVoucherCreationDate.setResourceTextWithMultipleSpans(
            resource = R.string.voucher_creation_date,
            textArg = voucher.creationDate,
            StyleSpan(Typeface.BOLD)
        )

        holder.tvVoucherExpirationDate.setResourceTextWithMultipleSpans(
            resource = R.string.voucher_expiration_date,
            textArg = voucher.expirationDate,
            StyleSpan(Typeface.BOLD)
        )

        // The lambda reads voucher when the click happens, so it passes the history of the voucher
        // bound at that moment.
        holder.viewHistory.setOnClickListener { onSeeHistoryClickListener(voucher.history) }

        holder.viewVoucherCode.apply {
            // Clear comes first because views are reused between cards. Without it the old code or
            // copy notice would stay, since initVoucherCode does not overwrite a filled field.
            clear()
            initVoucherCode(voucher.id, voucher.color)
        }
    }

    /**
     * Each property resolves one child view by id from the card layout.
     */
    inner class Holder : BaseEpoxyHolder() {
        val tvVoucherDescription by bind<TextView>(R.id.voucher_description_tv)
        val tvVoucherValue by bind<TextView>(R.id.voucher_value_tv)
        val tvVoucherBalance by bind<TextView>(R.id.voucher_balance_tv)
        val viewVoucherCode by bind<VoucherCodeView>(R.id.voucher_code_view)
        val tvVoucherName by bind<TextView>(R.id.voucher_name_tv)
        val tvVoucherCreationDate by bind<TextView>(R.id.voucher_creation_date_tv)
        val tvVoucherExpirationDate by bind<TextView>(R.id.voucher_expiration_date_tv)
        val viewHistory by bind<View>(R.id.voucher_history)
        val groupSeeHistory by bind<Group>(R.id.see_history_group)
    }
}
