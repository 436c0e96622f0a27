/*
 * Redirect case with no data, shared as one object instance.
 */
package io.galvidor.checkout.checkout.ordersummary.util

object PostOrderRedirect : StateOrderSummaryRedirect()
