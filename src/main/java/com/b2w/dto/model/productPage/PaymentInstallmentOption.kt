/*
 * Groups named installment items under one product id.
 */
package com.b2w.dto.model.productPage

data class PaymentInstallmentOption(
	val prodId: String,
	val name: String,
	val items: List<PaymentInstallmentItem>
)
