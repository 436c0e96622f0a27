/*
 * Sealed root of the redirect states, so a when over them can be exhaustive.
 */
package com.b2w.checkout.ui.ordersummary

sealed class StateOrderSummaryRedirect
