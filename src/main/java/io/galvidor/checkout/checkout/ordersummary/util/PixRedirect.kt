/*
 * Redirect case that carries a Pix payment value for the order summary.
 */
package io.galvidor.checkout.checkout.ordersummary.util

import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix

class PixRedirect(val pix: Pix) : StateOrderSummaryRedirect()
