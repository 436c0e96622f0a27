/*
 * Holds an optional modal image and link URL for display.
 */
package com.b2w.dto.model.productPage

data class ModalAme(
	val image: String? = null,
	val linkUrl: String? = null
)
