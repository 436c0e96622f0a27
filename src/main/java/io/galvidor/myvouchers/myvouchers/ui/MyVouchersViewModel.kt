/*
 * Loads vouchers one page at a time and unblocks single vouchers, publishing each step as LiveData
 * states for the screen to observe. getVouchers posts a loading state, asks the voucher repository
 * for a page from the given offset and then posts success or error. Whether these are the paging
 * or the first-load variants depends on the offset. unblockVoucher follows the same pattern
 * against the other repository, using plain UI states. Both run in viewModelScope, so their work
 * stops when the ViewModel is cleared.
 */
package io.galvidor.myvouchers.myvouchers.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.galvidor.myvouchers.data.OctopusRepository
import io.galvidor.myvouchers.data.VoucherRepository
import io.galvidor.myvouchers.myvouchers.domain.Vouchers
import io.galvidor.myvouchers.myvouchers.util.MyVouchersConfigHelper
import io.galvidor.util.Result
import io.galvidor.util.UIPagingState
import io.galvidor.util.UIState

import kotlinx.coroutines.launch

class MyVouchersViewModel(
    private val voucherRepository: VoucherRepository,
    private val octopusRepository: OctopusRepository,
    private val configHelper: MyVouchersConfigHelper
) : ViewModel() {

    private val _vouchers = MutableLiveData<UIPagingState<Vouchers>>()
    val vouchers: MutableLiveData<UIPagingState<Vouchers>>
        get() = _vouchers

    private val _unlockVoucherStatus = MutableLiveData<UIState<Unit?>>()
    val unlockVoucherStatus: MutableLiveData<UIState<Unit?>>
        get() = _unlockVoucherStatus

    /**
     * Returns the launched Job. selectedStatus is passed straight through to the repository.
     */
    fun getVouchers(selectedStatus: String, offset: Int = 0) = viewModelScope.launch {
        // An offset of 0 is the first load. A non-zero offset, the count already shown, means a
        // further page.
        val isPaging = offset != 0

        _vouchers.value = if (isPaging) {
            UIPagingState.PagingLoading()
        } else {
            UIPagingState.Loading()
        }

        // The page size comes from config and is also the threshold used below to detect the end.
        val result = voucherRepository.getVouchers(selectedStatus, configHelper.pageSize, offset)

        if (result is Result.Success) {
            val data = result.data
            val vouchers = Vouchers()
            vouchers.vouchers = data.vouchers
            // The offset is stored so that observers can tell a first page from one to append.
            vouchers.offset = offset
            // A short page marks the end. With pageSize 20, a page of 20 items is not the last,
            // but a page of 7 is. If exactly 20 remain, one more request returning an empty page
            // is needed to reach the end.
            vouchers.isLastPage = data.vouchers.size < configHelper.pageSize

            _vouchers.value = UIPagingState.Success(vouchers)
        }

        if (result is Result.Error) {
            _vouchers.value = if (isPaging) {
                UIPagingState.PagingError()
            } else {
                UIPagingState.Error()
            }
        }
    }

    fun unblockVoucher(sacId: String) = viewModelScope.launch {
        _unlockVoucherStatus.value = UIState.Loading()

        val result = octopusRepository.unblockVoucher(sacId)

        if (result is Result.Success) {
            // The result carries no payload, so null stands for "done".
            _unlockVoucherStatus.value = UIState.Success(null)
        }

        if (result is Result.Error) {
            _unlockVoucherStatus.value = UIState.Error()
        }
    }
}
