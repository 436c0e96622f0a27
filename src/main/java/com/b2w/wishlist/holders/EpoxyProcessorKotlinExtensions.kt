/*
 * Each extension creates the underscore model class, runs the caller's initializer block on it
 * through its builder interface, and adds the configured model to the collector in one call.
 */
package com.b2w.wishlist.holders

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.loginHolder(
      modelInitializer: LoginHolderBuilder.() -> Unit
    ) {
      add(LoginHolder_().apply { modelInitializer() })
    }

inline fun ModelCollector.multiListCardHolder(
      modelInitializer: MultiListCardHolderBuilder.() -> Unit
    ) {
      add(MultiListCardHolder_().apply { modelInitializer() })
    }

inline fun ModelCollector.productCardHorizontalHolder(
      modelInitializer: ProductCardHorizontalHolderBuilder.() -> Unit
    ) {
      add(ProductCardHorizontalHolder_().apply { modelInitializer() })
    }
