/*
 * Drives the voucher payment screen. It applies and removes voucher codes through the repository,
 * keeps a local list of applied vouchers and the account's vouchers in step with each response,
 * and exposes every outcome as LiveData. Each operation first posts Loading, or Error for unusable
 * input, and then posts the repository result. The account voucher entries are only updated after
 * loadAccountVouchers has filled the list. The next step comes from the amountDue of the voucher
 * each apply or remove call returns.
 */
package io.galvidor.checkout.checkout.payment.voucher.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.b2w.utils.Error
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.Success
import io.galvidor.checkout.checkout.payment.paymentlist.shared.util.CreditCardInfoState
import io.galvidor.checkout.checkout.payment.voucher.util.GoToCreditCard
import io.galvidor.checkout.checkout.payment.voucher.util.GoToSummary
import io.galvidor.checkout.checkout.payment.voucher.util.ManualAddError
import io.galvidor.checkout.checkout.payment.voucher.util.ManualAddLoading
import io.galvidor.checkout.checkout.payment.voucher.util.VoucherScreenState
import io.galvidor.checkout.checkout.payment.voucher.util.VoucherStepState
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.domain.model.voucher.AccountVoucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher
import io.galvidor.checkout.checkout.shared.ui.CheckoutBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoucherViewModel(
    private val checkoutRepository: CheckoutRepository
) : CheckoutBaseViewModel() {

    /**
     * A null value means there is no next step; only checkNoStep sets it.
     */
    private val _voucherNextStep = MutableLiveData<VoucherStepState>()
    val voucherNextStep: LiveData<VoucherStepState>
        get() = _voucherNextStep

    private val _applyVoucherState = MutableLiveData<StateResponse<Voucher>>()
    val applyVoucherState: LiveData<StateResponse<Voucher>>
        get() = _applyVoucherState

    private val _removeVoucherState = MutableLiveData<StateResponse<String>>()
    val removeVoucherState: LiveData<StateResponse<String>>
        get() = _removeVoucherState

    private val _accountVouchersState = MutableLiveData<StateResponse<List<AccountVoucher>>>()
    val accountVouchersState: LiveData<StateResponse<List<AccountVoucher>>>
        get() = _accountVouchersState

    /**
     * loadAccountVouchers replaces this list as a whole, while apply and remove edit its entries
     * in place and republish the same list. Until it loads, their lookups find nothing and an
     * empty success list is published.
     */
    private var accountVouchers = listOf<AccountVoucher>()

    private val _creditCardInfoState: MutableLiveData<CreditCardInfoState> = MutableLiveData()
    val creditCardInfoState: LiveData<CreditCardInfoState>
        get() = _creditCardInfoState

    /**
     * Entries are keyed by voucher?.number, so applying the same code again replaces its entry
     * instead of duplicating it.
     */
    private val appliedVouchers = mutableListOf<Voucher>()

    val hasAddedVouchers: Boolean
        get() = appliedVouchers.isNotEmpty()

    /**
     * This only clears the step. When the flag is true, the current step is left as it is.
     */
    fun checkNoStep(hasAddedVouchers: Boolean) {
        if (!hasAddedVouchers) {
            _voucherNextStep.value = null
        }
    }

    // Nothing left to pay goes straight to the summary, otherwise a credit card is needed
    private fun checkNextStep(voucher: Voucher) {
        // This is an exact double comparison: 0.0 leads to the summary, while even 0.01 still owed
        // leads to the credit card.
        _voucherNextStep.value = if (voucher.amountDue == 0.0) {
            GoToSummary
        } else {
            GoToCreditCard
        }
    }

    fun applyVoucher(voucherCode: String?) {
        // A null, empty or whitespace code fails at once, with no Loading state and no repository
        // call.
        if (voucherCode.isNullOrBlank()) {
            _applyVoucherState.value = StateError()
            return
        }
        _applyVoucherState.value = StateLoading()
        launch {
            val result = checkoutRepository.applyVoucher(
                voucherCode
            )
            when (result) {
                is Success -> {
                    val data = result.data
                    // The step is published before applyVoucherState, so voucherNextStep observers
                    // see their change first.
                    checkNextStep(data)
                    // If the response carries no voucher, both lists stay unchanged but success is
                    // still published.
                    data.voucher?.apply {
                        appliedVouchers.removeAll {
                            it.voucher?.number == voucherCode
                        }
                        appliedVouchers.add(data)
                        // The account voucher is matched by the number in the response. For
                        // example, totalAmount 50 and remainingAmount 20 set the matching entry's
                        // value to 50 and its balance to 20.
                        accountVouchers.find { one ->
                            one.id == number
                        }?.let { accountVoucher ->
                            accountVoucher.value = totalAmount
                            accountVoucher.balanceAvailable = remainingAmount
                        }
                    }
                    _applyVoucherState.value = StateSuccess(data)
                    _accountVouchersState.value = StateSuccess(accountVouchers)
                }
                is Error -> {
                    _applyVoucherState.value = StateError()
                }
            }
        }
    }

    fun removeVoucher(voucherCode: String?) {
        // Unlike applyVoucher, Loading is posted before the check, so a null code produces Loading
        // and then Error. A blank string is still sent to the repository.
        _removeVoucherState.value = StateLoading()
        if (voucherCode == null) {
            _removeVoucherState.value = StateError()
            return
        }
        launch {
            val result = checkoutRepository.removeVoucher(
                voucherCode
            )
            when (result) {
                is Success -> {
                    checkNextStep(result.data)
                    // Both this removal and the account lookup below match against the code that
                    // was passed in, not against the response.
                    appliedVouchers.removeAll {
                        it.voucher?.number == voucherCode
                    }
                    _removeVoucherState.value = StateSuccess(voucherCode)
                    // Restore the account voucher to its values before it was applied
                    accountVouchers.find {
                        it.id == voucherCode
                    }?.let { account ->
                        account.value = account.originalValue
                        account.balanceAvailable = account.originalBalanceAvailable
                    }
                    _accountVouchersState.value = StateSuccess(accountVouchers)
                }
                is Error -> {
                    _removeVoucherState.value = StateError()
                }
            }
        }
    }

    fun loadAccountVouchers() {
        launch {
            val result = checkoutRepository.getAccountVouchers()
            when (result) {
                is Success -> {
                    // The list is kept so that later apply and remove calls can update its
                    // entries.
                    accountVouchers = result.data
                    _accountVouchersState.value = StateSuccess(result.data)
                }
                is Error -> {
                    _accountVouchersState.value = StateError()
                }
            }
        }
    }

    fun getSavedCreditCards() {
        _creditCardInfoState.value = CreditCardInfoState.Loading
        // The call runs on the IO dispatcher, so the result is delivered with postValue instead of
        // setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val result = checkoutRepository.getSavedCreditCards()
            _creditCardInfoState.postValue(
                when (result) {
                    is Success -> CreditCardInfoState.Success(result.data)
                    is Error -> CreditCardInfoState.Error
                }
            )
        }
    }

    /**
     * Returns false for ManualAddLoading and ManualAddError and true for every other screen state.
     */
    fun shouldShowDialogError(voucherState: VoucherScreenState) =
        voucherState !is ManualAddLoading && voucherState !is ManualAddError
}
