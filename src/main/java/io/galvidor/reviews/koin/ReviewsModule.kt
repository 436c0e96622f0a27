/*
 * Wires the review form stack into Koin, from config helper and mapper through provider and
 * repository up to the view model.
 */
package io.galvidor.reviews.koin

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.reviews.mapper.ReviewMapper
import io.galvidor.reviews.provider.ReviewBFFProviderImpl
import io.galvidor.reviews.provider.ReviewFormProvider
import io.galvidor.reviews.repository.ReviewFormRepository
import io.galvidor.reviews.repository.ReviewFormRepositoryImpl
import io.galvidor.reviews.util.ReviewsConfigHelper
import io.galvidor.reviews.viewmodel.ReviewFormViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ReviewsModule {
    private val reviewFormModule = module {
        // Definition order does not matter, since Koin resolves each get only when an instance is
        // first created; AccountSessionManager and IConfigProvider must be declared in another
        // loaded module.
        single<ReviewFormProvider> { ReviewBFFProviderImpl(get<ReviewsConfigHelper>(), get<ReviewMapper>(), get<AccountSessionManager>()) }
        single<ReviewFormRepository> { ReviewFormRepositoryImpl(get<ReviewFormProvider>()) }
        single<ReviewsConfigHelper> { ReviewsConfigHelper(get<IConfigProvider>()) }
        single<ReviewMapper> { ReviewMapper(get<AccountSessionManager>()) }
        // Unlike the singletons above, a new view model is made for each owner, and all of them
        // share one repository.
        viewModel<ReviewFormViewModel> { ReviewFormViewModel(get<ReviewFormRepository>()) }
    }

    val modules = listOf(
        reviewFormModule
    ).toTypedArray()
}
