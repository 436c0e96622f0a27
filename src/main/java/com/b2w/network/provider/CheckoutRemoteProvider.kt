/*
 * Sends checkout requests to the backend on behalf of the signed-in customer and returns each
 * result as a RequestResponse. Each suspend method combines its arguments with customer id, cart
 * id, token or device values, which are read from AccountSessionManager and ICartManager at call
 * time rather than cached. The request then goes out through one of three REST clients:
 * BFFRestClientPF, WalletRestClient or VaultTokenRestClient. The payment and order calls also
 * attach a properties DTO of device and anti-fraud values, rebuilt on every use. Most methods log
 * a thrown exception and return RequestResponse.ErrorException; postOrder, getOrder and the coupon
 * calls hand their request to safeCall instead.
 */
package com.b2w.network.provider

import android.os.Build
import android.util.Log

import com.b2w.droidwork.application.B2WApplication
import com.b2w.network.RequestResponse
import com.b2w.network.request.CheckoutApiBodyRequestDTO
import com.b2w.network.request.CheckoutPostVirtualVoucherDTO
import com.b2w.network.request.CheckoutPropertiesOrderRequestDTO
import com.b2w.network.request.CheckoutPropertiesRequestDTO
import com.b2w.network.request.CheckoutRequestDTO
import com.b2w.network.request.CheckoutUpdateFreightBodyDTO
import com.b2w.network.request.FreightStoreRequest
import com.b2w.network.request.PaymentRequestDTO
import com.b2w.network.request.RefreshVaultTokenRequestDTO
import com.b2w.network.request.VaultTokenRequestDTO
import com.b2w.network.request.creditcard.CreditCardDTO
import com.b2w.network.response.AddressListDTO
import com.b2w.network.response.BinDTO
import com.b2w.network.response.CheckoutDTO
import com.b2w.network.response.CheckoutOrderDTO
import com.b2w.network.response.SummaryDTO
import com.b2w.network.response.VerifyWalletDTO
import com.b2w.network.response.coupom.CouponDTO
import com.b2w.network.response.payment.PaymentDTO
import com.b2w.network.response.savedcreditcard.SavedCreditCardsDTO
import com.b2w.network.response.setpayment.SetPaymentDTO
import com.b2w.network.response.store.StoreDTO
import com.b2w.network.response.store.StoreFreightDTO
import com.b2w.network.response.summarypreview.SummaryPreviewDTO
import com.b2w.network.response.vault.VaultTokenDTO
import com.b2w.network.response.voucher.AccountVoucherDTO
import com.b2w.network.response.voucher.VoucherDTO
import com.b2w.network.restclient.BFFRestClientPF
import com.b2w.network.restclient.VaultTokenRestClient
import com.b2w.network.restclient.WalletRestClient
import com.b2w.network.utils.formatResponse
import com.b2w.network.utils.safeCall
import com.b2w.utils.logging.CrashlyticsUtils

import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.security.ForterService
import io.galvidor.core.security.riskified.Riskified

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The REST clients and session managers come in through the constructor. ForterService and
 * Riskified are resolved from Koin through KoinComponent, so the object can only be fully used
 * where a Koin context has been started.
 */
