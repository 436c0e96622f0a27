/*
 * Returns the ViewModelStore of the owner the producer yields, and calls the producer again on
 * every invoke.
 */
package com.b2w.myaccount.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class AddressSharedStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
