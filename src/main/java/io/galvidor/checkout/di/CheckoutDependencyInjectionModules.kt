/*
 * Registers the checkout, cart and completed-order classes with Koin and exposes them as one array
 * of modules. The repositories, helpers and network providers are singletons shared by everything
 * that asks for them, while each screen's ViewModel is built on demand. Every get() call resolves
 * its argument from the same graph by the constructor parameter's type.
 */
package io.galvidor.checkout.di

import com.b2w.network.provider.CartRemoteProvider
import com.b2w.network.provider.CheckoutRemoteProvider
import com.b2w.network.provider.ICartRemoteProvider
import com.b2w.network.provider.ICheckoutRemoteProvider
import io.galvidor.checkout.cart.data.repository.CartRepository
import io.galvidor.checkout.cart.data.repository.CartRepositoryImpl
import io.galvidor.checkout.cart.ui.CartActivityViewModel
import io.galvidor.checkout.cart.ui.conflict.CartConflictViewModel
import io.galvidor.checkout.cart.ui.list.CartListViewModel
import io.galvidor.checkout.cart.util.CartConfigHelper
import io.galvidor.checkout.checkout.ordersummary.ui.OrderSummaryViewModel
import io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui.CreditCardViewModel
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlist.ui.PaymentListViewModel
import io.galvidor.checkout.checkout.payment.paymentlist.paymentlistv2.ui.PaymentListViewModelV2
import io.galvidor.checkout.checkout.payment.paymentverify.ui.PaymentVerifyViewModel
import io.galvidor.checkout.checkout.payment.voucher.ui.VoucherViewModel
import io.galvidor.checkout.checkout.pickuporreceive.address.ui.ChooseAddressViewModel
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.PickupReceiveViewModel
import io.galvidor.checkout.checkout.pickuporreceive.stores.ui.ChooseStoreViewModel
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepository
import io.galvidor.checkout.checkout.shared.data.repository.CheckoutRepositoryImpl
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.domain.model.creditcard.CreditCardData
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfig
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsHelper
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import io.galvidor.checkout.completedorder.data.CompleteOrderRepository
import io.galvidor.checkout.completedorder.data.CompleteOrderRepositoryImpl
import io.galvidor.checkout.completedorder.ui.CompletedOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CheckoutDependencyInjectionModules {
    /**
     * With override = true, a definition for a type already registered replaces the earlier one
     * instead of making Koin fail at load time.
     */
    private val checkoutModule = module(override = true) {
        // Each get() is resolved by the type of the constructor parameter at that position, so
        // adding or reordering parameters needs a matching number of get() calls and a registered
        // definition for each type.
        single<CheckoutRepository> { CheckoutRepositoryImpl(get(), get()) }
        single<CartRepository> { CartRepositoryImpl(get(), get(), get()) }
        single<CompleteOrderRepository> { CompleteOrderRepositoryImpl(get(), get()) }
        single { CartConfigHelper(get()) }

        single { CheckoutConfig(get()) }
        // The interface is bound to the existing CheckoutAnalyticsHelper object, so every
        // injection receives that same object.
        single<ICheckoutAnalyticsHelper> { CheckoutAnalyticsHelper }

        // As a single, one CreditCardData instance is shared by every class that injects it, so
        // values written on one screen are visible to the others until the process ends.
        single { CreditCardData() }

        viewModel { CheckoutActivityViewModel(get(), get(), get()) }
        viewModel { PickupReceiveViewModel(get(), get()) }
        viewModel { ChooseAddressViewModel(get()) }
        viewModel { OrderSummaryViewModel(get()) }
        viewModel { PaymentListViewModel(get()) }
        viewModel { PaymentListViewModelV2(get(), get(), get()) }
        viewModel { VoucherViewModel(get()) }
        viewModel { CreditCardViewModel(get(), get()) }
        viewModel { ChooseStoreViewModel(get()) }
        viewModel { PaymentVerifyViewModel(get()) }
        viewModel { CartListViewModel(get(), get(), get(), get()) }
        viewModel { CartActivityViewModel(get()) }
        viewModel { CartConflictViewModel(get()) }
        // The caller must pass parameters when requesting this ViewModel; the order ID is read as
        // a String.
        viewModel { params ->
            val orderId = params.get<String>()
            // The order is the first parameter that is a CheckoutOrder, or null when none is
            // passed, so the ViewModel must handle a missing order.
            val order = params.values.firstOrNull { it is CheckoutOrder } as CheckoutOrder?
            CompletedOrderViewModel(orderId, order, get(), get())
        }
    }

    /**
     * Binds the remote-provider interfaces to their implementations, whose constructor arguments
     * are also resolved by type.
     */
    private val networkModule = module(override = true) {
        single<ICheckoutRemoteProvider> {
            CheckoutRemoteProvider(get(), get(), get(), get(), get(), get())
        }

        single<ICartRemoteProvider> {
            CartRemoteProvider(get(), get(), get(), get(), get())
        }
    }

    /**
     * Both modules are exposed together so a caller can load them in one call.
     */
    val modules = arrayOf(
        checkoutModule,
        networkModule
    )
}
