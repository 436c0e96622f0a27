/*
 * Sealed root type, so a when over redirects can list every case.
 */
package io.galvidor.checkout.checkout.ordersummary.util

sealed class StateOrderSummaryRedirect
