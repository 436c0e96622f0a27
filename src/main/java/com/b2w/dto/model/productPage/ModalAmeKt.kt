/*
 * Converts a ModalAmeResponse into ModalAme, taking the image from small.
 */
@file:JvmName("ModalAmeKt")

package com.b2w.dto.model.productPage

fun ModalAmeResponse.asDomainModel(): ModalAme = ModalAme(
	image = small,
	linkUrl = linkUrl
)
