/*
 * Registers with Koin the my-vouchers screen's dependencies: a config helper built on
 * IConfigProvider, VoucherRepository and OctopusRepository built on their remote providers, and
 * MyVouchersViewModel, which takes all three. Each single is created once per Koin container on
 * first request and then shared. The viewModel entry builds a view model per owner from those
 * shared instances.
 */
package io.galvidor.myvouchers.di

import io.galvidor.myvouchers.data.OctopusRepository
import io.galvidor.myvouchers.data.OctopusRepositoryImpl
import io.galvidor.myvouchers.data.VoucherRepository
import io.galvidor.myvouchers.data.VoucherRepositoryImpl
import io.galvidor.myvouchers.myvouchers.ui.MyVouchersViewModel
import io.galvidor.myvouchers.myvouchers.util.MyVouchersConfigHelper
import io.galvidor.myvouchers.myvouchers.util.MyVouchersConfigHelperImpl
import io.galvidor.network.bff.voucher.VoucherRemoteProvider
import io.galvidor.network.octopus.OctopusRemoteProvider

import io.galvidor.core.config.IConfigProvider

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MyVouchersDependencyInjectionModules {
    private val myVouchersModule = module {
        // Koin resolves each get by type when the entry is first built, so a missing
        // IConfigProvider or remote provider fails at that point, not when the module loads.
        single<MyVouchersConfigHelper> { MyVouchersConfigHelperImpl(get<IConfigProvider>()) }

        single<VoucherRepository> { VoucherRepositoryImpl(get<VoucherRemoteProvider>()) }

        single<OctopusRepository> { OctopusRepositoryImpl(get<OctopusRemoteProvider>()) }

        viewModel {
            MyVouchersViewModel(
                get<VoucherRepository>(),
                get<OctopusRepository>(),
                get<MyVouchersConfigHelper>()
            )
        }
    }

    /**
     * The remote providers and IConfigProvider come from the network and core modules.
     */
    val modules = arrayOf(myVouchersModule)
}
