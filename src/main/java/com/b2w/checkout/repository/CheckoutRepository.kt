/*
 * Maps checkout operations of ICheckoutRemoteProvider onto domain results. Each method makes one
 * remote request, turns the RequestResponse into a Result, and maps the returned DTO with
 * asDomainModel or builds request DTOs from domain objects. Most calls send the checkoutId read
 * from checkoutConfig at the moment of the call, so they act on whatever checkout that config
 * currently holds. For most calls, a Success response becomes Success only when both the body and
 * its mapped model are non-null; a null body or an ErrorException gives an Error with no message.
 * Some Error responses are told apart by the server's errorCode or message and returned as
 * dedicated error results that callers can branch on.
 */
package com.b2w.checkout.repository

import com.b2w.checkout.core.CheckoutConfig
import com.b2w.checkout.mapper.asDomainModel
import com.b2w.checkout.mapper.asRequestBody
import com.b2w.checkout.model.AddressList
import com.b2w.checkout.model.AlertLevel
import com.b2w.checkout.model.CantDeliverError
import com.b2w.checkout.model.Checkout
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.model.Coupon
import com.b2w.checkout.model.KillCheckoutError
import com.b2w.checkout.model.NonRegisteredZipCodeError
import com.b2w.checkout.model.PaymentType
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.VerifyWallet
import com.b2w.checkout.model.creditcard.Bin
import com.b2w.checkout.model.creditcard.CreateCreditCardInfos
import com.b2w.checkout.model.creditcard.CreditCard
import com.b2w.checkout.model.creditcard.CreditCardBrandNotFoundError
import com.b2w.checkout.model.creditcard.CreditCardOption
import com.b2w.checkout.model.creditcard.VaultToken
import com.b2w.checkout.model.freight.FreightModalityType
import com.b2w.checkout.model.payment.Option
import com.b2w.checkout.model.payment.Payment
import com.b2w.checkout.model.savedcreditcard.SavedCreditCards
import com.b2w.checkout.model.setpayment.SetPayment
import com.b2w.checkout.model.store.Store
import com.b2w.checkout.model.store.StoreFreight
import com.b2w.checkout.model.summarypreview.SummaryPreview
import com.b2w.checkout.model.virtualVoucher.VirtualVoucher
import com.b2w.checkout.model.voucher.AccountVoucher
import com.b2w.checkout.model.voucher.Voucher
import com.b2w.checkout.utils.CheckoutConfigHelper
import com.b2w.network.RequestResponse
import com.b2w.network.provider.ICheckoutRemoteProvider
import com.b2w.network.request.FreightStoreRequest
import com.b2w.network.request.PaymentRequestDTO
import com.b2w.network.request.VaultTokenRequestDTO
import com.b2w.network.request.creditcard.CreditCardDTO
import com.b2w.network.response.CheckoutDTO
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success

/**
 * Holds no state of its own besides the provider and the config. checkoutConfig.checkoutId is read
 * again on every call instead of being cached, so a new checkout id in the config is picked up by
 * the next request. postNewCheckout, getAddress, getAccountVouchers, getOrderId and postVaultToken
 * do not send it.
 */
