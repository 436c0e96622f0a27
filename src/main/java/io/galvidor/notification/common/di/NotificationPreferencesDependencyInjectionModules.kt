/*
 * Registers the notification feature's Koin bindings, where remote providers feed repositories and
 * repositories feed the preferences and inbox view models. Providers and repositories are
 * singletons bound to their interfaces. View models come from Koin's viewModel factory.
 * AccountSessionManager and ICoreSharedPreferences are not declared here, so another loaded module
 * must supply them, or Koin fails when it first creates the dependent instance.
 */
package io.galvidor.notification.common.di

import com.b2w.network.provider.IInboxRemoteProvider
import com.b2w.network.provider.INotificationPreferencesRemoteProvider
import com.b2w.network.provider.InboxRemoteProvider
import com.b2w.network.provider.NotificationPreferencesRemoteProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import io.galvidor.notification.data.repository.InboxRepository
import io.galvidor.notification.data.repository.NotificationPreferencesRepository
import io.galvidor.notification.domain.repository.IInboxRepository
import io.galvidor.notification.domain.repository.INotificationPreferencesRepository
import io.galvidor.notification.presentation.viewmodel.InboxViewModel
import io.galvidor.notification.presentation.viewmodel.NotificationPreferencesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object NotificationPreferencesDependencyInjectionModules {
    private val notificationModule = module {

        // PROVIDER
        single<INotificationPreferencesRemoteProvider> { NotificationPreferencesRemoteProvider(get()) }

        // REPOSITORY
        single<INotificationPreferencesRepository> { NotificationPreferencesRepository(get()) }
        // The second argument is pinned to AccountSessionManager. The first comes from the
        // constructor's parameter type.
        single<IInboxRemoteProvider> { InboxRemoteProvider(get(), get<AccountSessionManager>()) }
        single<IInboxRepository> { InboxRepository(get()) }

        // VIEW MODEL
        viewModel { NotificationPreferencesViewModel(get<INotificationPreferencesRepository>(), get<ICoreSharedPreferences>()) }
        viewModel { InboxViewModel(get<IInboxRepository>()) }

    }

    /**
     * The private module can only be reached through this array, so callers must load it from
     * here.
     */
    val modules: Array<Module> = arrayOf(
        notificationModule
    )
}
