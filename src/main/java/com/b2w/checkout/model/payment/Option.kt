/*
 * One payment choice: its type, labels and total amount.
 */
package com.b2w.checkout.model.payment

import com.b2w.checkout.model.PaymentType

data class Option(val id: PaymentType, val name: String, val text: String, val total: Double)
