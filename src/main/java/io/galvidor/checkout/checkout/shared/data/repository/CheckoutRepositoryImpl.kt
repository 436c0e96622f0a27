/*
 * Adapts the checkout remote provider to the CheckoutRepository contract by turning each network
 * call's RequestResponse into a domain Result. Most methods read transactionId and checkoutId from
 * the injected CheckoutConfig at call time, so those ids must already be set before the slot
 * methods run. postNewCheckout, postVaultToken and refreshCardTokenSecurityCode read neither id,
 * and verifyOrder reads only checkoutId. Feature flags come from CheckoutConfigHelper on every
 * call rather than being cached here. Most methods follow the same path: a RequestResponse.Error
 * is matched against known server error codes to pick a typed error or a plain Error(), and a
 * Success has its DTO mapped through asDomainModel. A Success whose body is null, or whose mapping
 * yields null, becomes Error(), and ErrorException becomes Error() except where toResult handles
 * the response.
 */
package io.galvidor.checkout.checkout.shared.data.repository

import com.b2w.network.RequestResponse
import com.b2w.network.provider.ICheckoutRemoteProvider
import com.b2w.network.request.FreightStoreRequest
import com.b2w.network.request.PaymentRequestDTO
import com.b2w.network.request.VaultTokenRequestDTO
import com.b2w.network.request.creditcard.CreditCardDTO
import com.b2w.network.response.CheckoutDTO
import com.b2w.network.toResult
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.utils.Error
import com.b2w.utils.Result
import com.b2w.utils.Success
import io.galvidor.checkout.checkout.shared.domain.mapper.asDomainModel
import io.galvidor.checkout.checkout.shared.domain.mapper.asRequestBody
import io.galvidor.checkout.checkout.shared.domain.model.AddressList
import io.galvidor.checkout.checkout.shared.domain.model.AlertLevel
import io.galvidor.checkout.checkout.shared.domain.model.CantDeliverError
import io.galvidor.checkout.checkout.shared.domain.model.CantDeliverSomeProductsError
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.Coupon
import io.galvidor.checkout.checkout.shared.domain.model.InvalidCreditCardError
import io.galvidor.checkout.checkout.shared.domain.model.KillCheckoutError
import io.galvidor.checkout.checkout.shared.domain.model.NonRegisteredZipCodeError
import io.galvidor.checkout.checkout.shared.domain.model.PaymentType
import io.galvidor.checkout.checkout.shared.domain.model.RemovingPreOrderError
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.VerifyWallet
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Bin
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreateCreditCardInfos
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCard
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardBrandNotFoundError
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardOption
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.VaultToken
import io.galvidor.checkout.checkout.shared.domain.model.freight.FreightModalityType
import io.galvidor.checkout.checkout.shared.domain.model.payment.Option
import io.galvidor.checkout.checkout.shared.domain.model.payment.Payment
import io.galvidor.checkout.checkout.shared.domain.model.savedcreditcard.SavedCreditCards
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.SetPayment
import io.galvidor.checkout.checkout.shared.domain.model.store.Store
import io.galvidor.checkout.checkout.shared.domain.model.store.StoreFreight
import io.galvidor.checkout.checkout.shared.domain.model.virtualVoucher.VirtualVoucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.AccountVoucher
import io.galvidor.checkout.checkout.shared.domain.model.voucher.Voucher
import io.galvidor.checkout.checkout.shared.util.CheckoutConfig
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper

/**
 * Holds no mutable state of its own: every call reads the current ids from checkoutConfig, so a
 * change to that config takes effect on the next request.
 */