class CheckoutRemoteProvider(
    private val accountSessionManager: AccountSessionManager,
    private val constants: CoreConstants,
    private val bffRestClientPF: BFFRestClientPF,
    private val vaultTokenRestClient: VaultTokenRestClient,
    private val walletRestClient: WalletRestClient,
    private val cartManager: ICartManager
) : ICheckoutRemoteProvider, KoinComponent {

    /**
     * Read on every call, so a login or logout between two requests changes the id the next
     * request sends.
     */
    private fun customerId() = accountSessionManager.customerId

    /**
     * A null cart id from the cart manager is sent as an empty string, so the REST client never
     * receives null for this value.
     */
    private fun cartId() = cartManager.cartId.orEmpty()

    /**
     * Only getPaymentV2 reads the customer token; the other calls identify the customer by
     * customerId alone.
     */
    private fun getCustomerToken(): String = accountSessionManager.customerToken

    /**
     * A getter rather than a stored value, so each access reads the session manager again;
     * getPaymentV2 is its only reader.
     */
    private val deviceId get() = accountSessionManager.androidId

    private val deviceName get() = accountSessionManager.androidDeviceName

    // Device and anti-fraud data sent along with payment and order requests
    private val propertiesRequest: CheckoutPropertiesRequestDTO
        get() {
            // The getter builds a new DTO on every access, so setPayment and postOrder each
            // capture the session, device and anti-fraud values current at the moment they run.
            val androidId = accountSessionManager.androidId
            val sessionId = accountSessionManager.sessionId
            val uid = accountSessionManager.uid
            val deviceModel = Build.MODEL
            val deviceSO = Build.VERSION.SDK_INT.toString()
            val deviceBrand = Build.BRAND
            val appVersion = constants.VERSION_NAME
            // The GA constant is prefixed to the Android id; an id of "abc123" yields
            // "GA1.3.abc123".
            val _ga = CheckoutRemoteProvider.GA + accountSessionManager.androidId
            val _ds = cartManager.crmKey
            val clearSaleSessionId = constants.clearSaleSessionId
            // This is the first access of forterService and riskified in a request, which triggers
            // their lazy Koin lookup if it has not already happened.
            val mobileUid = forterService.mobileUid
            val firebaseInstanceId = B2WApplication.getfirebaseInstanceID()
            val riskifiedToken = riskified.riskifiedToken
            val riskifiedCookie = riskified.riskifiedCookie

            // The arguments are positional, so their order must match the DTO constructor's
            // parameter order; swapping two String values still compiles but sends them under the
            // wrong fields.
            return CheckoutPropertiesRequestDTO(
                sessionId,
                androidId,
                uid,
                APP_ID,
                deviceModel,
                AWS_ACCELERATOR_ENABLED_FLAG,
                OS,
                deviceSO,
                DEVICE_TYPE,
                deviceBrand,
                appVersion,
                _ga,
                _ds,
                clearSaleSessionId,
                mobileUid,
                firebaseInstanceId,
                riskifiedToken,
                riskifiedCookie
            )
        }

    /**
     * Injected lazily, so Koin must have a ForterService registered before the first setPayment or
     * postOrder call reads propertiesRequest.
     */
    private val forterService: ForterService by inject()

    private val riskified: Riskified by inject()

    override suspend fun postNewCheckout(
        zipCode: String,
        freightOptionId: String
    ): RequestResponse<CheckoutDTO> {
        // The named freightOptionId argument leaves the DTO's other optional fields, such as
        // addressId, at their defaults. A failure while building the body or in the call is
        // caught, logged under TAG and returned as ErrorException.
        return try {
            val body =
                CheckoutRequestDTO(cartId(), customerId(), zipCode, freightOptionId = freightOptionId)
            bffRestClientPF.postNewCheckout(body).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun postUpdateCheckoutAddress(
        transactionId: String,
        checkoutId: String,
        addressId: String,
        zipCode: String
    ): RequestResponse<CheckoutDTO> {
        return try {
            // Uses the same DTO as postNewCheckout, but fills addressId instead of
            // freightOptionId.
            val body = CheckoutRequestDTO(
                cartId(),
                customerId(),
                zipCode,
                addressId = addressId
            )
            bffRestClientPF.updateCheckoutAddress(
                transactionId,
                checkoutId,
                body
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun postUpdateCheckoutFreight(
        transactionId: String,
        checkoutId: String,
        date: String?,
        shift: String?,
        optionId: String,
        store: FreightStoreRequest?
    ): RequestResponse<SummaryPreviewDTO> {
        return try {
            // date, shift and store may all be null and are handed to newInstance unchanged.
            val body = CheckoutUpdateFreightBodyDTO.newInstance(
                date,
                shift,
                optionId,
                store
            )
            bffRestClientPF.postUpdateCheckoutFreight(
                transactionId,
                checkoutId,
                body
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getAddress(
        transactionId: String,
        offset: Int
    ): RequestResponse<AddressListDTO> {
        return try {
            // The caller's offset is passed through unchanged, together with the session's
            // customer id and cart id.
            bffRestClientPF.getAddress(
                transactionId,
                customerId(),
                cartId(),
                offset
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getStore(
        transactionId: String,
        checkoutId: String,
        zipCode: String,
        freightSelectedId: String
    ): RequestResponse<List<StoreDTO>> {
        return try {
            // The session's cart id is added after the caller's four values.
            bffRestClientPF.getStore(transactionId, checkoutId, zipCode, freightSelectedId, cartId())
                .formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getSummary(
        transactionId: String,
        checkoutId: String
    ): RequestResponse<SummaryDTO> {
        return try {
            bffRestClientPF.getSummary(transactionId, checkoutId).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getPayment(
        transactionId: String,
        checkoutId: String,
        features: List<String>
    ): RequestResponse<PaymentDTO> {
        return try {
            // Unlike getPaymentV2, this sends no customer token, device data or customer id.
            bffRestClientPF.getPayment(transactionId, checkoutId, true, features = features)
                .formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getPaymentV2(
        transactionId: String,
        checkoutId: String,
        secondaryPaymentOption: Boolean,
        listCardsEnabled: Boolean,
        features: List<String>
    ): RequestResponse<PaymentDTO> {
        return try {
            // This version adds the customer token, device id and device name, plus the two flags.
            // Failures are reported through CrashlyticsUtils instead of Log.e.
            bffRestClientPF.getPayment(
                getCustomerToken(),
                transactionId,
                checkoutId,
                true,
                deviceId,
                deviceName,
                secondaryPaymentOption,
                listCardsEnabled = listCardsEnabled,
                customerId = customerId(),
                features = features
            ).formatResponse()
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun setPayment(
        transactionId: String,
        checkoutId: String,
        paymentsRequestsDTO: List<PaymentRequestDTO>,
        creditCard: CreditCardDTO?
    ): RequestResponse<SetPaymentDTO> {
        return try {
            // The body carries the customer id, a freshly built properties DTO, every requested
            // payment and an optional credit card, which is null when no new card is entered.
            val body = CheckoutApiBodyRequestDTO(
                customerId(),
                propertiesRequest,
                paymentsRequestsDTO,
                creditCard
            )
            bffRestClientPF.setPayment(transactionId, checkoutId, body).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun applyVoucher(
        transactionId: String,
        checkoutId: String,
        voucherCode: String
    ): RequestResponse<VoucherDTO> {
        return try {
            // The voucher code goes through as given, without trimming or case changes.
            bffRestClientPF.applyVoucher(
                transactionId,
                checkoutId,
                voucherCode
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun removeVoucher(
        transactionId: String,
        checkoutId: String,
        voucherCode: String
    ): RequestResponse<VoucherDTO> {
        return try {
            // Mirrors applyVoucher in its arguments and error handling and differs only in the
            // client endpoint.
            bffRestClientPF.removeVoucher(
                transactionId,
                checkoutId,
                voucherCode
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getAccountVouchers(transactionId: String): RequestResponse<List<AccountVoucherDTO>> {
        return try {
            // Only the transaction and the session's customer id are sent; no checkout id is
            // needed.
            bffRestClientPF.getAccountVouchers(transactionId, customerId()).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun verifyOrder(checkoutId: String): RequestResponse<VerifyWalletDTO> {
        return try {
            // Goes to the wallet client rather than the BFF client, and sends only the checkout
            // id.
            walletRestClient.verifyOrder(checkoutId).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun postOrder(
        transactionId: String,
        checkoutId: String,
        walletPreAuthId: String?,
        walletPreOrderId: String?,
        closeOrderFirst: Boolean,
        analyticsEnabled: Boolean
    ): RequestResponse<CheckoutOrderDTO> {
        // With closeOrderFirst true the DTO also carries the cart id and customer id; with false
        // both are null. Error mapping is left to safeCall.
        return safeCall {
            val dto = CheckoutPropertiesOrderRequestDTO(
                propertiesRequest,
                walletPreAuthId,
                walletPreOrderId,
                if (closeOrderFirst) cartId() else null,
                if (closeOrderFirst) customerId() else null
            )
            bffRestClientPF.postOrder(transactionId, checkoutId, dto, closeOrderFirst, analyticsEnabled)
        }
    }

    /**
     * Looks an order up by order id rather than checkout id, and hands error mapping to safeCall.
     */
    override suspend fun getOrder(transactionId: String, orderId: String, analyticsEnabled: Boolean): RequestResponse<CheckoutOrderDTO> =
        safeCall { bffRestClientPF.getOrder(transactionId, orderId, analyticsEnabled) }

    override suspend fun getInstalments(
        transactionId: String,
        checkoutId: String,
        cardBin: String
    ): RequestResponse<BinDTO> {
        return try {
            // Looks instalments up by the card's BIN and sends no session ids.
            bffRestClientPF.getInstalments(transactionId, checkoutId, cardBin).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getInstalmentsByCardId(
        transactionId: String,
        checkoutId: String,
        cardId: String
    ): RequestResponse<BinDTO> {
        return try {
            // This overload identifies a saved card by cardId instead of a BIN and adds the
            // session's cart id and customer id.
            bffRestClientPF.getInstalments(
                transactionId,
                checkoutId,
                cartId(),
                customerId(),
                cardId
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun postVaultToken(vaultTokenRequestDTO: VaultTokenRequestDTO): RequestResponse<VaultTokenDTO> {
        // Writes the customer id into the caller's own DTO object before sending, and does so
        // outside the try block.
        vaultTokenRequestDTO.customerId = customerId()
        return try {
            vaultTokenRestClient.postVaultToken(vaultTokenRequestDTO).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun refreshCartTokenSecurityCode(
        token: String,
        cvv: String
    ): RequestResponse<VaultTokenDTO> {
        return try {
            // The new security code is sent with the session's customer id; token identifies the
            // vault entry being refreshed.
            val refreshDTO = RefreshVaultTokenRequestDTO(customerId(), cvv)
            vaultTokenRestClient.refreshVaultToken(token, refreshDTO).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getSavedCreditCards(
        transactionId: String,
        checkoutId: String
    ): RequestResponse<SavedCreditCardsDTO> {
        // Catches Throwable rather than Exception, so Errors as well as exceptions are reported to
        // Crashlytics and become ErrorException.
        return try {
            bffRestClientPF.getSavedCreditCards(transactionId, checkoutId, customerId(), cartId())
                .formatResponse()
        } catch (exception: Throwable) {
            CrashlyticsUtils.logException(exception)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun applyCoupon(
        transactionId: String,
        checkoutId: String,
        coupon: String,
        features: List<String>
    ): RequestResponse<CouponDTO> {
        return safeCall {
            // The session's cart id is sent with the coupon code and feature list.
            bffRestClientPF.applyCoupon(
                transactionId,
                checkoutId,
                coupon,
                cartId(),
                features
            )
        }
    }

    override suspend fun removeCoupon(
        transactionId: String,
        checkoutId: String,
        isAmeFlow: Boolean,
        features: List<String>
    ): RequestResponse<CouponDTO> {
        return safeCall {
            // No coupon code is sent; the removal is identified by the transaction, checkout and
            // cart ids.
            bffRestClientPF.removeCoupon(
                transactionId,
                checkoutId,
                cartId(),
                features
            )
        }
    }

    override suspend fun getSummaryPreview(
        transactionId: String,
        checkoutId: String,
        paymentOptionId: String?
    ): RequestResponse<SummaryPreviewDTO> {
        return try {
            // paymentOptionId may be null here and precedes cartId, while
            // getCreditCardSummaryPreview passes cartId first to a different overload.
            bffRestClientPF.getSummaryPreview(
                transactionId,
                checkoutId,
                paymentOptionId,
                cartId()
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getCreditCardSummaryPreview(
        transactionId: String,
        checkoutId: String,
        paymentOptionId: String,
        installmentQuantity: String
    ): RequestResponse<SummaryPreviewDTO> {
        return try {
            // installmentQuantity is converted with toInt, so a value such as "3x" throws
            // NumberFormatException, which the catch below turns into ErrorException; "3" becomes
            // 3.
            bffRestClientPF.getSummaryPreview(
                transactionId,
                checkoutId,
                cartId(),
                paymentOptionId,
                installmentQuantity.toInt()
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun getFreight(
        transactionId: String,
        checkoutId: String,
        zipCode: String,
        modalityType: String,
        fetchStore: Boolean,
        sellerStoreId: String,
        sellerId: String,
        preferredFreightOptionId: String
    ): RequestResponse<StoreFreightDTO> {
        return try {
            // Mixes the caller's freight options with the session's cart id and customer id; the
            // positional order must match the client signature.
            bffRestClientPF.getFreight(
                transactionId,
                checkoutId,
                zipCode,
                modalityType,
                fetchStore,
                cartId(),
                customerId(),
                sellerStoreId,
                sellerId,
                preferredFreightOptionId
            ).formatResponse()
        } catch (e: Exception) {
            Log.e(TAG, "Error parsing response", e)
            RequestResponse.ErrorException()
        }
    }

    override suspend fun postVirtualVoucher(
        transactionId: String,
        name: String,
        email: String,
        message: String,
        checkoutId: String
    ): RequestResponse<Any> {
        // The cart id is read once and reused for the request.
        val cartId = cartId()
        val body =
            CheckoutPostVirtualVoucherDTO.create(name, email, message)
        return bffRestClientPF.postVirtualVoucher(transactionId, checkoutId, cartId, body)
            .formatResponse()
    }

    companion object {
        /**
         * Tag used by every Log.e call in this class.
         */
        private const val TAG = "CKTREMOTEPROVIDER"
        /**
         * These values are the same on every request that builds propertiesRequest.
         */
        private val APP_ID = "MOBILEAPP";
        private val AWS_ACCELERATOR_ENABLED_FLAG = "true"
        private val OS = "Android";
        private val DEVICE_TYPE = "smartphone";
        private val GA = "GA1.3."
    }
}
