/*
 * Redirect state carrying the Pix payment, emitted by init when given one.
 */
package com.b2w.checkout.ui.ordersummary

import com.b2w.checkout.model.setpayment.Pix

class PixRedirect(val pix: Pix) : StateOrderSummaryRedirect()
