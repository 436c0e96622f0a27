/*
 * Declares the suspending operations the checkout flow uses to load and change its state: payment
 * options, addresses, stores and freight, vouchers and coupons, card tokens and installments,
 * summary previews, and placing the order. Every operation returns a Result around a domain or UI
 * model, so callers handle success and failure without touching response DTOs. The only network
 * type in these signatures is FreightStoreRequest, taken by postUpdateCheckoutFreight.
 */
package io.galvidor.checkout.checkout.shared.data.repository

import com.b2w.network.request.FreightStoreRequest
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.utils.Result

import io.galvidor.checkout.checkout.shared.domain.model.AddressList
import io.galvidor.checkout.checkout.shared.domain.model.Checkout
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.Coupon
import io.galvidor.checkout.checkout.shared.domain.model.Summary
import io.galvidor.checkout.checkout.shared.domain.model.VerifyWallet
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.Bin
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreateCreditCardInfos
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCard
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

interface CheckoutRepository {
    suspend fun getPaymentList(): Result<Payment>
    suspend fun getPaymentListV2(): Result<Payment>
    suspend fun getAddress(offset: Int): Result<AddressList>
    /**
     * freightSelectedId is nullable, so stores can be requested before any freight option has been
     * chosen.
     */
    suspend fun getStore(
        cep: String,
        freightSelectedId: String?
    ): Result<List<Store>>

    /**
     * Both wallet ids default to null, so a caller with no wallet pre-authorisation can call
     * postOrder() with no arguments.
     */
    suspend fun postOrder(
        walletPreAuthId: String? = null,
        walletPreOrderId: String? = null
    ): Result<CheckoutOrder>

    suspend fun verifyOrder(): Result<VerifyWallet>
    suspend fun applyVoucher(voucherCode: String): Result<Voucher>
    suspend fun getAccountVouchers(): Result<List<AccountVoucher>>
    suspend fun removeVoucher(voucherCode: String): Result<Voucher>
    suspend fun getSummary(): Result<Summary>
    /**
     * paymentOptionId defaults to null, so a preview can be fetched before a payment option is
     * selected.
     */
    suspend fun getSummaryPreview(paymentOptionId: String? = null): Result<SummaryPreview>
    suspend fun postPayment(option: Option): Result<SetPayment>
    suspend fun updateCheckoutAddress(addressId: String, zipCode: String): Result<Checkout>
    suspend fun postNewCheckout(cep: String, freightOptionId: String): Result<Checkout>
    /**
     * None of these six parameters is nullable or defaulted, so every caller must supply the
     * seller ids and a preferred option id.
     */
    suspend fun getFreight(
        zipCode: String,
        modalityType: FreightModalityType,
        fetchStore: Boolean,
        sellerStoreId: String,
        sellerId: String,
        preferredFreightOptionId: String
    ): Result<StoreFreight>

    suspend fun getCreditCardSummaryPreview(
        paymentOptionId: String,
        installmentQuantity: String
    ): Result<SummaryPreview>

    /**
     * createCreditCardInfos defaults to null, so paying with a card needs only the
     * CreditCardOption.
     */
    suspend fun postPaymentCreditCard(
        creditCardOption: CreditCardOption,
        createCreditCardInfos: CreateCreditCardInfos? = null
    ): Result<SetPayment>

    /**
     * Result<Unit> carries no payload; callers learn only whether the request succeeded.
     */
    suspend fun postVirtualVolcher(virtualVoucher: VirtualVoucher): Result<Unit>

    suspend fun postVaultToken(creditCard: CreditCard): Result<VaultToken>
    suspend fun getSavedCreditCards(): Result<SavedCreditCards>
    suspend fun applyCoupon(coupon: String, isAmeFlow: Boolean): Result<Coupon>
    suspend fun removeCoupon(isAmeFlow: Boolean): Result<Coupon>
    suspend fun getInstalmentsByCardBin(cardBin: String): Result<Bin>
    /**
     * Unlike the bin lookup, cardId is nullable; both lookups yield the same Bin model.
     */
    suspend fun getInstalmentsByCardId(cardId: String?): Result<Bin>
    /**
     * date and shift have defaults but come before the required optionId and store, so a caller
     * relying on those defaults must pass optionId and store by name.
     */
    suspend fun postUpdateCheckoutFreight(
        date: String? = null,
        shift: String? = null,
        optionId: String,
        store: FreightStoreRequest?
    ): Result<SummaryPreview>

    /**
     * Returns the same VaultToken type as postVaultToken.
     */
    suspend fun refreshCardTokenSecurityCode(
        token: String,
        securityCode: String
    ): Result<VaultToken>
}
