/*
 * Carries an ad report, with every value, including price, held as a String, and with no
 * annotations, so JSON keys match the property names.
 */
package com.b2w.dto.model.productPage.payloads

data class SendAdReport(
	val reportTypeId: String,
	val text: String,
	val sellerId: String,
	val price: String,
	val sku: String,
	val productId: String,
	val customerId: String,
	val productName: String,
	val departmentId: String,
	val url: String,
	val brand: String,
)
