/*
 * Koin-backed singleton that resolves IAddressStorageFactory lazily on first access, so top-level
 * extension functions can reach it without constructor injection.
 */
package com.b2w.productpage.model.product

import com.b2w.dto.factory.IAddressStorageFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object ExtensionFunctionDependencyResolver: KoinComponent {
    val addressStorage: IAddressStorageFactory by inject()
}
