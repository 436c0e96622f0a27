/*
 * Singleton error value for when a card's brand cannot be determined.
 */
package io.galvidor.checkout.checkout.shared.domain.model.creditcard

import com.b2w.utils.Error

object CreditCardBrandNotFoundError : Error()
