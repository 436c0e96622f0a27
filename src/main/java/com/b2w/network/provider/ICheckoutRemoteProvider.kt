/*
 * Declares the suspend calls a checkout flow makes to a remote service, from creating a checkout
 * through address, freight, payment, coupons and vouchers to placing and reading an order. Each
 * call wraps its payload in RequestResponse, so callers branch on that result type. Most calls
 * take a transactionId and checkoutId pair that the caller must keep and pass at every step.
 * Default values declared here carry into implementations, because Kotlin does not let an override
 * restate them.
 */
package com.b2w.network.provider

import com.b2w.network.RequestResponse
import com.b2w.network.request.FreightStoreRequest
import com.b2w.network.request.PaymentRequestDTO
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

interface ICheckoutRemoteProvider {

    suspend fun postNewCheckout(
        zipCode: String,
        freightOptionId: String
    ): RequestResponse<CheckoutDTO>

    suspend fun getSummary(
        transactionId: String,
        checkoutId: String
    ): RequestResponse<SummaryDTO>

    /**
     * paymentOptionId defaults to null, so the preview can be requested without one; this,
     * postUpdateCheckoutFreight and getCreditCardSummaryPreview all return SummaryPreviewDTO.
     */
    suspend fun getSummaryPreview(
        transactionId: String,
        checkoutId: String,
        paymentOptionId: String? = null
    ): RequestResponse<SummaryPreviewDTO>

    suspend fun verifyOrder(
        checkoutId: String
    ): RequestResponse<VerifyWalletDTO>

    /**
     * offset is an Int page position, and the list is keyed by transactionId alone, with no
     * checkoutId.
     */
    suspend fun getAddress(
        transactionId: String,
        offset: Int
    ): RequestResponse<AddressListDTO>

    suspend fun postUpdateCheckoutAddress(
        transactionId: String,
        checkoutId: String,
        addressId: String,
        zipCode: String
    ): RequestResponse<CheckoutDTO>

    suspend fun getFreight(
        transactionId: String,
        checkoutId: String,
        zipCode: String,
        modalityType: String,
        fetchStore: Boolean,
        sellerStoreId: String,
        sellerId: String,
        preferredFreightOptionId: String
    ): RequestResponse<StoreFreightDTO>

    suspend fun getStore(
        transactionId: String,
        checkoutId: String,
        zipCode: String,
        freightSelectedId: String
    ): RequestResponse<List<StoreDTO>>

    /**
     * optionId follows the defaulted date and shift, so a caller that omits them must pass
     * optionId and store by name; store is nullable but has no default, so it must be given, even
     * as null.
     */
    suspend fun postUpdateCheckoutFreight(
        transactionId: String,
        checkoutId: String,
        date: String? = null,
        shift: String? = null,
        optionId: String,
        store: FreightStoreRequest?
    ): RequestResponse<SummaryPreviewDTO>

    /**
     * Same result type as getPayment; this variant adds the secondaryPaymentOption and
     * listCardsEnabled flags next to features.
     */
    suspend fun getPaymentV2(
        transactionId: String,
        checkoutId: String,
        secondaryPaymentOption: Boolean,
        listCardsEnabled: Boolean,
        features: List<String>
    ): RequestResponse<PaymentDTO>

    suspend fun getPayment(
        transactionId: String,
        checkoutId: String,
        features: List<String>
    ): RequestResponse<PaymentDTO>

    /**
     * Unlike applyCoupon, removal takes an isAmeFlow flag instead of a coupon code.
     */
    suspend fun removeCoupon(
        transactionId: String,
        checkoutId: String,
        isAmeFlow: Boolean,
        features: List<String>
    ): RequestResponse<CouponDTO>

    suspend fun applyCoupon(
        transactionId: String,
        checkoutId: String,
        coupon: String,
        features: List<String>
    ): RequestResponse<CouponDTO>

    suspend fun applyVoucher(
        transactionId: String,
        checkoutId: String,
        voucherCode: String
    ): RequestResponse<VoucherDTO>

    suspend fun removeVoucher(
        transactionId: String,
        checkoutId: String,
        voucherCode: String
    ): RequestResponse<VoucherDTO>

    /**
     * paymentsRequestsDTO is a list, so several payments go in one call; creditCard defaults to
     * null.
     */
    suspend fun setPayment(
        transactionId: String,
        checkoutId: String,
        paymentsRequestsDTO: List<PaymentRequestDTO>,
        creditCard: CreditCardDTO? = null
    ): RequestResponse<SetPaymentDTO>

    /**
     * Takes only the request DTO, with no transaction or checkout ids;
     * refreshCartTokenSecurityCode returns the same VaultTokenDTO.
     */
    suspend fun postVaultToken(vaultTokenRequestDTO: VaultTokenRequestDTO): RequestResponse<VaultTokenDTO>

    /**
     * The payload type is Any, so no typed body comes back.
     */
    suspend fun postVirtualVoucher(
        transactionId: String,
        name: String,
        email: String,
        message: String,
        checkoutId: String
    ): RequestResponse<Any>

    /**
     * walletPreAuthId and walletPreOrderId default to null, but closeOrderFirst and
     * analyticsEnabled follow them with no defaults, so callers that skip the wallet ids must name
     * those flags.
     */
    suspend fun postOrder(
        transactionId: String,
        checkoutId: String,
        walletPreAuthId: String? = null,
        walletPreOrderId: String? = null,
        closeOrderFirst: Boolean,
        analyticsEnabled: Boolean
    ): RequestResponse<CheckoutOrderDTO>

    suspend fun getOrder(
        transactionId: String,
        orderId: String,
        analyticsEnabled: Boolean
    ): RequestResponse<CheckoutOrderDTO>

    /**
     * Looks up instalments by card id, while getInstalments uses a card bin; both return BinDTO.
     */
    suspend fun getInstalmentsByCardId(
        transactionId: String,
        checkoutId: String,
        cardId: String
    ): RequestResponse<BinDTO>

    /**
     * installmentQuantity is passed as a String, not a number.
     */
    suspend fun getCreditCardSummaryPreview(
        transactionId: String,
        checkoutId: String,
        paymentOptionId: String,
        installmentQuantity: String
    ): RequestResponse<SummaryPreviewDTO>

    suspend fun getInstalments(
        transactionId: String,
        checkoutId: String,
        cardBin: String
    ): RequestResponse<BinDTO>

    suspend fun refreshCartTokenSecurityCode(
        token: String,
        cvv: String
    ): RequestResponse<VaultTokenDTO>

    suspend fun getSavedCreditCards(
        transactionId: String,
        checkoutId: String
    ): RequestResponse<SavedCreditCardsDTO>

    /**
     * Needs only transactionId and returns a list.
     */
    suspend fun getAccountVouchers(transactionId: String): RequestResponse<List<AccountVoucherDTO>>
}
