/*
 * Singleton error with an empty message, matched by type, not text.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Error

object InvalidCreditCardError: Error("")
