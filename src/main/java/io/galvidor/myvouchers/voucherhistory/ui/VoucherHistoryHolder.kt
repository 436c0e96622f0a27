/*
 * Epoxy model that renders one voucher history entry into the view_voucher_history layout. On bind
 * it shows or hides the tracking line and the spacing together, fills the description as HTML and
 * the date as plain text, and shows an underlined "see order" link only when the entry has a
 * deeplink. Clicking the link passes that deeplink to onSeeOrderClickListener. Both lateinit
 * properties must be set before bind runs, or reading them throws.
 */
package io.galvidor.myvouchers.voucherhistory.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.myvouchers.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory

abstract class VoucherHistoryHolder : EpoxyModelWithHolder<VoucherHistoryHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.view_voucher_history

    lateinit var voucherHistory: VoucherHistory
    lateinit var onSeeOrderClickListener: (String) -> Unit
    /**
     * Defaults to true; setting it to false hides both the tracking line and the spacing view.
     */
    var hasTrackingLine = true

    override fun bind(holder: Holder) {
        holder.viewTrackingLine.setVisible(hasTrackingLine)
        holder.viewSpacing.setVisible(hasTrackingLine)

        holder.tvDescription.setTextWithHtmlFormat(voucherHistory.description)
        holder.tvDate.text = voucherHistory.date

        if (voucherHistory.deeplink != null) {
            holder.tvSeeOrder.setVisible(true)
            setupSeeOrderTextView(holder.tvSeeOrder)
            // The lambda reads voucherHistory.deeplink at click time, not at bind time.
            holder.tvSeeOrder.setOnClickListener { onSeeOrderClickListener.invoke(voucherHistory.deeplink!!) }

        } else {
            // The link is hidden explicitly, so a view reused from an entry that had a deeplink
            // does not keep showing it.
            holder.tvSeeOrder.setVisible(false)
        }
    }

    /**
     * Wraps the view's current text in a single UnderlineSpan covering all of it, from 0 to its
     * length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from being
     * underlined.
     */
    private fun setupSeeOrderTextView(tvSeeOrder: TextView) {
        val content = SpannableString(tvSeeOrder.text)
        content.setSpan(UnderlineSpan(), 0, tvSeeOrder.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvSeeOrder.text = content
    }

    inner class Holder : BaseEpoxyHolder() {

        val viewTrackingLine by bind<View>(R.id.tracking_line)
        val tvDescription by bind<TextView>(R.id.description_tv)
        val tvDate by bind<TextView>(R.id.date_tv)
        val tvSeeOrder by bind<TextView>(R.id.see_order_tv)
        val viewSpacing by bind<View>(R.id.spacing)

    }
}
