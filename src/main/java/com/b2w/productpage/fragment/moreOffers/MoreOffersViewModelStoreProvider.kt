/*
 * Returns, on each call, the viewModelStore of whatever owner the producer yields; nothing is
 * cached.
 */
package com.b2w.productpage.fragment.moreOffers

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MoreOffersViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
