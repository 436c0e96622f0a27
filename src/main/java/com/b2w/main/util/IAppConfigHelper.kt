/*
 * Contract for deciding which screens open natively.
 */
package com.b2w.main.util

import android.net.Uri

interface IAppConfigHelper {
    fun shouldShowNativeCatalog(uriData: Uri?): Boolean
    fun shouldShowMyVouchersNative(): Boolean
}
