/*
 * Builds an Epoxy list with two grouped sections: an entry form followed by the manually added
 * vouchers, then the account's vouchers. A tap in an item holder sets a loading state and passes
 * the voucher code to the contract. The host then answers through addVoucher, removeVoucher,
 * refreshAccountVoucherList, stopLoading or showManualVoucherError, and each of these resets or
 * changes that state. Assigning the state or replacing manuallyAddedVouchers calls
 * requestModelBuild, so every state change redraws the loading and error flags.
 * accountVoucherClicked holds which code is in flight between a tap and the host's reply.
 */
package com.b2w.checkout.ui.voucher

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.GroupModel_
import com.b2w.checkout.R
import com.b2w.checkout.model.voucher.AccountVoucher
import com.b2w.checkout.model.voucher.Voucher
import com.b2w.checkout.ui.voucher.holder.AccountVoucherItemHolder_
import com.b2w.checkout.ui.voucher.holder.AddedVoucherFormHolder_
import com.b2w.checkout.ui.voucher.holder.AddedVoucherItemHolder_
import com.b2w.checkout.ui.voucher.sealedclass.AccountLoading
import com.b2w.checkout.ui.voucher.sealedclass.Initial
import com.b2w.checkout.ui.voucher.sealedclass.ManualAddError
import com.b2w.checkout.ui.voucher.sealedclass.ManualAddLoading
import com.b2w.checkout.ui.voucher.sealedclass.ManualRemoveLoading
import com.b2w.checkout.ui.voucher.sealedclass.VoucherScreenState

