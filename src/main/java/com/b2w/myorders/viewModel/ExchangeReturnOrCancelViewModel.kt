/*
 * Loads the exchange, return or cancel options for one order line, fetches return shipping
 * methods, and submits order-modification requests. getReturnOrExchangeOptions routes a type
 * string to one of three loaders. Each loader sets a Loading state, calls the repository in a
 * viewModelScope coroutine, and publishes Success or Error to its LiveData. Successful results are
 * copied with the customer's name and document from the session manager. A submission builds a
 * list of tagged OrderModificationDTO entries through private list extensions and posts the
 * repository's answer to submissionFormResult.
 */
package com.b2w.myorders.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.b2w.droidwork.service.CustomerApiService
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.myorders.models.Reason
import com.b2w.myorders.repositories.exchangeReturnCancel.ExchangeReturnOrCancelRepository
import com.b2w.myorders.result.CancelResult
import com.b2w.myorders.result.ReturnOrExchangeResult
import com.b2w.network.response.myorders.tdc.BankAccountDTO
import com.b2w.network.response.myorders.tdc.CancelResultDTO
import com.b2w.network.response.myorders.tdc.CarrierOptionDTO
import com.b2w.network.response.myorders.tdc.CausesDTO
import com.b2w.network.response.myorders.tdc.CommentOrderModificationDTO
import com.b2w.network.response.myorders.tdc.ExchangeResultDTO
import com.b2w.network.response.myorders.tdc.ExchangeValueDTO
import com.b2w.network.response.myorders.tdc.ItemDTO
import com.b2w.network.response.myorders.tdc.ItemProductDTO
import com.b2w.network.response.myorders.tdc.ModificationTypeDTO
import com.b2w.network.response.myorders.tdc.OrderModificationDTO
import com.b2w.network.response.myorders.tdc.OriginalItemDTO
import com.b2w.network.response.myorders.tdc.ProductDTO
import com.b2w.network.response.myorders.tdc.QuantityActionDTO
import com.b2w.network.response.myorders.tdc.RefundDTO
import com.b2w.network.response.myorders.tdc.RefundsDTO
import com.b2w.network.response.myorders.tdc.ResultDevolutionDTO
import com.b2w.network.response.myorders.tdc.TDCResponseDTO
import com.b2w.utils.Result
import com.b2w.utils.Success
import com.b2w.utils.extensions.networkSubscribe

import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

/**
 * The repository performs all order calls. ssoManager supplies the customer's full name, document,
 * id and token. customerApi is read only inside getCustomer.
 */
