/*
 * Runs the voucher step of checkout: it applies and removes voucher codes through the repository
 * and loads the account's vouchers and saved credit cards, exposing each call's progress as
 * LiveData. Apply and remove publish loading, then success or error. On success they pick the next
 * step from the returned voucher's amount due and update the cached account voucher that matches
 * the code. loadAccountVouchers fills that cache, so apply and remove only change account vouchers
 * once it has succeeded.
 */
package com.b2w.checkout.ui.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.b2w.checkout.core.CheckoutBaseViewModel
import com.b2w.checkout.model.voucher.AccountVoucher
import com.b2w.checkout.model.voucher.Voucher
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.checkout.ui.paymentlist.CreditCardInfoState
import com.b2w.checkout.ui.voucher.sealedclass.GoToCreditCard
import com.b2w.checkout.ui.voucher.sealedclass.GoToSummary
import com.b2w.checkout.ui.voucher.sealedclass.ManualAddError
import com.b2w.checkout.ui.voucher.sealedclass.ManualAddLoading
import com.b2w.checkout.ui.voucher.sealedclass.VoucherScreenState
import com.b2w.checkout.ui.voucher.sealedclass.VoucherStepState
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoucherViewModel(
    private val checkoutRepository: ICheckoutRepository
) : CheckoutBaseViewModel() {

    /** Next Step **/
    private val _voucherNextStep = MutableLiveData<VoucherStepState>()
    val voucherNextStep: LiveData<VoucherStepState> = _voucherNextStep

    /** Apply Voucher **/
    private val _applyVoucherState = MutableLiveData<StateResponse<Voucher>>()
    val applyVoucherState: LiveData<StateResponse<Voucher>> = _applyVoucherState

    /** Remove Voucher **/
    private val _removeVoucherState = MutableLiveData<StateResponse<String>>()
    val removeVoucherState: LiveData<StateResponse<String>> = _removeVoucherState

    /** Get Account Vouchers **/
    private val _accountVouchersState = MutableLiveData<StateResponse<List<AccountVoucher>>>()
    val accountVouchersState: LiveData<StateResponse<List<AccountVoucher>>> =
        _accountVouchersState

    /**
     * Starts empty, so before loadAccountVouchers succeeds, apply and remove update nothing here
     * and publish an empty list.
     */
    private var accountVouchers: List<AccountVoucher> = mutableListOf()

    /** Saved Credit Cards **/
    private val _creditCardInfoState = MutableLiveData<CreditCardInfoState>()
    val creditCardInfoState: LiveData<CreditCardInfoState> = _creditCardInfoState

    /**
     * Holds at most one entry per voucher number, because applyVoucher removes any entry for the
     * code before adding the new one.
     */
    private val appliedVouchers = mutableListOf<Voucher>()
    val hasAddedVouchers get() = appliedVouchers.isNotEmpty()

    /**
     * Clears the next step to null only when the caller reports no vouchers; otherwise the last
     * step stays as it was.
     */
    fun checkNoStep(hasAddedVouchers: Boolean) {
        if (!hasAddedVouchers) {
            _voucherNextStep.value = null
        }
    }

    /**
     * Example: amountDue 0.0 gives GoToSummary, while 12.5 gives GoToCreditCard. The test is an
     * exact equality on a Double.
     */
    private fun checkNextStep(voucher: Voucher) {
        _voucherNextStep.value = if (voucher.amountDue == 0.0) {
            GoToSummary
        } else {
            GoToCreditCard
        }
    }

    fun applyVoucher(voucherCode: String?) {
        // A null or blank code is rejected at once with an error, and the repository is not
        // called.
        if (voucherCode.isNullOrBlank()) {
            _applyVoucherState.value = StateError()
            return
        } else {
            _applyVoucherState.value = StateLoading()
        }

        launch {
            when (val response = checkoutRepository.applyVoucher(voucherCode)) {
                is Success -> {
                    val voucher: Voucher = response.data
                    checkNextStep(voucher)

                    // Only a response that carries voucher details changes the lists. If it has
                    // none, the step and success state are still published.
                    voucher.voucher?.let { newVoucher ->
                        appliedVouchers.removeAll { it.voucher?.number == voucherCode }
                        appliedVouchers.add(voucher)

                        // An account voucher matches when its id equals the applied voucher's
                        // number. Its value and balance are then overwritten in place with the
                        // response's total and remaining amounts.
                        val currAccountVoucher = accountVouchers.find { it.id == newVoucher.number }
                        currAccountVoucher?.let {
                            it.value = newVoucher.totalAmount
                            it.balanceAvailable = newVoucher.remainingAmount
                        }
                    }
                    _applyVoucherState.value = StateSuccess(voucher)
                    // The account list is republished even when no entry matched, so observers
                    // always get the current cache.
                    _accountVouchersState.value = StateSuccess(accountVouchers)
                }
                is Error -> _applyVoucherState.value = StateError()
            }
        }
    }

    fun removeVoucher(voucherCode: String?) {
        // Loading is set before the null check, so a null code produces Loading and then Error.
        _removeVoucherState.value = StateLoading()

        voucherCode?.let { code ->
            launch {
                when (val response = checkoutRepository.removeVoucher(code)) {
                    is Success -> {
                        val voucher: Voucher = response.data
                        checkNextStep(voucher)

                        appliedVouchers.removeAll { it.voucher?.number == code }

                        _removeVoucherState.value = StateSuccess(code)

                        // On removal the matching account voucher gets back its original value and
                        // balance.
                        val currAccountVoucher = accountVouchers.find { it.id == code }
                        currAccountVoucher?.let {
                            it.value = it.originalValue
                            it.balanceAvailable = it.originalBalanceAvailable
                        }
                        _accountVouchersState.value = StateSuccess(accountVouchers)
                    }
                    is Error -> _removeVoucherState.value = StateError()
                }
            }
        } ?: run {
            _removeVoucherState.value = StateError()
        }
    }

    fun loadAccountVouchers() {
        launch {
            when (val response = checkoutRepository.getAccountVouchers()) {
                is Success -> {
                    val vouchers: List<AccountVoucher> = response.data
                    // Replaces the cache with the repository's list. Later apply and remove calls
                    // change these same objects.
                    accountVouchers = vouchers
                    _accountVouchersState.value = StateSuccess(vouchers)
                }
                is Error -> _accountVouchersState.value = StateError()
            }
        }
    }

    fun getSavedCreditCards() {
        _creditCardInfoState.value = CreditCardInfoState.Loading
        // This call runs on the IO dispatcher, so the result goes out through postValue instead of
        // assigning value.
        viewModelScope.launch(Dispatchers.IO) {
            val creditCardInfoState = when (val result = checkoutRepository.getSavedCreditCards()) {
                is Success -> CreditCardInfoState.Success(result.data)
                is Error -> CreditCardInfoState.Error
            }
            _creditCardInfoState.postValue(creditCardInfoState)
        }
    }

    /**
     * Returns false for the manual-add loading and error states and true for every other screen
     * state.
     */
    fun shouldShowDialogError(voucherState: VoucherScreenState): Boolean =
        voucherState !is ManualAddLoading &&
                voucherState !is ManualAddError

}
