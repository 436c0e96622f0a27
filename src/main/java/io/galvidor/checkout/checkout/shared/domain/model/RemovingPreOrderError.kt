package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Error

/**
 * A single shared instance with an empty message: the order could not be placed because its
 * pre-order was being removed.
 */
object RemovingPreOrderError : Error("")
