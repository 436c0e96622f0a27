/*
 * Declares the data operations the checkout flow relies on: loading the summary and addresses,
 * choosing address, store and freight, listing and setting payment options, applying vouchers and
 * coupons, handling saved and new credit cards, and placing and checking orders. Every member is a
 * suspend function returning a Result, so it must be called from a coroutine. Callers such as
 * PostVirtualVoucherAction branch on the Success or Error case rather than reading a value
 * directly.
 */
package com.b2w.checkout.repository

import com.b2w.checkout.model.AddressList
import com.b2w.checkout.model.Checkout
import com.b2w.checkout.model.CheckoutOrder
import com.b2w.checkout.model.Coupon
import com.b2w.checkout.model.Summary
import com.b2w.checkout.model.VerifyWallet
import com.b2w.checkout.model.creditcard.Bin
import com.b2w.checkout.model.creditcard.CreateCreditCardInfos
import com.b2w.checkout.model.creditcard.CreditCard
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
import com.b2w.network.request.FreightStoreRequest
import com.b2w.utils.Result

interface ICheckoutRepository {

    suspend fun getSummary(): Result<Summary>
    suspend fun getAddress(offset: Int): Result<AddressList>
    suspend fun updateCheckoutAddress(addressId: String, zipCode: String): Result<Checkout>
    suspend fun getStore(cep: String, freightSelectedId: String): Result<List<Store>>
    /**
     * zipCode is the only nullable parameter here, so freight can be requested without a zip code,
     * while the modality, store flag and seller ids are always required.
     */
    suspend fun getFreight(zipCode: String?, modalityType: FreightModalityType, fetchStore: Boolean, sellerStoreId: String, sellerId: String, preferredFreightOptionId: String): Result<StoreFreight>
    /**
     * date and shift default to null, so a caller that picks an option without a scheduled slot
     * passes only optionId and store. Defaults declared on an interface apply to every call
     * through it, and overriding implementations may not redeclare them.
     */
    suspend fun postUpdateCheckoutFreight(date: String? = null, shift: String? = null, optionId: String, store: FreightStoreRequest): Result<SummaryPreview>
    suspend fun getPaymentList(): Result<Payment>
    suspend fun postPayment(option: Option): Result<SetPayment>
    suspend fun getSummaryPreview(): Result<SummaryPreview>
    suspend fun applyVoucher(voucherCode: String): Result<Voucher>
    suspend fun removeVoucher(voucherCode: String): Result<Voucher>
    suspend fun applyCoupon(coupon: String): Result<Coupon>
    suspend fun removeCoupon(): Result<Coupon>
    suspend fun getSavedCreditCards(): Result<SavedCreditCards>
    suspend fun getInstalmentsByCardId(cardId: String): Result<Bin>
    suspend fun getInstalmentsByCardBin(cardBin: String): Result<Bin>
    suspend fun postVaultToken(creditCard: CreditCard): Result<VaultToken>
    /**
     * createCreditCardInfos defaults to null, so a call with only the card option is valid, and
     * implementations inherit that default.
     */
    suspend fun postPaymentCreditCard(creditCardOption: CreditCardOption, createCreditCardInfos: CreateCreditCardInfos? = null): Result<SetPayment>
    suspend fun postNewCheckout(cep: String, freightOptionId: String): Result<Checkout>
    /**
     * Succeeds with Unit, so the caller learns only whether the post worked.
     */
    suspend fun postVirtualVolcher(virtualVoucher: VirtualVoucher): Result<Unit>
    suspend fun getAccountVouchers(): Result<List<AccountVoucher>>
    suspend fun postOrder(): Result<CheckoutOrder>
    suspend fun getOrderId(orderId: String): Result<CheckoutOrder>
    suspend fun verifyOrder(): Result<VerifyWallet>
}