class AddedVoucherController(
    internal val iVoucherControllerContract: IVoucherControllerContract
) : EpoxyController() {

    interface IVoucherControllerContract {
        fun onApplyVoucher(voucherCode: String)
        fun onRemoveVoucher(voucherCode: String?)
    }

    /**
     * Each assignment requests a model rebuild, so holders pick up the new loading and error
     * flags. Outside code reads it only through voucherState.
     */
    private var _voucherState: VoucherScreenState = Initial
        set(value) {
            field = value
            requestModelBuild()
        }

    val voucherState: VoucherScreenState get() = _voucherState

    /**
     * Only replacing the whole list rebuilds. In-place add and remove, as in addVoucher, rely on
     * the _voucherState assignment that follows them to trigger the rebuild.
     */
    var manuallyAddedVouchers: MutableList<Voucher> = mutableListOf()
        set(voucherList) {
            field = voucherList
            requestModelBuild()
        }

    /**
     * Assigning this directly does not rebuild. refreshAccountVoucherList also sets the state, and
     * that does rebuild.
     */
    var accountVouchers: List<AccountVoucher> = listOf()
    internal var accountVoucherClicked: String = ""
    /**
     * Holds codes the host confirmed as applied and drives voucherIsApplied on account items.
     * Being a set, it ignores a code applied twice.
     */
    private val voucherCodesApplied = mutableSetOf<String>()

    override fun buildModels() {
        buildAddedVouchersSection()
        buildAccountVouchersSection()
    }

    private fun buildAddedVouchersSection() {

        val group = GroupModel_()
            .id("added_voucher_group_holder")
            .layout(R.layout.added_voucher_group_holder)

        group.add(
            AddedVoucherFormHolder_()
                .id("voucher_top_section")
                .stateIsLoading(shouldShowAddManualLoadingState())
                .hasError(voucherState is ManualAddError)
                .onApplyVoucher {
                    // The state is set before the blank check because hasEmptyVoucherCode reads
                    // the code from ManualAddLoading. A blank code becomes ManualAddError and
                    // never reaches the contract.
                    _voucherState = ManualAddLoading(it)
                    if (!hasEmptyVoucherCode()) {
                        iVoucherControllerContract.onApplyVoucher(it)
                    }
                }
        )

        manuallyAddedVouchers.forEachIndexed { index, voucher ->
            group.add(
                AddedVoucherItemHolder_()
                    .id("added_voucher_$index")
                    .voucher(voucher)
                    .stateIsLoading(shouldShowRemoveManualLoadingState(index))
                    .onRemoveVoucher {
                        _voucherState = ManualRemoveLoading(index)
                        accountVoucherClicked = voucher.voucher?.number ?: ""
                        iVoucherControllerContract.onRemoveVoucher(voucher.voucher?.number)
                    }
            )
        }

        group.addTo(this)
    }

    private fun buildAccountVouchersSection() {
        // With no account vouchers, the whole section is skipped, group included.
        if (accountVouchers.isEmpty()) return

        val group = GroupModel_()
            .id("account_vouchers_group_holder")
            .layout(R.layout.account_vouchers_group_holder)

        accountVouchers.forEachIndexed { index, voucher ->
            group.add(
                AccountVoucherItemHolder_()
                    .id("account_voucher_$index")
                    .stateIsLoading(shouldSetAccountLoadingState(index))
                    .number(voucher.id)
                    .totalAmount(voucher.value)
                    .remainingAmount(voucher.balanceAvailable)
                    .name(voucher.name)
                    .expirationDate(voucher.expirationDate)
                    .voucherIsApplied(voucherCodesApplied.contains(voucher.id))
                    .onApplyVoucher {
                        // Apply and remove both use AccountLoading at this index, so only the
                        // tapped row shows loading.
                        _voucherState = AccountLoading(index)
                        accountVoucherClicked = voucher.id
                        iVoucherControllerContract.onApplyVoucher(voucher.id)
                    }
                    .onRemoveVoucher {
                        _voucherState = AccountLoading(index)
                        accountVoucherClicked = voucher.id
                        iVoucherControllerContract.onRemoveVoucher(voucher.id)
                    }
            )
        }

        group.addTo(this)
    }

    fun addVoucher(voucher: Voucher) {
        val voucherContent = voucher.voucher
        // If the response has no voucher content, nothing changes and the loading state stays
        // until stopLoading or another reset.
        voucherContent?.let {
            // Any earlier entry with the same number is dropped first, so adding code "A" twice
            // leaves one entry.
            manuallyAddedVouchers.removeAll { addedVoucher -> addedVoucher.voucher?.number == voucherContent.number }
            // Vouchers applied from the account list are not shown among the manually added ones
            if (this.accountVoucherClicked != voucherContent.number) {
                manuallyAddedVouchers.add(voucher)
            }
            accountVoucherClicked = ""
            // Null or blank numbers are not recorded as applied.
            voucherContent.number?.takeIf { code -> code.isNotBlank() }?.let {
                voucherCodesApplied.add(it)
            }
            // This assignment triggers the rebuild that shows the in-place list changes above.
            _voucherState = Initial
        }
    }

    fun removeVoucher(voucherCode: String) {
        // Removes every manual entry carrying this code, and also unmarks the code among the
        // account items.
        manuallyAddedVouchers.removeAll { addedVoucher -> addedVoucher.voucher?.number == voucherCode }
        voucherCodesApplied.remove(voucherCode)
        accountVoucherClicked = ""
        _voucherState = Initial
    }

    fun refreshAccountVoucherList(accountVouchers: List<AccountVoucher>) {
        this.accountVouchers = accountVouchers
        _voucherState = Initial
    }

    private fun shouldShowRemoveManualLoadingState(position: Int): Boolean {
        val voucher = voucherState
        // Only the row whose index matches shows loading. ManualRemoveLoading(2) marks only the
        // third item.
        return voucher is ManualRemoveLoading && voucher.position == position
    }

    private fun shouldShowAddManualLoadingState() = voucherState is ManualAddLoading

    private fun shouldSetAccountLoadingState(position: Int): Boolean {
        val voucher = voucherState
        return voucher is AccountLoading && voucher.position == position
    }

    fun stopLoading() {
        _voucherState = Initial
    }

    fun showManualVoucherError() {
        _voucherState = ManualAddError
    }

    private fun hasEmptyVoucherCode(): Boolean {
        val voucher = voucherState
        // isBlank also treats whitespace-only input such as "  " as empty.
        if (voucher is ManualAddLoading && voucher.voucherCode.isBlank()) {
            showManualVoucherError()
            return true
        }
        return false
    }
}
