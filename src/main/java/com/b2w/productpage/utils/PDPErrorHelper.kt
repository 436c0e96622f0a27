/*
 * Logs a fresh Throwable tagged ProductNotInitializedError to Crashlytics; a failure while logging
 * is printed, not rethrown.
 */
package com.b2w.productpage.utils

import com.b2w.utils.logging.CrashlyticsUtils

object PDPErrorHelper {
    fun trackProductNotInitializedError() {
        try {
            CrashlyticsUtils.logException(Throwable(), "ProductNotInitializedError")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
