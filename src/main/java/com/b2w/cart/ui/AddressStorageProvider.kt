/*
 * Exposes the current user's address storage as a no-argument function, read again from the
 * application object on every call.
 */
package com.b2w.cart.ui

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.AddressStorage

private object AddressStorageProvider : () -> AddressStorage {
    override fun invoke(): AddressStorage = B2WApplication.mCurrentUserAddress
}
