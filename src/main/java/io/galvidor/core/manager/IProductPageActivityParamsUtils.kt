/*
 * Builds ProductPageActivityParams either from a parsed Uri or from a raw deep-link string.
 */
package io.galvidor.core.manager

import android.net.Uri

interface IProductPageActivityParamsUtils {
    fun fromUriData(data: Uri): ProductPageActivityParams
    fun fromDeeplink(uriString: String): ProductPageActivityParams
}
