/*
 * Root type for the set-payment states: error, loading and success.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.util

sealed class StateSetPayment
