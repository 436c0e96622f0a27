/*
 * Calls the owner producer on each invoke and returns its storeOwner, so the owner is built only
 * when needed.
 */
package com.b2w.myaccount.fragments

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner

private class AddressSharedStoreOwnerProvider(private val owner: () -> ViewModelOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = owner().storeOwner
}