class ExchangeReturnOrCancelViewModel(
    private val repository: ExchangeReturnOrCancelRepository,
    private val customerApi: CustomerApiService,
    private val ssoManager: AccountSessionManager
) : ViewModel() {

    /**
     * Each *_TYPE value is the tag that becomes the first argument of an OrderModificationDTO.
     * ACTION_ORIGIN is sent with the customer lookup.
     */
    companion object {
        private const val ACTION_ORIGIN = "minha conta"
        private const val COMMENT_TYPE = "COMMENT"
        private const val REASON_TYPE = "REASON"
        private const val QUANTITY_TYPE = "QUANTITY"
        private const val REFUND_TYPE = "REFUND"
        private const val BANK_TYPE = "BANK"
        private const val EXCHANGE_TYPE = "EXCHANGE_TYPE"
    }

    /**
     * Both the exchange-notification flow and the exchange flow write here, so a later request
     * replaces the state of an earlier one.
     */
    private val _returnOrExchangeResult: MutableLiveData<ReturnOrExchangeResult> = MutableLiveData()
    val returnOrExchangeResult: LiveData<ReturnOrExchangeResult> = _returnOrExchangeResult

    /**
     * Only the cancel flow writes this, with Loading first and then Success or Error.
     */
    private val _cancelModel: MutableLiveData<CancelResult> = MutableLiveData()
    val cancelModel: LiveData<CancelResult> = _cancelModel

    /**
     * Filled with postValue and no Loading state, so observers see only the finished repository
     * Result.
     */
    private val _deliveryMethod = MutableLiveData<Result<ResultDevolutionDTO>>()
    val deliveryMethod: LiveData<Result<ResultDevolutionDTO>> = _deliveryMethod

    /**
     * Like deliveryMethod, this gets just the final Result of a submission, with no Loading step.
     */
    private val _submissionFormResult = MutableLiveData<Result<TDCResponseDTO>>()
    val submissionFormResult: LiveData<Result<TDCResponseDTO>> = _submissionFormResult

    /**
     * Dispatches on the exact type string. Any other value runs the empty branch and leaves every
     * LiveData untouched. deliveredDate and orderId are used only by the "exchange-notification"
     * path.
     */
    fun getReturnOrExchangeOptions(
        deliveredDate: String,
        orderId: String,
        type: String,
        action: String,
        orderLineId: String,
        deliveryId: String
    ) = when (type) {
        "exchange-notification" -> getExchangeNotificationOptions(
            deliveredDate,
            orderId,
            action,
            orderLineId,
            deliveryId
        )
        "exchange" -> getExchangeResult(action, orderLineId, deliveryId)
        "cancel" -> getCancelResult(action, orderLineId, deliveryId)
        else -> {
        }
    }

    private fun getExchangeNotificationOptions(
        deliveredDate: String,
        orderId: String,
        action: String,
        orderLineId: String,
        deliveryId: String
    ) {
        // Loading is set with value, which LiveData allows only on the main thread, so this must
        // be called from there.
        _returnOrExchangeResult.value = ReturnOrExchangeResult.Loading
        viewModelScope.launch {
            // A Success goes to onSuccessCancelPurchaseResult for enrichment. Any other Result is
            // wrapped whole in ReturnOrExchangeResult.Error.
            when (
                val it = repository.getExchangeNotification(
                    deliveredDate,
                    orderId,
                    action,
                    orderLineId,
                    deliveryId
                )
            ) {
                is Success<ExchangeResultDTO> -> onSuccessCancelPurchaseResult(it)
                else -> _returnOrExchangeResult.value = ReturnOrExchangeResult.Error(it)
            }
        }
    }

    /**
     * Same flow as the notification variant, but the repository call takes no delivered date or
     * order id.
     */
    private fun getExchangeResult(action: String, orderLineId: String, deliveryId: String) {
        _returnOrExchangeResult.value = ReturnOrExchangeResult.Loading
        viewModelScope.launch {
            when (
                val it = repository.getExchange(
                    action,
                    orderLineId,
                    deliveryId
                )
            ) {
                is Success<ExchangeResultDTO> -> onSuccessCancelPurchaseResult(it)
                else -> _returnOrExchangeResult.value = ReturnOrExchangeResult.Error(it)
            }
        }
    }

    /**
     * Mirrors the exchange loaders but publishes to _cancelModel and expects a CancelResultDTO.
     */
    private fun getCancelResult(action: String, orderLineId: String, deliveryId: String) {
        _cancelModel.value = CancelResult.Loading
        viewModelScope.launch {
            when (
                val it = repository.getCancel(
                    action,
                    orderLineId,
                    deliveryId
                )
            ) {
                is Success<CancelResultDTO> -> {
                    // copy overwrites any customerName and customerCpf in the response with the
                    // current session's values.
                    _cancelModel.value = CancelResult.Success(
                        it.data.copy(
                            customerName = ssoManager.customerFullName,
                            customerCpf = ssoManager.customerDocument
                        )
                    )
                }
                else -> {
                    _cancelModel.value = CancelResult.Error(it)
                }
            }
        }
    }

    /**
     * The sku sent to the repository comes from getSku, so an unknown orderLineId or a null
     * originalItems sends an empty string.
     */
    fun getDeliveryMethod(
        action: String,
        quantity: String,
        deliveryId: String,
        originalItems: List<OriginalItemDTO>?,
        orderLineId: String
    ) {
        // postValue hands the value to the main thread. If several calls finish before it runs,
        // observers may see only the last one.
        viewModelScope.launch {
            _deliveryMethod.postValue(
                repository.getDeliveryMethod(
                    action,
                    quantity,
                    deliveryId,
                    getSku(originalItems, orderLineId)
                )
            )
        }
    }

    /**
     * bankAccount and sendingTypeOptions default to null, so callers without a refund account or
     * carrier choice simply omit those entries.
     */
    fun requestExchangeOrReturn(
        obj: ProductDTO?,
        quantityProductSelected: String,
        selectedValueForModification: ModificationTypeDTO?,
        reasonSelected: Reason?,
        comment: String?,
        bankAccount: BankAccountDTO? = null,
        sendingTypeOptions: ResultDevolutionDTO? = null
    ) {
        viewModelScope.launch {
            _submissionFormResult.postValue(
                repository.exchangeOrCancelOrder(
                    createOrderModifications(
                        obj,
                        quantityProductSelected,
                        selectedValueForModification,
                        reasonSelected,
                        comment,
                        bankAccount,
                        sendingTypeOptions
                    )
                )
            )
        }
    }

    /**
     * Entries are appended in a fixed order: product, quantity, reason, bank, comment, exchange
     * type, refund, carrier. Example: quantity "2", a reason, comment "" and a RefundDTO value
     * give product, QUANTITY(2), REASON and REFUND entries, and the empty comment is skipped.
     */
    private fun createOrderModifications(
        product: ProductDTO?,
        selectedQuantity: String,
        selectedValue: ModificationTypeDTO?,
        selectedReason: Reason?,
        comment: String?,
        bankAccount: BankAccountDTO?,
        sendingTypeOptions: ResultDevolutionDTO?
    ) = ArrayList<OrderModificationDTO>().apply {
        addProductReturnModification(product)
        addQuantityModification(selectedQuantity)
        addCauseModification(selectedReason)

        // The bank entry is added only when an account object exists and its account field has a
        // non-blank value.
        if (bankAccount != null) {
            if (!bankAccount.account.isNullOrBlank())
                addBankAccount(bankAccount)
        }

        comment?.run {
            if (isNotEmpty()) addCommentModification(this)
        }

        // The runtime type of selectedValue picks the extra entry. An ExchangeValueDTO adds an
        // exchange entry, a RefundDTO adds a refund entry, and null or any other subtype adds
        // neither.
        if (selectedValue is ExchangeValueDTO)
            addExchangeTypeModification(selectedValue, selectedQuantity, product)

        if (selectedValue is RefundDTO) {
            addRefundModification(selectedValue)
        }

        // Only the first carrier option is used, and only when carrierOptions is non-empty and
        // sendingTypeOptions.id is non-null. Its tag is that id rather than a constant.
        sendingTypeOptions?.carrierOptions?.run {
            firstOrNull()?.let { carrier ->
                sendingTypeOptions.id?.run {
                    addCarrierExchange(this, carrier)
                }
            }
        }
    }

    /**
     * Used by both the exchange-notification and exchange flows, not by cancel. It adds the
     * session customer's name and document to the exchange result.
     */
    private fun onSuccessCancelPurchaseResult(it: Success<ExchangeResultDTO>) {
        _returnOrExchangeResult.value = ReturnOrExchangeResult.Success(
            it.data.copy(
                customerName = ssoManager.customerFullName,
                customerCpf = ssoManager.customerDocument
            )
        )
    }

    /**
     * find returns the first item whose id equals orderLineId. orEmpty turns a missing item or a
     * null skuId into "".
     */
    private fun getSku(originalItems: List<OriginalItemDTO>?, orderLineId: String) =
        originalItems?.find { it.id == orderLineId }?.skuId.orEmpty()

    /**
     * Bridges the callback-based customer request into a suspend function. The coroutine resumes
     * with the Customer delivered to the subscribe callback.
     */
    private suspend fun getCustomer(): Customer = suspendCoroutine { continuation ->
        customerApi.getCustomer(
            ACTION_ORIGIN,
            ssoManager.customerId,
            ssoManager.customerToken
        ).networkSubscribe().subscribe { continuation.resume(it) }
    }

    /**
     * A null product adds nothing. Otherwise the tag is the product's action id as a string, and
     * the payload is the product itself.
     */
    private fun MutableList<OrderModificationDTO>.addProductReturnModification(product: ProductDTO?) {
        product?.run {
            add(OrderModificationDTO(action?.id.toString(), this))
        }
    }

    /**
     * The tag is the delivery option id supplied by the caller, and the payload is the carrier's
     * obj.
     */
    private fun MutableList<OrderModificationDTO>.addCarrierExchange(id: String, carrier: CarrierOptionDTO) =
        add(OrderModificationDTO(id, carrier.obj))

    /**
     * A non-numeric quantity such as "" or "two" adds no entry. "3" adds QUANTITY with
     * QuantityActionDTO(3).
     */
    private fun MutableList<OrderModificationDTO>.addQuantityModification(selectedQuantity: String) {
        selectedQuantity.toIntOrNull()?.run {
            add(
                OrderModificationDTO(
                    QUANTITY_TYPE,
                    QuantityActionDTO(
                        this
                    )
                )
            )
        }
    }

    /**
     * Reached only with a non-empty comment, because createOrderModifications filters out empty
     * text first.
     */
    private fun MutableList<OrderModificationDTO>.addCommentModification(comment: String) {
        add(
            OrderModificationDTO(
                COMMENT_TYPE,
                CommentOrderModificationDTO(
                    comment
                )
            )
        )
    }

    /**
     * The refund value is wrapped in a one-element RefundsDTO list under the REFUND tag.
     */
    private fun MutableList<OrderModificationDTO>.addRefundModification(selectedRefundValue: RefundDTO?) {
        selectedRefundValue?.run {
            add(
                OrderModificationDTO(
                    REFUND_TYPE,
                    RefundsDTO(
                        mutableListOf(
                            this
                        )
                    )
                )
            )
        }
    }

    /**
     * Added only after createOrderModifications has checked that the account number is non-blank.
     */
    private fun MutableList<OrderModificationDTO>.addBankAccount(bankAccount: BankAccountDTO) {
        add(OrderModificationDTO(BANK_TYPE, bankAccount))
    }

    /**
     * If asCause returns null, no reason entry is added. Otherwise the cause goes into a
     * one-element CausesDTO.
     */
    private fun MutableList<OrderModificationDTO>.addCauseModification(selectedReason: Reason?) {
        selectedReason?.asCause()?.run {
            add(
                OrderModificationDTO(
                    REASON_TYPE,
                    CausesDTO(
                        mutableListOf(this)
                    )
                )
            )
        }
    }

    private fun MutableList<OrderModificationDTO>.addExchangeTypeModification(
        selectedRefundValue: ExchangeValueDTO,
        selectedQuantity: String,
        productObj: ProductDTO?
    ) {
        // Only the first original item of the product feeds the exchange item, with its id, skuId
        // and productId.
        val originalItem = productObj?.originalItems?.first()
        // A non-numeric quantity stops here, so the exchange entry is dropped even though the
        // quantity entry was also skipped earlier.
        val quantity = selectedQuantity.toIntOrNull() ?: return
        // The entry id is the chosen exchange option's id as a string. The single new item repeats
        // the original item's identifiers with the selected quantity.
        add(
            OrderModificationDTO(
                EXCHANGE_TYPE,
                ItemDTO(
                    id = selectedRefundValue.id.toString(),
                    newItems = mutableListOf(
                        ItemProductDTO(
                            id = originalItem?.id,
                            skuId = originalItem?.skuId,
                            quantity = quantity,
                            productId = originalItem?.productId
                        )
                    )
                )
            )
        )
    }
}
