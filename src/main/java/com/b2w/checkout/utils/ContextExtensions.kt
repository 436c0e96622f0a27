/*
 * Checks whether the configured AME_LOCAL_DEEPLINK can be opened from this Context.
 */
package com.b2w.checkout.utils

import android.content.Context
import com.b2w.droidwork.extensions.canOpenDeeplink

fun Context.isAmeAppInstalled(): Boolean {
    return canOpenDeeplink(CheckoutConfigHelper.AME_LOCAL_DEEPLINK)
}
