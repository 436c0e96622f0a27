package com.b2w.checkout.model

import com.b2w.utils.Error

/**
 * A single shared instance, so callers can match it by identity.
 */
object KillCheckoutError : Error("")
