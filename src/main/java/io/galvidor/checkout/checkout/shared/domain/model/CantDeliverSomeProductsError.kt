/*
 * Wraps a response message in an Error subclass; each instance keeps the message it was built
 * with.
 */
package io.galvidor.checkout.checkout.shared.domain.model

import com.b2w.utils.Error

class CantDeliverSomeProductsError(responseMessage: String) : Error(responseMessage)
