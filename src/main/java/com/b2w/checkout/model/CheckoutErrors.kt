/*
 * Lets a caller run an action on a KillCheckoutError result and keep chaining.
 */
package com.b2w.checkout.model

import com.b2w.utils.Result

inline fun <T> Result<T>.onKillCheckoutError(action: (KillCheckoutError) -> Unit): Result<T> {
    if (this is KillCheckoutError) action(this)
    return this
}
