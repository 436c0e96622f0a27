/*
 * Each call invokes the owner lambda again and returns its store owner, so the owner is never
 * cached.
 */
package io.galvidor.checkout.checkout.payment.creditcardpayment.creditcard.ui

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

private class FragmentViewModelStoreOwnerProvider(
    private val owner: () -> ViewModelOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner().storeOwner
}
