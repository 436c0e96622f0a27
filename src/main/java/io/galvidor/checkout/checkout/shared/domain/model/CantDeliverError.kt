/*
 * Defines a singleton Error, so every use refers to one shared instance that can be matched by
 * identity or type.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Error

object CantDeliverError : Error("")
