/*
 * Declares Koin definitions for the review, filter and Q&A view models and their repositories.
 * Each get() is resolved by type when the instance is created, so that type must be registered in
 * a loaded module.
 */
package com.b2w.productpage.di

import com.b2w.productpage.repository.IQnaRepository
import com.b2w.productpage.repository.ProductRepository
import com.b2w.productpage.repository.QnaRepository
import com.b2w.productpage.viewmodel.FilterReviewsViewModel
import com.b2w.productpage.viewmodel.QnaViewModel
import com.b2w.productpage.viewmodel.ReviewsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ReviewsDependencyInjectionModules {

    private val reviewsModule = module {

        viewModel {
            ReviewsViewModel(
                filterReviewsDelegationManager = get(),
                reviewsRepository = get()
            )
        }

        viewModel { FilterReviewsViewModel(get()) }
    }

    private val productModule = module {

        // factory builds a new ProductRepository on every resolution rather than sharing one
        // instance.
        factory {
            ProductRepository(
                productRemoteProvider = get(),
                mCartManager = get(),
                accountSessionManager = get()
            )
        }

        // The type argument registers QnaRepository under IQnaRepository, so lookups by the
        // interface type find it.
        factory<IQnaRepository> { QnaRepository(get(), get()) }

        viewModel { QnaViewModel(get()) }

    }

    /**
     * Both private modules are reachable only through this array.
     */
    val modules = arrayOf(reviewsModule, productModule)

}
