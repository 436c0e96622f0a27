/*
 * Turns a paged list of vouchers into Epoxy models. It adds a top spacer, then for each voucher
 * one card chosen by its status and a spacer after it. The base class adds the paging rows. Card
 * clicks go to the listener passed in at construction, which also serves as the base class's
 * paging contract. unlockVoucher and setUnlockingState swap the item at an index for an edited
 * copy and then request a rebuild, so the card is drawn again with the new fields.
 */
package io.galvidor.myvouchers.myvouchers.ui

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedController
import com.b2w.myvouchers.R
import com.b2w.uicomponents.spacingHolder

import io.galvidor.myvouchers.myvouchers.domain.Voucher
import io.galvidor.myvouchers.myvouchers.domain.VoucherStatus
import io.galvidor.myvouchers.myvouchers.ui.holder.availableVoucherCardHolder
import io.galvidor.myvouchers.myvouchers.ui.holder.blockedVoucherCardHolder
import io.galvidor.myvouchers.myvouchers.ui.holder.voucherCardHolder
import io.galvidor.myvouchers.voucherhistory.domain.VoucherHistory

class MyVouchersController(private val mMyVouchersListener: MyVouchersListener) :
    EpoxyPaginatedController<Voucher>(mMyVouchersListener) {

    override fun buildModels() {
        spacingHolder {
            id("spacing_top")
            height(12)
        }

        // Epoxy keeps models in the order they are added, so the spacer is added first to sit
        // above the base class's rows.
        super.buildModels()
    }

    override fun getPagingErrorMessage(): Int {
        return R.string.voucher_paginated_error
    }

    override fun renderPaginatedHolder(voucher: Voucher, index: Int) {
        // AVAILABLE cards offer copy and history, BLOCKED cards offer only unlock, and any other
        // status gets a plain card with history.
        when (voucher.status) {
            VoucherStatus.AVAILABLE -> loadAvailableVoucherCard(index, voucher)
            VoucherStatus.BLOCKED -> loadBlockedVoucherCard(index, voucher)
            else -> loadVoucherCard(index, voucher)
        }

        spacingHolder {
            // Ids come from the index so each row's card and spacer stay distinct. For example,
            // index 3 gives "voucher_3" and "voucher_spacing_3".
            id("voucher_spacing_$index")
            height(12)
        }
    }

    private fun loadAvailableVoucherCard(index: Int, voucher: Voucher) {
        availableVoucherCardHolder {
            id("voucher_$index")
            voucher(voucher)
            onCopyClickListener { code -> mMyVouchersListener.onCopyClick(code) }
            onSeeHistoryClickListener { mMyVouchersListener.onSeeHistoryClick(voucher.history) }
        }
    }

    private fun loadBlockedVoucherCard(index: Int, voucher: Voucher) {
        blockedVoucherCardHolder {
            id("voucher_$index")
            voucher(voucher)
            // The index is handed back so the listener can later target this same row with
            // setUnlockingState or unlockVoucher.
            onUnlockClickListener { mMyVouchersListener.onUnlockClick(index, voucher.sacId) }
        }
    }

    private fun loadVoucherCard(index: Int, voucher: Voucher) {
        voucherCardHolder {
            id("voucher_$index")
            voucher(voucher)
            onSeeHistoryClickListener { mMyVouchersListener.onSeeHistoryClick(voucher.history) }
        }
    }

    /**
     * The index must still point at the voucher that was clicked. If the list changed in the
     * meantime, a different item gets rewritten as available. The description and colour come from
     * app resources, and isUnlocking is cleared.
     */
    fun unlockVoucher(index: Int) {
        val newDescription =
            B2WApplication.getInstance().getString(R.string.voucher_available_description)
        val newStatusColor =
            B2WApplication.getInstance().getString(R.string.voucher_available_color)

        changePaginatedListItem(
            index, getPaginatedList()[index].copy(
                description = newDescription,
                color = newStatusColor,
                status = VoucherStatus.AVAILABLE,
                isUnlocking = false
            )
        )

        // Changing the list alone does not redraw anything. The rebuild is what makes the updated
        // card appear.
        requestModelBuild()
    }

    /**
     * Only isUnlocking changes. The copy keeps every other field, so the card can show progress
     * while the request runs.
     */
    fun setUnlockingState(index: Int, isUnlocking: Boolean) {
        changePaginatedListItem(
            index, getPaginatedList()[index].copy(
                isUnlocking = isUnlocking
            )
        )

        requestModelBuild()
    }

    interface MyVouchersListener : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onCopyClick(code: String)

        fun onSeeHistoryClick(voucherHistoryList: List<VoucherHistory>)

        fun onUnlockClick(index: Int, sacId: String)
    }
}
