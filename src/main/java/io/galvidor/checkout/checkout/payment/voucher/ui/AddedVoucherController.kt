/*
 * Builds Epoxy models for the voucher screen: a group with the manual code form and the manually
 * added vouchers, followed by an optional group of account vouchers. Each click puts a loading
 * state into _voucherState, whose setter requests a rebuild, and passes the code to
 * IVoucherControllerContract. The host reports the outcome through addVoucher, removeVoucher,
 * stopLoading or showManualVoucherError, and each of these changes the state and so redraws the
 * screen. accountVoucherClicked holds the clicked code from the click until the outcome arrives,
 * so that addVoucher can keep account vouchers out of the manual list.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.group

import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.voucher.ui.holder.accountVoucherItemHolder
import io.galvidor.checkout.checkout.payment.voucher.ui.holder.addedVoucherFormHolder
import io.galvidor.checkout.checkout.payment.voucher.ui.holder.addedVoucherItemHolder
import io.galvidor.checkout.checkout.payment.voucher.util.AccountLoading
import io.galvidor.checkout.checkout.payment.voucher.util.Initial
import io.galvidor.checkout.checkout.payment.voucher.util.ManualAddError
import io.galvidor.checkout.checkout.payment.voucher.util.ManualAddLoading
import io.galvidor.checkout.checkout.payment.voucher.util.ManualRemoveLoading
import io.galvidor.checkout.checkout.payment.voucher.util.VoucherScreenState
import io.galvidor.checkout.checkout.shared.domain.model.voucher.AccountVoucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher

internal class AddedVoucherController(
  private val iVoucherControllerContract: IVoucherControllerContract
) : EpoxyController() {

  /**
   * Number of the voucher last clicked for apply or remove; addVoucher compares against it, and
   * addVoucher and removeVoucher both clear it.
   */
  private var accountVoucherClicked = ""

  /**
   * The setter rebuilds only when the list is reassigned; in-place edits in addVoucher and
   * removeVoucher depend on their later _voucherState assignment to redraw.
   */
  var manuallyAddedVouchers = mutableListOf<Voucher>()
    set(voucherList) {
      field = voucherList
      requestModelBuild()
    }

  /**
   * Assigning this does not rebuild; refreshAccountVoucherList depends on its state reset to
   * redraw.
   */
  var accountVouchers = listOf<AccountVoucher>()

  /**
   * Filled by addVoucher and emptied per code by removeVoucher; it decides voucherIsApplied on
   * account items.
   */
  private val voucherCodesApplied = mutableSetOf<String>()

  /**
   * Every assignment requests a model build, even one that repeats the current value.
   */
  private var _voucherState: VoucherScreenState = Initial
    private set(value) {
      field = value
      requestModelBuild()
    }

  val voucherState: VoucherScreenState
    get() = _voucherState

  override fun buildModels() {
    buildAddedVouchersSection()
    buildAccountVouchersSection()
  }

  private fun buildAddedVouchersSection() {
    group {
      id("added_voucher_group_holder")
      layout(R.layout.added_voucher_group_holder)

      addedVoucherFormHolder {
        id("voucher_top_section")
        stateIsLoading(shouldShowAddManualLoadingState())
        hasError(voucherState is ManualAddError)
        onApplyVoucher { voucherCode ->
          _voucherState = ManualAddLoading(voucherCode!!)
          if (!hasEmptyVoucherCode()) {
            iVoucherControllerContract.onApplyVoucher(voucherCode)
          }
        }
      }

      manuallyAddedVouchers.forEachIndexed { index, voucher ->
        addedVoucherItemHolder {
          id("added_voucher_$index")
          voucher(voucher)
          stateIsLoading(shouldShowRemoveManualLoadingState(index))
          onRemoveVoucher {
            // The spinner follows the position, e.g. index 2 shows loading only on the third added
            // voucher.
            _voucherState = ManualRemoveLoading(index)
            accountVoucherClicked = voucher.voucher?.number ?: ""
            iVoucherControllerContract.onRemoveVoucher(voucher.voucher?.number)
          }
        }
      }
    }
  }

  private fun buildAccountVouchersSection() {
    // With no account vouchers the whole group is left out.
    if (accountVouchers.isEmpty()) return

    group {
      id("account_vouchers_group_holder")
      layout(R.layout.account_vouchers_group_holder)

      accountVouchers.forEachIndexed { index, voucher ->
        accountVoucherItemHolder {
          id("account_voucher_$index")
          stateIsLoading(shouldSetAccountLoadingState(index))
          number(voucher.id)
          totalAmount(voucher.value)
          remainingAmount(voucher.balanceAvailable)
          name(voucher.name)
          expirationDate(voucher.expirationDate)
          // Matched by id, the same value that is sent to the contract on apply and remove.
          voucherIsApplied(voucherCodesApplied.contains(voucher.id))

          onApplyVoucher {
            _voucherState = AccountLoading(index)
            accountVoucherClicked = voucher.id
            iVoucherControllerContract.onApplyVoucher(voucher.id)
          }

          onRemoveVoucher {
            _voucherState = AccountLoading(index)
            accountVoucherClicked = voucher.id
            iVoucherControllerContract.onRemoveVoucher(voucher.id)
          }
        }
      }
    }
  }

  fun addVoucher(voucher: Voucher) {
    // A voucher without details is ignored, so any loading state stays as it is.
    val voucherInfo = voucher.voucher ?: return
    // Removing the entry with the same number first keeps one entry per code; a re-added code
    // moves to the end.
    manuallyAddedVouchers.removeAll { addedVouchers ->
      addedVouchers.voucher?.number == voucherInfo.number
    }
    // Vouchers applied from the account list are not shown among the manually added ones
    if (accountVoucherClicked != voucherInfo.number) {
      manuallyAddedVouchers.add(voucher)
    }
    accountVoucherClicked = ""
    // Blank numbers are never recorded as applied.
    voucherInfo.number.takeIf { it.isNotBlank() }?.let { voucherCodesApplied.add(it) }
    // This assignment also redraws the in-place list changes made above.
    _voucherState = Initial
  }

  fun removeVoucher(voucherCode: String) {
    manuallyAddedVouchers.removeAll { it.voucher?.number == voucherCode }
    voucherCodesApplied.remove(voucherCode)
    accountVoucherClicked = ""
    _voucherState = Initial
  }

  fun refreshAccountVoucherList(accountVouchers: List<AccountVoucher>) {
    this.accountVouchers = accountVouchers
    _voucherState = Initial
  }

  private fun shouldShowRemoveManualLoadingState(position: Int) =
    (voucherState is ManualRemoveLoading && (voucherState as ManualRemoveLoading).position == position)

  private fun shouldShowAddManualLoadingState() = voucherState is ManualAddLoading

  private fun shouldSetAccountLoadingState(position: Int) =
    (voucherState is AccountLoading && (voucherState as AccountLoading).position == position)

  fun stopLoading() {
    _voucherState = Initial
  }

  fun showManualVoucherError() {
    _voucherState = ManualAddError
  }

  /**
   * Besides returning true for a blank pending code, this switches the state to ManualAddError,
   * which rebuilds with the form's error shown.
   */
  private fun hasEmptyVoucherCode() =
    if (voucherState is ManualAddLoading && (voucherState as ManualAddLoading).voucherCode.isBlank()) {
      showManualVoucherError()
      true
    } else {
      false
    }

  /**
   * The host must answer each call with one of the outcome methods, or the loading state remains.
   */
  internal interface IVoucherControllerContract {
    fun onApplyVoucher(voucherCode: String)
    fun onRemoveVoucher(voucherCode: String?)
  }
}
