/*
 * Base type for the outcomes of saving a chosen payment option.
 */
package com.b2w.checkout.ui.paymentlist

sealed class StateSetPayment
