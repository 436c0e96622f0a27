/*
 * Redirect state without payload, emitted by init when no Pix is given.
 */
package com.b2w.checkout.ui.ordersummary

object PostOrderRedirect : StateOrderSummaryRedirect()
