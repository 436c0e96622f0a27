package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Result

/** Runs [action] when this result is a [KillCheckoutError], then returns the result unchanged. */
inline fun <T> Result<T>.onKillCheckoutError(
    action: (KillCheckoutError) -> Unit
): Result<T> {
    // A type test, so subtypes of KillCheckoutError also trigger action.
    if (this is KillCheckoutError) action(this)
    return this
}