class CheckoutRepository(
    private val checkoutRemoteProvider: ICheckoutRemoteProvider,
    private val checkoutConfig: CheckoutConfig
) : ICheckoutRepository {

    /**
     * Unlike the other calls, this one sends no checkoutId, only the zip code and freight option.
     * Its Error responses go through handlePostNewCheckoutError, so one particular server message
     * can surface as NonRegisteredZipCodeError instead of a plain Error.
     */
    override suspend fun postNewCheckout(cep: String?, freightOptionId: String?): Result<Checkout> {
        return when (val checkoutResponse = checkoutRemoteProvider.postNewCheckout(cep, freightOptionId)) {
            is RequestResponse.Error -> handlePostNewCheckoutError(checkoutResponse)
            is RequestResponse.Success -> checkoutResponse.value?.asDomainModel()
                ?.let { data -> Success(data) }
                ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Shares error handling with postNewCheckout because both responses carry a CheckoutDTO. A
     * failed address update whose message matches the no-address check therefore reports a
     * non-registered zip code.
     */
    override suspend fun updateCheckoutAddress(addressId: String?, zipCode: String?): Result<Checkout> {
        return when (val addressResponse = checkoutRemoteProvider.postUpdateCheckoutAddress(checkoutId = checkoutConfig.checkoutId, addressId = addressId, zipCode = zipCode)) {
            is RequestResponse.Error -> handlePostNewCheckoutError(addressResponse)
            is RequestResponse.Success -> addressResponse.value?.asDomainModel()
                ?.let { data -> Success(data) }
                ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * offset is forwarded unchanged for paging. Every failure, whether an Error response, an
     * exception or a null body or mapping, collapses into a message-less Error.
     */
    override suspend fun getAddress(offset: Int): Result<AddressList> {
        return when (val addressResponse = checkoutRemoteProvider.getAddress(offset)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> addressResponse.value?.asDomainModel()?.let { data -> Success(data) }
                ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getStore(cep: String?, freightSelectedId: String?): Result<List<Store>> {
        // Only this method gives its Error response a fixed user-facing text. The exception and
        // null-body cases still return Error() with no message.
        return when (val storesResponse = checkoutRemoteProvider.getStore(checkoutConfig.checkoutId, cep, freightSelectedId)) {
            is RequestResponse.Error -> Error("Ocorreu um erro, tente novamente")
            is RequestResponse.Success -> {
                // Each DTO is mapped separately. An empty list in the body stays an empty list and
                // is returned as Success(emptyList()), not as an error. Only a null body leads to
                // Error().
                val domainModel: List<Store>? = storesResponse.value?.map { it.asDomainModel() }
                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getSummary(): Result<Summary> {
        return when (val summaryResponse = checkoutRemoteProvider.getSummary(checkoutConfig.checkoutId)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> summaryResponse.value?.asDomainModel()
                ?.let { data -> Success(data) }
                ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getPaymentList(): Result<Payment> {
        return when (val paymentResponse = checkoutRemoteProvider.getPayment(checkoutConfig.checkoutId)) {
            is RequestResponse.Error -> {
                // CHECKOUT_NOT_FOUND is returned as KillCheckoutError so callers can tell that the
                // checkout itself is gone. Any other error code gives a plain Error.
                if (paymentResponse.errorBody.errorCode == KILL_CHECKOUT_ERROR_CODE) {
                    KillCheckoutError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> {
                val payment = paymentResponse.value?.asDomainModel()
                if (payment != null) Success(payment) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Sends a list with exactly one payment request, built by getPaymentRequestDTO. It handles the
     * kill-checkout code the same way as getPaymentList.
     */
    override suspend fun postPayment(option: Option): Result<SetPayment> {
        return when (
            val postPaymentResponse = checkoutRemoteProvider.setPayment(
                checkoutId = checkoutConfig.checkoutId,
                paymentRequestDTOList = listOf(getPaymentRequestDTO(option))
            )
        ) {
            is RequestResponse.Error -> {
                if (postPaymentResponse.errorBody.errorCode == KILL_CHECKOUT_ERROR_CODE) {
                    KillCheckoutError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> {
                val model = postPaymentResponse.value?.asDomainModel()
                if (model != null) Success(model) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    // PIX payments are flagged for the new flow when the feature is enabled
    private fun getPaymentRequestDTO(option: Option): PaymentRequestDTO {
        // Both conditions must hold. A PIX option with the flag on sends manualFraud =
        // NEW_PIX_FLOW. A PIX option with the flag off, or any other option, sends null.
        val isEnabledV2pix = (option.id == PaymentType.PIX && CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED)
        return PaymentRequestDTO(
            optionId = option.id.name,
            total = option.total,
            manualFraud = if (isEnabledV2pix) {
                NEW_PIX_FLOW
            } else {
                null
            }
        )
    }

    /**
     * When createCreditCardInfos is null, no card DTO is sent and only the option request body
     * goes out. Unlike postPayment, every Error response maps to a plain Error, with no
     * kill-checkout check.
     */
    override suspend fun postPaymentCreditCard(creditCardOption: CreditCardOption, createCreditCardInfos: CreateCreditCardInfos?): Result<SetPayment> {
        return when (
            val createPaymentCreditCard = checkoutRemoteProvider.setPayment(
                checkoutId = checkoutConfig.checkoutId,
                paymentRequestDTOList = listOf(creditCardOption.asRequestBody()),
                creditCard = createCreditCardInfos?.let {
                    // Arguments are passed by position, so their order must match the
                    // CreditCardDTO constructor. Several of them are likely the same type, so a
                    // reordered constructor would still compile but send values in the wrong
                    // fields.
                    CreditCardDTO(
                        it.cardHash,
                        it.securityCodeLength,
                        it.number,
                        it.holderName,
                        it.maskedNumber,
                        it.billingId,
                        it.main,
                        it.cardBrand,
                        it.expirationDate,
                        it.paymentOptionId,
                        it.bin,
                        it.tokenVault
                    )
                }
            )
        ) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = createPaymentCreditCard.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * The voucher code may be null and is forwarded as-is. Any failure gives a message-less Error,
     * so the caller cannot tell an invalid code from a network fault.
     */
    override suspend fun applyVoucher(voucherCode: String?): Result<Voucher> {
        return when (val voucherResponse = checkoutRemoteProvider.applyVoucher(checkoutConfig.checkoutId, voucherCode)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = voucherResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Mirrors applyVoucher: it uses the same checkoutId and code and gets back a Voucher model.
     */
    override suspend fun removeVoucher(voucherCode: String?): Result<Voucher> {
        return when (val voucherResponse = checkoutRemoteProvider.removeVoucher(checkoutConfig.checkoutId, voucherCode)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = voucherResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Not tied to a checkout, so it sends no checkoutId. As in getStore, an empty list maps to
     * Success with an empty list.
     */
    override suspend fun getAccountVouchers(): Result<List<AccountVoucher>> {
        return when (val checkoutAccountVouchers = checkoutRemoteProvider.getAccountVouchers()) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = checkoutAccountVouchers.value?.map { it.asDomainModel() }

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Every kind of failure returns Error(), so the branch order here has no effect on the result.
     */
    override suspend fun verifyOrder(): Result<VerifyWallet> {
        return when (val checkoutVerifyOrder = checkoutRemoteProvider.verifyOrder(checkoutConfig.checkoutId)) {
            is RequestResponse.Success -> {
                val domainModel = checkoutVerifyOrder.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.Error -> Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Places the order for the current checkoutId and returns the mapped CheckoutOrder.
     */
    override suspend fun postOrder(): Result<CheckoutOrder> {
        return when (val checkoutOrderResponse = checkoutRemoteProvider.postOrder(checkoutConfig.checkoutId)) {
            is RequestResponse.Success -> {
                val domainModel = checkoutOrderResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.Error -> Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Looks up an order by the given id alone, without the checkout id from the config.
     */
    override suspend fun getOrderId(orderId: String): Result<CheckoutOrder> {
        return when (val checkoutOrderResponse = checkoutRemoteProvider.getOrderId(orderId)) {
            is RequestResponse.Success -> {
                val domainModel = checkoutOrderResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.Error -> Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getInstalmentsByCardBin(cardBin: String): Result<Bin> {
        return when (val installmentsResponse = checkoutRemoteProvider.getInstalments(checkoutConfig.checkoutId, cardBin)) {
            is RequestResponse.Error -> {
                // BRAND_NOT_FOUND becomes CreditCardBrandNotFoundError so the caller can report an
                // unrecognised card number. Any other code gives a plain Error.
                if (installmentsResponse.errorBody.errorCode == BRAND_NOT_FOUND_ERROR_CODE) {
                    CreditCardBrandNotFoundError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> {
                val domainModel = installmentsResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getInstalmentsByCardId(cardId: String?): Result<Bin> {
        // A single Error instance is built up front and returned from every failure path.
        val responseError = Error()
        // A null, empty or whitespace-only id returns straight away without a network request. For
        // example, "  " never reaches the provider.
        if (cardId.isNullOrBlank()) {
            return responseError
        }
        return when (
            val installmentsResponse = checkoutRemoteProvider.getInstalmentsByCardId(
                checkoutConfig.checkoutId,
                cardId
            )
        ) {
            is RequestResponse.Error -> responseError
            is RequestResponse.Success -> installmentsResponse.value?.asDomainModel()?.let { Success(it) } ?: responseError
            is RequestResponse.ErrorException -> responseError
        }
    }

    /**
     * Copies the card fields one by one into the request. Expiry month and year stay separate
     * fields, as the CreditCard model holds them.
     */
    override suspend fun postVaultToken(creditCard: CreditCard): Result<VaultToken> {
        return when (
            val vaultToken = checkoutRemoteProvider.postVaultToken(
                vaultTokenRequestDTO = VaultTokenRequestDTO(
                    brand = creditCard.brand,
                    expirationMonth = creditCard.expiryMonth,
                    expirationYear = creditCard.expiryYear,
                    cardholderName = creditCard.holderName,
                    securityCode = creditCard.securityCode,
                    pan = creditCard.pan
                )
            )
        ) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = vaultToken.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getSavedCreditCards(): Result<SavedCreditCards> {
        val response = checkoutRemoteProvider.getSavedCreditCards(checkoutConfig.checkoutId)

        // The else branch covers both Error and ErrorException. Neither error code nor message is
        // examined here.
        return when (response) {
            is RequestResponse.Success -> {
                val domainModel = response.value?.asDomainModel()
                if (domainModel != null) Success(domainModel) else Error()
            }
            else -> Error()
        }
    }

    override suspend fun applyCoupon(coupon: String): Result<Coupon> {
        return when (val couponResponse = checkoutRemoteProvider.applyCoupon(checkoutConfig.checkoutId, coupon)) {
            is RequestResponse.Success -> {
                couponResponse.value?.asDomainModel()
                    ?.let { data -> Success(data) }
                    ?: Error()
            }
            is RequestResponse.Error -> {
                // Only NOT_FOUND passes the server's own message through, so a missing coupon
                // shows that text. Other codes give Error() with no message.
                if (couponResponse.errorBody.errorCode == COUPON_NOT_FOUND_ERROR_CODE) {
                    Error(couponResponse.errorBody.message)
                } else {
                    Error()
                }
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Removes the coupon from the checkout without naming it; only checkoutId is sent.
     */
    override suspend fun removeCoupon(): Result<Coupon> {
        return when (val removeCouponResponse = checkoutRemoteProvider.removeCoupon(checkoutId = checkoutConfig.checkoutId)) {
            is RequestResponse.Success -> {
                removeCouponResponse.value?.asDomainModel()
                    ?.let { data -> Success(data) }
                    ?: Error()
            }
            is RequestResponse.Error -> Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Reads the preview for the current checkout with no parameters other than checkoutId.
     */
    override suspend fun getSummaryPreview(): Result<SummaryPreview> {
        return when (val summaryPreviewResponse = checkoutRemoteProvider.getSummaryPreview(checkoutConfig.checkoutId)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = summaryPreviewResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * All freight fields may be null and are forwarded unchanged. The response is a SummaryPreview
     * rather than a freight model, so the caller gets updated totals after the change.
     */
    override suspend fun postUpdateCheckoutFreight(date: String?, shift: String?, optionId: String?, store: FreightStoreRequest?): Result<SummaryPreview> {
        return when (
            val summaryPreviewResponse =
                checkoutRemoteProvider.postUpdateCheckoutFreight(
                    checkoutConfig.checkoutId,
                    date,
                    shift,
                    optionId,
                    store
                )
        ) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                val domainModel = summaryPreviewResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * modalityType is sent as its value property, not its enum name. fetchStore and the optional
     * seller and preferred-option ids pass straight through.
     */
    override suspend fun getFreight(zipCode: String?, modalityType: FreightModalityType, fetchStore: Boolean, sellerStoreId: String?, sellerId: String?, preferredFreightOptionId: String?): Result<StoreFreight> {
        return when (
            val freightResponse = checkoutRemoteProvider.getFreight(
                checkoutConfig.checkoutId,
                zipCode,
                modalityType.value,
                fetchStore,
                sellerStoreId,
                sellerId,
                preferredFreightOptionId
            )
        ) {
            is RequestResponse.Error -> {
                // CANT_DELIVER is returned as CantDeliverError so callers can tell "no delivery to
                // this zip code" apart from other failures.
                if (freightResponse.errorBody.errorCode == CANT_DELIVER_ERROR_CODE) {
                    CantDeliverError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> {
                val domainModel = freightResponse.value?.asDomainModel()

                if (domainModel != null) Success(domainModel) else Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Any Success response counts as success, whatever its body holds, because Unit is returned
     * and the body is never read.
     */
    override suspend fun postVirtualVolcher(virtualVoucher: VirtualVoucher): Result<Unit> {
        return when (val voucherResponse = checkoutRemoteProvider.postVirtualVoucher(virtualVoucher.name, virtualVoucher.email, virtualVoucher.message, checkoutConfig.checkoutId)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> Success(Unit)
            is RequestResponse.ErrorException -> Error()
        }
    }

    // A known "no address" message from the server means the zip code is not registered
    private fun handlePostNewCheckoutError(checkoutResponse: RequestResponse.Error<CheckoutDTO>): Result<Checkout> {
        // The when subject is matched with in, which calls contains on NO_ADDRESS_ERROR_MESSAGE
        // with the server message. When it matches, the result carries httpStatusMessage, not that
        // server message, with AlertLevel.ERROR.
        return when (checkoutResponse.errorBody.message) {
            in CheckoutConfigHelper.NO_ADDRESS_ERROR_MESSAGE ->
                NonRegisteredZipCodeError(checkoutResponse.httpStatusMessage, AlertLevel.ERROR)
            else -> Error()
        }
    }

    /**
     * The error codes are matched against errorBody.errorCode by exact string equality, so case
     * and full spelling matter. CHECKOUT_NOT_FOUND and NOT_FOUND are different codes and cannot
     * match each other.
     */
    companion object {
        const val KILL_CHECKOUT_ERROR_CODE = "CHECKOUT_NOT_FOUND"
        const val BRAND_NOT_FOUND_ERROR_CODE = "BRAND_NOT_FOUND"
        const val CANT_DELIVER_ERROR_CODE = "CANT_DELIVER"
        const val COUPON_NOT_FOUND_ERROR_CODE = "NOT_FOUND"
        /**
         * Sent as the manualFraud value of a PIX payment request when
         * CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED is true.
         */
        const val NEW_PIX_FLOW = "NEWPIX"
    }
}
