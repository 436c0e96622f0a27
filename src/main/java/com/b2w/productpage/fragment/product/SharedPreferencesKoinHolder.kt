/*
 * Exposes ICoreSharedPreferences through a KoinComponent. The instance is resolved lazily, on the
 * first read of value.
 */
package com.b2w.productpage.fragment.product

import io.galvidor.core.sharedpreference.ICoreSharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SharedPreferencesKoinHolder : KoinComponent {
    val value: ICoreSharedPreferences by inject()
}
