/*
 * Each call runs ownerProducer again and returns that owner's ViewModelStore, with nothing cached.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
