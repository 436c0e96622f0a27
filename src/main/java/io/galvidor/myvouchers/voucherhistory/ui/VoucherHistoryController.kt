/*
 * Builds the history sheet's rows with Epoxy: top spacing, a bold title, more spacing, one row per
 * entry, then bottom spacing. setHistoryList stores the list and schedules a rebuild. Row clicks
 * go to the listener given at construction.
 */
package io.galvidor.myvouchers.voucherhistory.ui

import android.graphics.Typeface
import com.airbnb.epoxy.EpoxyController
import com.b2w.myvouchers.R
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolderV2_
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory

class VoucherHistoryController(
    private val mVoucherHistoryListener: VoucherHistoryListener
) : EpoxyController() {

    private var historyList: List<VoucherHistory>? = null

    override fun buildModels() {

        // lastIndex is -1 for an empty list and null when no list is set. It marks which row is
        // last.
        val historyListSize = historyList?.lastIndex

        SpacingHolder_().apply {
            id("voucher_history_title_top_margin")
            height(25)
        }.addTo(this)

        TextHolderV2_().apply {
            id("voucher_history_title")
            text(R.string.voucher_history_title)
            textSize(16f)
            textStyle(Typeface.BOLD)
            textColor(R.color.my_vouchers_gray_darkest)
        }.addTo(this)

        SpacingHolder_().apply {
            id("voucher_history_top_margin")
            height(24)
        }.addTo(this)

        historyList?.forEachIndexed { index, voucherHistory ->
            voucherHistoryHolder {
                id("voucher_history_$index")
                voucherHistory(voucherHistory)
                // Every row except the last draws the tracking line. For a three-entry list, rows
                // 0 and 1 get it and row 2 does not.
                hasTrackingLine(historyListSize == null || index != historyListSize)
                // The holder passes in the row's deeplink, and the !! throws if it is null.
                onSeeOrderClickListener { mVoucherHistoryListener.onSeeOrderClick(it!!) }
            }
        }

        SpacingHolder_().apply {
            id("voucher_history_bottom_margin")
            height(23)
        }.addTo(this)
    }

    /**
     * A null list is accepted and leaves only the fixed rows.
     */
    fun setHistoryList(historyList: List<VoucherHistory>?) {
        this.historyList = historyList
        requestModelBuild()
    }

    interface VoucherHistoryListener {
        fun onSeeOrderClick(orderDeeplink: String)
    }
}