class CheckoutRepositoryImpl(
    private val checkoutRemoteProvider: ICheckoutRemoteProvider,
    private val checkoutConfig: CheckoutConfig,
) : CheckoutRepository {

    // region Checkout

    override suspend fun postNewCheckout(cep: String, freightOptionId: String): Result<Checkout> {
        // Starts a checkout from a zip code and freight option, so unlike the other calls it sends
        // no transaction or checkout id.
        val checkoutDTO = checkoutRemoteProvider.postNewCheckout(cep, freightOptionId)
        // The tid response header is handed to the mapper together with the body. If the header is
        // absent, headers[HEADER_TID] is null and is passed on as null.
        return when (checkoutDTO) {
            is RequestResponse.Error -> handlePostCheckoutError(checkoutDTO)
            is RequestResponse.Success ->
                checkoutDTO.value?.let { checkout ->
                    checkout.asDomainModel(checkoutDTO.headers[HEADER_TID])
                        ?.let { Success(it) }
                } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Shares both its error handling and its success mapping with postNewCheckout, so the two
     * calls report the same zip-code and delivery errors.
     */
    override suspend fun updateCheckoutAddress(addressId: String, zipCode: String): Result<Checkout> {
        val checkoutDTO = checkoutRemoteProvider.postUpdateCheckoutAddress(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            addressId,
            zipCode
        )
        // A Success whose mapping returns null falls through the elvis to Error(), exactly as a
        // null body does.
        return when (checkoutDTO) {
            is RequestResponse.Error -> handlePostCheckoutError(checkoutDTO)
            is RequestResponse.Success -> checkoutDTO.value?.let { checkout ->
                checkout.asDomainModel(checkoutDTO.headers[HEADER_TID])
                    ?.let { Success(it) }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Only two server codes get typed errors here; any other errorCode, including the
     * kill-checkout code, becomes a plain Error().
     */
    private fun handlePostCheckoutError(checkoutResponse: RequestResponse.Error<CheckoutDTO>): Result<Checkout> =
        when (checkoutResponse.errorBody.errorCode) {
            // The zip-code error is built from the HTTP status message, not the error body's
            // message, and always uses AlertLevel.ERROR.
            NO_ADDRESS_WITH_REQUESTED_CEP_ERROR_CODE -> {
                NonRegisteredZipCodeError(
                    checkoutResponse.httpStatusMessage,
                    AlertLevel.ERROR
                )
            }
            // Unlike the zip-code case, this error carries the server's error-body message.
            CANT_DELIVER_SOME_PRODUCTS_ERROR_CODE -> {
                CantDeliverSomeProductsError(checkoutResponse.errorBody.message)
            }
            else -> {
                // Any unrecognised code ends up here, so callers cannot tell unknown server errors
                // apart from transport failures.
                Error()
            }
        }

    // endregion

    // region Address Slot

    override suspend fun getAddress(offset: Int): Result<AddressList> {
        // Paging is driven by the caller's offset, and only transactionId is sent with it. A
        // mapper result of null becomes Error().
        return when (val response = checkoutRemoteProvider.getAddress(
            checkoutConfig.transactionId,
            offset
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success ->
                response.value?.let { it.asDomainModel()?.let { Success(it) } }
                    ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    // endregion

    // region Store Slot

    override suspend fun getStore(cep: String, freightSelectedId: String?): Result<List<Store>> {
        // A null freightSelectedId is sent as an empty string, so the provider always receives a
        // non-null value.
        return when (val storeResponse = checkoutRemoteProvider.getStore(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            cep,
            freightSelectedId.orEmpty()
        )) {
            is RequestResponse.Error -> Error("Ocorreu um erro, tente novamente")
            is RequestResponse.Success -> storeResponse.value?.let {
                // Each store DTO is mapped one to one. An empty body list yields
                // Success(emptyList()) rather than an error, while the server Error branch above
                // is the only one here that carries a message.
                Success(it.map { item -> item.asDomainModel() })
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    // endregion

    // region Summary

    override suspend fun getSummary(): Result<Summary> {
        // Returns the full summary for the current checkout; every failure, whatever its error
        // code, collapses to a plain Error().
        return when (val response = checkoutRemoteProvider.getSummary(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> response.value?.let {
                it.asDomainModel()?.let { summary ->
                    Success(summary)
                }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * paymentOptionId may be null and is forwarded as is, letting the provider decide what a
     * preview without a selected option means.
     */
    override suspend fun getSummaryPreview(paymentOptionId: String?): Result<SummaryPreview> {
        return when (val response = checkoutRemoteProvider.getSummaryPreview(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            paymentOptionId
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> response.value?.let {
                it.asDomainModel()?.let { summary ->
                    Success(summary)
                }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * installmentQuantity is a String and is passed through unparsed, so any numeric validation
     * must happen before this call.
     */
    override suspend fun getCreditCardSummaryPreview(
        paymentOptionId: String,
        installmentQuantity: String
    ): Result<SummaryPreview> {
        return when (val response = checkoutRemoteProvider.getCreditCardSummaryPreview(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            paymentOptionId,
            installmentQuantity
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> response.value?.let {
                it.asDomainModel()?.let { summary ->
                    Success(summary)
                }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }


    // endregion

    // region Payment Slot

    override suspend fun getPaymentList(): Result<Payment> {
        // paymentListFeatures falls back to an empty string when unset, so the features argument
        // is never null.
        val paymentListResponse = checkoutRemoteProvider.getPayment(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            CheckoutConfigHelper.paymentListFeatures.orEmpty()
        )

        return when (paymentListResponse) {
            is RequestResponse.Error -> {
                // The CHECKOUT_NOT_FOUND code maps to the KillCheckoutError singleton so callers
                // can tell a vanished checkout apart from other failures; every other code becomes
                // Error().
                if (paymentListResponse.errorBody.errorCode == KILL_CHECKOUT_ERROR_CODE) {
                    KillCheckoutError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> paymentListResponse.value?.let {
                it.asDomainModel()?.let { payment ->
                    Success(payment)
                }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Shares its error-code handling and mapping with getPaymentList; only the request parameters
     * differ.
     */
    override suspend fun getPaymentListV2(): Result<Payment> {
        // Unlike getPaymentList, V2 also sends the secondary-payment-option and listCardsEnabled
        // flags.
        val paymentListResponse = checkoutRemoteProvider.getPaymentV2(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            secondaryPaymentOption = CheckoutConfigHelper.isSecondaryPaymentOptionEnabled,
            listCardsEnabled = CheckoutConfigHelper.listCardsEnabled,
            features = CheckoutConfigHelper.paymentListFeatures.orEmpty()
        )

        return when (paymentListResponse) {
            is RequestResponse.Error -> {
                if (paymentListResponse.errorBody.errorCode == KILL_CHECKOUT_ERROR_CODE) {
                    KillCheckoutError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> paymentListResponse.value?.let {
                it.asDomainModel()?.let { payment ->
                    Success(payment)
                }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Sends the chosen option as a one-element payment list, and turns the kill-checkout code into
     * KillCheckoutError the same way the payment-list calls do.
     */
    override suspend fun postPayment(option: Option): Result<SetPayment> {
        return when (val response = checkoutRemoteProvider.setPayment(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            paymentsRequestsDTO = listOf(option.getPaymentRequestDTO())
        )) {
            is RequestResponse.Error -> {
                if (response.errorBody.errorCode == KILL_CHECKOUT_ERROR_CODE) {
                    KillCheckoutError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> {
                // The explicit return leaves the function straight from this branch with the same
                // value the when expression would produce.
                return response.value?.let {
                    it.asDomainModel()?.let { setPayment ->
                        Success(setPayment)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * createCreditCardInfos is optional. When it is null the creditCard argument is null and only
     * the option's request body is sent.
     */
    override suspend fun postPaymentCreditCard(
        creditCardOption: CreditCardOption,
        createCreditCardInfos: CreateCreditCardInfos?
    ): Result<SetPayment> {
        return when (val response = checkoutRemoteProvider.setPayment(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            paymentsRequestsDTO = listOf(creditCardOption.asRequestBody()),
            creditCard = createCreditCardInfos?.let {
                // CreditCardDTO is filled by position, so the argument order must match its
                // constructor. Several fields are likely Strings, so a swapped pair would compile
                // and send wrong values.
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
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                // In this method any server error, whatever its code, maps to a plain Error(); the
                // kill-checkout code gets no special case here.
                return response.value?.let {
                    it.asDomainModel()?.let { setPayment ->
                        Success(setPayment)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * flow is filled only when both conditions hold. For example, id = PIX with
     * NEW_PIX_FLOW_ENABLED true sends "NEWPIX". PIX with the flag off, or any other id, sends
     * null.
     */
    private fun Option.getPaymentRequestDTO(): PaymentRequestDTO {
        val isNewPixFlowEnabled = id == PaymentType.PIX && CheckoutConfigHelper.NEW_PIX_FLOW_ENABLED
        // paymentOptionId is the enum constant's name, so PaymentType.PIX is sent as "PIX", and
        // amount is the option's total.
        return PaymentRequestDTO(
            paymentOptionId = id.name,
            amount = total,
            flow = if (isNewPixFlowEnabled) NEW_PIX_FLOW else null
        )
    }

    // endregion

    // region Voucher Slot

    override suspend fun applyVoucher(voucherCode: String): Result<Voucher> {
        // Applies a voucher code to the current checkout; every server error code becomes a plain
        // Error(), and the server message is not kept.
        return when (val response = checkoutRemoteProvider.applyVoucher(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            voucherCode
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { voucher ->
                        Success(voucher)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Mirrors applyVoucher with the same mapping, sending the code to be removed.
     */
    override suspend fun removeVoucher(voucherCode: String): Result<Voucher> {
        return when (val response = checkoutRemoteProvider.removeVoucher(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            voucherCode = voucherCode
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { voucher ->
                        Success(voucher)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Lists the account's vouchers using only transactionId. Each item is mapped one to one, so an
     * empty body gives an empty Success list.
     */
    override suspend fun getAccountVouchers(): Result<List<AccountVoucher>> {
        return when (val response = checkoutRemoteProvider.getAccountVouchers(
            checkoutConfig.transactionId
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    Success(it.map { item -> item.asDomainModel() })
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    // endregion

    // region Order Slot

    override suspend fun verifyOrder(): Result<VerifyWallet> {
        // Checks the order using checkoutId alone, without the transaction id.
        return when (val response = checkoutRemoteProvider.verifyOrder(checkoutConfig.checkoutId)) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { verifyWallet ->
                        Success(verifyWallet)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Both wallet ids may be null and are forwarded as they are.
     */
    override suspend fun postOrder(
        walletPreAuthId: String?,
        walletPreOrderId: String?
    ): Result<CheckoutOrder> {
        // closeOrderFirst and isOrderAnalyticsEnabled are read from CheckoutConfigHelper when the
        // order is posted, so flipping either flag affects the next order.
        return when (val response = checkoutRemoteProvider.postOrder(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            walletPreAuthId,
            walletPreOrderId,
            CheckoutConfigHelper.closeOrderFirst,
            CheckoutConfigHelper.isOrderAnalyticsEnabled
        )) {
            is RequestResponse.Error -> when (response.errorBody.errorCode) {
                // Only RequestResponse.Error goes through this code table. Success and
                // ErrorException fall to the else branch below and are handled by toResult with
                // the post-order mapper.
                ERR_REMOVING_PRE_ORDER -> RemovingPreOrderError
                ERR_AUTHORIZING_CREDIT_CARD -> InvalidCreditCardError
                // Here the zip-code error uses the error body's message and AlertLevel.FORBIDDEN,
                // whereas handlePostCheckoutError and getFreight use the HTTP status message with
                // AlertLevel.ERROR.
                NO_ADDRESS_WITH_REQUESTED_CEP_ERROR_CODE -> {
                    NonRegisteredZipCodeError(
                        response.errorBody.message,
                        AlertLevel.FORBIDDEN
                    )
                }
                else -> Error()
            }
            else -> response.toResult(CheckoutRepositoryImplPostOrderMapper)
        }
    }

    // endregion

    // region CreditCard Slot

    override suspend fun getInstalmentsByCardBin(cardBin: String): Result<Bin> {
        // Looks up instalments from a card BIN string, which is forwarded unchanged.
        return when (val response = checkoutRemoteProvider.getInstalments(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            cardBin = cardBin
        )) {
            is RequestResponse.Error -> {
                // BRAND_NOT_FOUND maps to the CreditCardBrandNotFoundError singleton so the UI can
                // react to an unsupported card brand; all other codes become Error().
                if (response.errorBody.errorCode == BRAND_NOT_FOUND_ERROR_CODE) {
                    CreditCardBrandNotFoundError
                } else {
                    Error()
                }
            }
            is RequestResponse.Success -> response.value?.let {
                it.asDomainModel()?.let { bin ->
                    Success(bin)
                }
            } ?: Error()
            is RequestResponse.ErrorException -> Error()
        }
    }

    override suspend fun getInstalmentsByCardId(cardId: String?): Result<Bin> {
        // A null, empty or whitespace-only id, for example "  ", returns Error() without any
        // network call. Past this check cardId is smart-cast to a non-null String.
        if (cardId.isNullOrBlank()) {
            return Error()
        }

        return when (val response = checkoutRemoteProvider.getInstalmentsByCardId(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            cardId
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { bin ->
                        Success(bin)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Builds the vault request straight from the card's fields and sends neither checkout id, so
     * tokenization does not depend on CheckoutConfig.
     */
    override suspend fun postVaultToken(creditCard: CreditCard): Result<VaultToken> {
        return when (val response = checkoutRemoteProvider.postVaultToken(
            VaultTokenRequestDTO(
                brand = creditCard.brand,
                expiryMonth = creditCard.expiryMonth,
                expiryYear = creditCard.expiryYear,
                holderName = creditCard.holderName,
                pan = creditCard.pan,
                securityCode = creditCard.securityCode
            )
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { token ->
                        Success(token)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Sends only the existing token and the new security code; on success the response is mapped
     * to a VaultToken.
     */
    override suspend fun refreshCardTokenSecurityCode(
        token: String,
        securityCode: String
    ): Result<VaultToken> {
        return when (val response = checkoutRemoteProvider.refreshCartTokenSecurityCode(
            token,
            securityCode
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { vaultToken ->
                        Success(vaultToken)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Fetches the saved cards for the current checkout; a null body or null mapping gives Error().
     */
    override suspend fun getSavedCreditCards(): Result<SavedCreditCards> {
        return when (val response = checkoutRemoteProvider.getSavedCreditCards(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { savedCreditCards ->
                        Success(savedCreditCards)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    // endregion

    // region Coupon Slot

    override suspend fun applyCoupon(coupon: String, isAmeFlow: Boolean): Result<Coupon> {
        // Sends the same features string as the payment-list calls, falling back to empty when
        // unset.
        val response = checkoutRemoteProvider.applyCoupon(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            coupon,
            features = CheckoutConfigHelper.paymentListFeatures.orEmpty()
        )

        return when (response) {
            is RequestResponse.Success -> {
                return response.value?.let {
                    val appliedCoupon = it.asDomainModel()
                    // A null mapping becomes Error() through an explicit check, which is
                    // equivalent to the elvis chains used elsewhere.
                    if (appliedCoupon != null) {
                        Success(appliedCoupon)
                    } else {
                        Error()
                    }
                } ?: Error()
            }
            is RequestResponse.Error -> {
                when (response.errorBody.errorCode) {
                    // Both the not-found and expired codes pass the server's message through in
                    // Error, so callers can show it; every other code gives an Error() without a
                    // message.
                    COUPON_NOT_FOUND_ERROR_CODE,
                    COUPON_EXPIRED_ERROR_CODE -> {
                        Error(response.errorBody.message)
                    }
                    else -> {
                        Error()
                    }
                }
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * Unlike applyCoupon, this call forwards isAmeFlow to the provider.
     */
    override suspend fun removeCoupon(isAmeFlow: Boolean): Result<Coupon> {
        val response = checkoutRemoteProvider.removeCoupon(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            isAmeFlow,
            features = CheckoutConfigHelper.paymentListFeatures.orEmpty()
        )
        // The remote response is turned into a Result by toResult, with
        // CheckoutRepositoryImplRemoveCouponMapper as the mapper.
        return response.toResult(CheckoutRepositoryImplRemoveCouponMapper)
    }

    // endregion

    // region Freight Slot

    override suspend fun postUpdateCheckoutFreight(
        date: String?,
        shift: String?,
        optionId: String,
        store: FreightStoreRequest?
    ): Result<SummaryPreview> {
        // date, shift and store are nullable and are forwarded unchanged, so the provider receives
        // null for any of them the caller leaves out.
        return when (val response = checkoutRemoteProvider.postUpdateCheckoutFreight(
            checkoutConfig.transactionId,
            checkoutId = checkoutConfig.checkoutId,
            date,
            shift,
            optionId,
            store
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                return response.value?.let {
                    it.asDomainModel()?.let { summaryPreview ->
                        Success(summaryPreview)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    /**
     * preferredFreightOptionId and the seller ids are forwarded as given. The modality enum is
     * sent as its value field, not its name.
     */
    override suspend fun getFreight(
        zipCode: String,
        modalityType: FreightModalityType,
        fetchStore: Boolean,
        sellerStoreId: String,
        sellerId: String,
        preferredFreightOptionId: String
    ): Result<StoreFreight> {
        return when (val response = checkoutRemoteProvider.getFreight(
            checkoutConfig.transactionId,
            checkoutConfig.checkoutId,
            zipCode,
            modalityType.value,
            fetchStore,
            sellerStoreId,
            sellerId,
            preferredFreightOptionId
        )) {
            is RequestResponse.Error -> {
                // Two codes get typed results here: CANT_DELIVER gives the CantDeliverError
                // singleton, and the zip-code code gives NonRegisteredZipCodeError at ERROR level
                // built from the HTTP status message.
                when (response.errorBody.errorCode) {
                    CANT_DELIVER_ERROR_CODE -> {
                        CantDeliverError
                    }
                    NO_ADDRESS_WITH_REQUESTED_CEP_ERROR_CODE -> {
                        NonRegisteredZipCodeError(
                            response.httpStatusMessage,
                            AlertLevel.ERROR
                        )
                    }
                    else -> {
                        Error()
                    }
                }
            }
            is RequestResponse.Success -> {
                response.value?.let {
                    it.asDomainModel()?.let { storeFreight ->
                        Success(storeFreight)
                    }
                } ?: Error()
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    // endregion

    // region VirtualVoucher Slot

    override suspend fun postVirtualVolcher(virtualVoucher: VirtualVoucher): Result<Unit> {
        // A null message is sent as an empty string, while name and email are sent as they are.
        return when (val response = checkoutRemoteProvider.postVirtualVoucher(
            transactionId = checkoutConfig.transactionId,
            name = virtualVoucher.name,
            email = virtualVoucher.email,
            message = virtualVoucher.message.orEmpty(),
            checkoutId = checkoutConfig.checkoutId
        )) {
            is RequestResponse.Error -> Error()
            is RequestResponse.Success -> {
                // The success body is never read: any Success response gives Success(Unit).
                return Success(Unit)
            }
            is RequestResponse.ErrorException -> Error()
        }
    }

    // endregion


    companion object {
        /**
         * Name of the response header whose value is passed to the checkout mapper on success.
         */
        const val HEADER_TID = "x-tid"
        /**
         * Compared with errorBody.errorCode in the payment-list and postPayment error branches.
         */
        const val KILL_CHECKOUT_ERROR_CODE = "CHECKOUT_NOT_FOUND"
        /**
         * Compared with errorBody.errorCode in the checkout, order and freight error branches; the
         * resulting alert level and message differ by call.
         */
        const val NO_ADDRESS_WITH_REQUESTED_CEP_ERROR_CODE =
            "NO_ADDRESS_WITH_REQUESTED_CEP"
        const val CANT_DELIVER_ERROR_CODE = "CANT_DELIVER"
        const val CANT_DELIVER_SOME_PRODUCTS_ERROR_CODE = "CANT_DELIVER_SOME_PRODUCTS"

        /**
         * These two coupon codes are short, generic strings, but they are only compared inside
         * applyCoupon's error branch.
         */
        const val COUPON_NOT_FOUND_ERROR_CODE = "NOT_FOUND"
        const val COUPON_EXPIRED_ERROR_CODE = "EXPIRED"

        const val BRAND_NOT_FOUND_ERROR_CODE = "BRAND_NOT_FOUND"

        /**
         * Matched only by postOrder's error branch.
         */
        const val ERR_REMOVING_PRE_ORDER = "ERR_REMOVING_PRE_ORDER"
        const val ERR_AUTHORIZING_CREDIT_CARD = "ERR_AUTHORIZING_CREDIT_CARD"

        /**
         * Sent as the payment request's flow value, only when PIX is chosen and the new-PIX flag
         * is on.
         */
        const val NEW_PIX_FLOW = "NEWPIX"
    }
}
