/*
 * One installment row; amounts stay strings, and only prodId, type and value are non-nullable.
 */
package com.b2w.dto.model.productPage

data class PaymentInstallmentItem(
	val prodId: String,
	val type: String,
	val value: String,
	val quantity: String?,
	val total: String?,
	val interest: String?,
	val discount: String?,
	val salesPrice: String?
)
