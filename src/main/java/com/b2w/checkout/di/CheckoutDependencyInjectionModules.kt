/*
 * Declares the Koin definitions the checkout screens need, in one module for the remote provider
 * and one for the repository, config, analytics helper and view models. Every get() is resolved by
 * parameter type when that definition is first built, so the repository and view models pull in
 * whatever these modules or other loaded modules bind. Both modules must be loaded before any of
 * these types is requested.
 */
package com.b2w.checkout.di

import com.b2w.checkout.analytics.CheckoutAnalyticsHelper
import com.b2w.checkout.analytics.ICheckoutAnalyticsHelper
import com.b2w.checkout.core.CheckoutConfig
import com.b2w.checkout.repository.CheckoutRepository
import com.b2w.checkout.repository.ICheckoutRepository
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.completedorder.CompletedOrderViewModel
import com.b2w.checkout.ui.creditcardpayment.addcard.CreditCardViewModel
import com.b2w.checkout.ui.creditcardpayment.savedcard.SavedCardViewModel
import com.b2w.checkout.ui.ordersummary.OrderSummaryViewModel
import com.b2w.checkout.ui.paymentlist.PaymentListViewModel
import com.b2w.checkout.ui.paymentverify.PaymentVerifyViewModel
import com.b2w.checkout.ui.pickupreceive.address.chooseaddress.ChooseAddressViewModel
import com.b2w.checkout.ui.pickupreceive.stores.ChooseStoreViewModel
import com.b2w.checkout.ui.voucher.VoucherViewModel
import com.b2w.network.provider.CheckoutRemoteProvider
import com.b2w.network.provider.ICheckoutRemoteProvider

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 *
 * Koin modules responsible for providing the needed dependencies
 *
 */
object CheckoutDependencyInjectionModules {

    // Application own dependencies
    private val networkModule = module(override = true) {
        // A single is built lazily on first request and then shared. Each of the four get() calls
        // must match a type bound in some loaded module, or building the provider fails at that
        // moment.
        single<ICheckoutRemoteProvider> {
            CheckoutRemoteProvider(
                get(),
                get(),
                get(),
                get()
            )
        }
    }
    /**
     * override = true lets these bindings replace earlier definitions of the same type instead of
     * raising a conflict when the modules load.
     */
    private val checkoutModule = module(override = true) {
        // Checkout Repository
        single<ICheckoutRepository> { CheckoutRepository(get(), get()) }
        // Checkout Config
        single { CheckoutConfig() }
        // Checkout Analytics Helper
        single<ICheckoutAnalyticsHelper> { CheckoutAnalyticsHelper }
        // Checkout Activity VM
        viewModel { CheckoutActivityViewModel(get(), get()) }
        // Choose Address VM
        viewModel { ChooseAddressViewModel(get()) }
        // Order Summary VM
        viewModel { OrderSummaryViewModel(get()) }
        // Payment List VM
        viewModel { PaymentListViewModel(get()) }
        // Voucher VM
        viewModel { VoucherViewModel(get()) }
        // New Credit Card
        viewModel { CreditCardViewModel(get()) }
        // Saved Credit Card
        viewModel { SavedCardViewModel(get()) }
        // Completed Order VM
        viewModel { CompletedOrderViewModel(get()) }
        // Choose Store
        viewModel { ChooseStoreViewModel(get()) }
        // Payment Verify
        viewModel { PaymentVerifyViewModel(get()) }
    }
    /**
     * Exposed as an array rather than a list, so callers can spread it into a vararg
     * module-loading call.
     */
    val moduleList = listOf(checkoutModule, networkModule).toTypedArray()

}
