/*
 * Review payload: rating, tags and owner are required, and skuId defaults to null when omitted.
 */
package io.galvidor.reviews.dto

data class ReviewDTO(
    val title: String?,
    val text: String?,
    val skuId: String? = null,
    val rating: Int,
    val tags: List<String>,
    val owner: Owner,
    val deliveryId: String?,
)
